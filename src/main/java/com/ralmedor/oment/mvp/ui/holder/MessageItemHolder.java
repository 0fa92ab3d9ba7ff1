/*
 * Binds one message item to a list row. It picks an icon and tint from the message type string,
 * shows the title, relative time and content, and decides whether a help icon opens a bottom-sheet
 * web page. Each setData call sets the icon, tint, help-icon visibility and click listener again,
 * so a recycled row never keeps the previous item's state. The type string drives three separate
 * decisions (icon, tint and URL) that are kept in step by hand, so adding a type means touching
 * all three. showWebDialog runs only from the help icon's click listener and uses the Activity
 * given to the constructor.
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.base.BaseHolder;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.Utils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;
import com.ralmedor.oment.utils.FormatDateUtils;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.WidgetUtils;

public class MessageItemHolder extends BaseHolder<MessageInfoVO.DataBean> {
    /**
     * Serves two uses: it reads the URL path string resources and it is the context of the
     * bottom-sheet dialog. The holder keeps it for as long as the holder lives.
     */
    Activity activity;

    public MessageItemHolder(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;
    }

    /**
     * These views are assigned by MessageItemHolder_ViewBinding from the row layout. They are null
     * before that binding runs and again after its unbind.
     */
    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_message_type)
    TextView tvMessageType;
    @BindView(R2.id.tv_message_time)
    TextView tvMessageTime;
    @BindView(R2.id.tv_message_content)
    TextView tvMessageContent;
    /**
     * Help icon, visible only for the types that get a detail URL in the switch below.
     */
    @BindView(R2.id.iv_dictionary)
    ImageView ivDictionary;

    @Override
    public void setData(MessageInfoVO.DataBean data, int position) {
        String type = data.getType();
        // Both tints are resolved before the branches so each setColorFilter branch only picks
        // one. They come from the application context, not the activity.
        Integer redRcolor = AppLifecyclesImpl.appContext.getColor(R.color.public_red);
        Integer greenRcolor = AppLifecyclesImpl.appContext.getColor(R.color.online5_data_high_text_color);
        //设置消息类型图标
        if ("notice[ALARM]".equals(type)) {
            // Each of the four monitor types has its own icon, and every type starting with
            // notice[PCOM_ shares one icon. info and all remaining types, including null,
            // DATA_FLAG and OPERATION_*, share the info icon. The equals calls are made on the
            // literal, so a null type falls through without throwing.
            ivIcon.setImageResource(R.mipmap.oment_ic_meesage_monitor_alarm);//报警
        } else if ("notice[ABNORMAL]".equals(type)) {
            ivIcon.setImageResource(R.mipmap.oment_ic_meesage_monitor_abnormal);//异常
        } else if ("notice[ALARM_EARLY]".equals(type)) {
            ivIcon.setImageResource(R.mipmap.oment_ic_meesage_monitor_alarm_early);//接近报警
        } else if ("notice[ABNORMAL_EARLY]".equals(type)) {
            ivIcon.setImageResource(R.mipmap.oment_ic_meesage_monitor_abnormal_early);//接近异常
        } else if (type!=null&&type.startsWith("notice[PCOM_")) {
            ivIcon.setImageResource(R.mipmap.oment_ic_meesage_pcom);//分布式光伏
        }else if("info".equals(type)){
            ivIcon.setImageResource(R.mipmap.oment_ic_meesage_info);//运维消息
        } else {
            ivIcon.setImageResource(R.mipmap.oment_ic_meesage_info);//其他消息
        }

        //根据类型显示图标颜色类型
        if ("notice[ALARM]".equals(type)
                || "notice[ABNORMAL]".equals(type)
                || "notice[PCOM_ABNORMAL_ALARM]".equals(type)
                || "notice[PCOM_ABNORMAL_LIMIT]".equals(type)
                || "notice[PCOM_ABNORMAL_STOP]".equals(type)
                || "notice[PCOM_ABNORMAL_DECLARE_REJECT]".equals(type)) {
            // Red is used for the two base alarm/abnormal types and four listed PCOM types. The
            // PCOM set is exact, so a new PCOM_ type gets the PCOM icon but the theme tint unless
            // it is added here.
            ivIcon.setColorFilter(redRcolor);
        }else if("notice[ALARM_EARLY]".equals(type)
                ||"notice[ABNORMAL_EARLY]".equals(type)
                || "notice[PCOM_ABNORMAL_LOWER]".equals(type)
                || "notice[PCOM_ABNORMAL_DELAY]".equals(type)
                || "notice[PCOM_ABNORMAL_DELAY_15]".equals(type)
                || "notice[PCOM_ABNORMAL_DELAY_30]".equals(type)
                || "notice[PCOM_ABNORMAL_DELAY_60]".equals(type)){
            // Example: notice[PCOM_ABNORMAL_DELAY_30] gets the PCOM icon, this green tint, and the
            // data-delay page below.
            ivIcon.setColorFilter(greenRcolor);
        }
        else {
            // Every other type, including null, DATA_FLAG and OPERATION_*, gets the theme color,
            // so the tint is always overwritten on rebind.
            ivIcon.setColorFilter(Utils.getThemeColorData(AppLifecyclesImpl.appContext));
        }

        tvMessageType.setText(data.getTitle());
        tvMessageTime.setText(FormatDateUtils.formatTimeAgo(data.getTime()));
        String content = data.getContent();
        tvMessageContent.setText(Utils.nullToEmpty(content));

        // The icon is made visible first and hidden only in the switch's default branch, so a
        // recycled row that hid it for an earlier item shows it again.
        ivDictionary.setVisibility(View.VISIBLE);
        String url = null;
        // A null type is switched as an empty string, because a switch on a null String throws
        // NullPointerException. Each URL is the fixed host plus a path taken from string
        // resources.
        switch (type == null ? "" : type) {
            // Paired types fall through to share one page; for example, ALARM and ALARM_EARLY both
            // open the alarm page.
            case "notice[ALARM]"://监控报警
            case "notice[ALARM_EARLY]"://监控接近报警
                url = "https://service.example:2443" + activity.getString(R.string.oment_url_ol_alarm);
                break;
            case "notice[ABNORMAL]"://监控异常
            case "notice[ABNORMAL_EARLY]"://监控接近异常
                url = "https://service.example:2443" + activity.getString(R.string.oment_url_ol_abnormal);
                break;
            case "notice[DATA_FLAG]"://监控数据标记
                url = "https://service.example:2443" + activity.getString(R.string.oment_url_ol_dataFlagInfo);
                break;
            case "notice[PCOM_ABNORMAL_ALARM]"://分布式光伏故障异常
            case "notice[PCOM_ABNORMAL_LOWER]"://分布式光伏故障接近异常
                url = "https://service.example:2443" + activity.getString(R.string.oment_url_fbjd_ammeterAbnormal);
                break;
            case "notice[PCOM_ABNORMAL_LIMIT]"://限电异常
                url = "https://service.example:2443" + activity.getString(R.string.oment_url_fbjd_limitAbnormal);
                break;
            case "notice[PCOM_ABNORMAL_DELAY]"://数据延迟
            case "notice[PCOM_ABNORMAL_DELAY_15]"://数据延迟15天
            case "notice[PCOM_ABNORMAL_DELAY_30]"://数据延迟30天
            case "notice[PCOM_ABNORMAL_DELAY_60]"://数据延迟60天
                url = "https://service.example:2443" + activity.getString(R.string.oment_url_fbjd_dataDelay);
                break;
            case "notice[PCOM_ABNORMAL_DECLARE_REJECT]"://申报驳回
                url = "https://service.example:2443" + activity.getString(R.string.oment_url_fbjd_declareReject);
                break;
            case "notice[OPERATION_TRANSPORT_RATE]":
                url = "https://service.example:2443" + activity.getString(R.string.oment_url_operation_transport_rate);
                break;
            case "notice[OPERATION_INTEGRATED_RATE]":
                url = "https://service.example:2443" + activity.getString(R.string.oment_url_operation_integrated_rate);
                break;
            case "notice[OPERATION_FIX]":
                url = "https://service.example:2443" + activity.getString(R.string.oment_url_operation_fix);
                break;
            case "notice[OPERATION_MISSING]":
                url = "https://service.example:2443" + activity.getString(R.string.oment_url_operation_missing);
                break;

            // Unlisted types get no URL and a hidden help icon. These include info, PCOM types not
            // named above, and null (switched as an empty string).
            default:
                ivDictionary.setVisibility(View.GONE);
                break;
        }

        // url is assigned in several branches, so it is not effectively final; this copy is what
        // the anonymous listener can capture. It is null only when the icon is hidden.
        String finalUrl = url;
        // The listener is replaced on each bind, so it always opens the current item's URL.
        ivDictionary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebDialog(finalUrl);
            }
        });
    }

    /**
     * Builds a new cancelable bottom sheet around the web layout on every call. The WebView starts
     * loading before the dialog is shown, and making the sheet background transparent is the last
     * step, after show().
     */
    private void showWebDialog(String url) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // The layout is inflated with the XUI context and no parent, while the dialog itself is
        // built on the activity.
        View contentView = LayoutInflater.from(XUI.getContext()).inflate(R.layout.oment_dialog_bottom_web, null);
        WebView mWebView = (WebView) contentView.findViewById(R.id.webView);
        mWebView.loadUrl(url);
        dialog.setContentView(contentView);
        // Both a back press and a touch outside the sheet dismiss it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        WidgetUtils.transparentBottomSheetDialogBackground(dialog);
    }
}
