/*
 * Shows a promotional guide dialog for a service whose order type is in the list given to the
 * constructor. Types 1 and 4 use the membership layout with an expiry line; 2 and 6 use the
 * message/voice layout with a remaining-count line; any other listed type shows nothing. Each
 * dialog has a close icon that can store a "don't show again" choice, a jump row to the product
 * info page and a looping arrow animation. Showing a dialog stores the current time under a key
 * taken from the intent, and a shown dialog blocks later dialogs from the same receiver.
 */
package com.ralmedor.oment.broadcastreceiver;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class ShowGuideDialogReceiver extends BroadcastReceiver
{
    /**
     * Assigned on every attempt that reaches dialog building, even when the dialog is not shown.
     * Together with guideDialog it forms the early-return guard in onReceive.
     */
    MaterialDialog.Builder dialogBuilder ;
    //需要弹出引导框的商品 orderType
    List<Integer> orderTypes;
    public ShowGuideDialogReceiver(List<Integer> orderTypes)
    {
        this.orderTypes=orderTypes;
    }
    /**
     * Static, so all receiver instances share it, while dialogBuilder belongs to one instance.
     * Neither is cleared in this class, and dismissing the dialog leaves the reference in place.
     */
    static  MaterialDialog guideDialog;
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Missing extras fall back to sentinels: orderType -1, day 99999 and count 99999. The text
        // code below compares against the same sentinels to decide whether to replace the default
        // summary string.
        int orderType = intent.getIntExtra("orderType", -1);
        boolean isVip = intent.getBooleanExtra("isVip", false);
        String timeoutDate = intent.getStringExtra("timeoutDate");
        long day = intent.getLongExtra("day", 99999L);
        // notDialogKey names the preference that stores the "don't show again" checkbox.
        // circleDialogSpKey names the preference that stores when the dialog was last shown. Both
        // are used only as keys.
        String notDialogKey= intent.getStringExtra("notDialogKey");
        String circleDialogSpKey = intent.getStringExtra("circleDialogSPKey");
        int count = intent.getIntExtra("count", 99999);
        if(orderTypes!=null&&orderTypes.contains(orderType))
        {
            // Once this instance has built a dialog and the shared guideDialog holds one, later
            // broadcasts are ignored, even after the dialog is dismissed.
            if(dialogBuilder!=null&&guideDialog!=null)
            {
                return;
            }
            if (1 == orderType||4 == orderType)
            {
                // Inflated with a null parent, so the layout root's own layout parameters are not
                // applied; the view becomes the dialog's custom content.
                View dialogContentView = LayoutInflater.from(context).inflate(
                        R.layout.oment_layout_vip_guide, null);
                ImageView iv_close = dialogContentView.findViewById(R.id.iv_close);
                ImageView iv_arrow = dialogContentView.findViewById(R.id.iv_rightArrow);
                LinearLayout ll_jump = dialogContentView.findViewById(R.id.ll_jump);
                TextView tv_title = dialogContentView.findViewById(R.id.tv_title);
                TextView tv_orderDetailSimplify = dialogContentView.findViewById(R.id.tv_orderDetailSimplify);
                TextView tv_ok = dialogContentView.findViewById(R.id.tv_ok);
                TextView tv_serviceDetail1 = dialogContentView.findViewById(R.id.tv_serviceDetail1);
                TextView tv_serviceDetail2 = dialogContentView.findViewById(R.id.tv_serviceDetail2);
                TextView tv_serviceDetail3 = dialogContentView.findViewById(R.id.tv_serviceDetail3);

                CheckBox cb_notDialogAgain = dialogContentView.findViewById(R.id.cb_notDialogAgain);

                iv_close.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The null check covers a click before guideDialog is assigned. The
                        // checkbox state is saved only when a key was supplied; the dialog is
                        // dismissed either way.
                        if(guideDialog!=null)
                        {
                            if(!TextUtils.isEmpty(notDialogKey))
                            {
                                SharedPreferencesUtils.putValue( context,notDialogKey, cb_notDialogAgain.isChecked());
                            }
                            guideDialog.dismiss();
                        }
                    }
                });
                // The service label sent to the product page. The enclosing condition limits
                // orderType to 1 or 4, so one of the two branches below always sets it.
                String typeString=null;
                if(1 == orderType)
                {
                    tv_title.setText(context.getString(R.string.oment_text_monitor_vip_name));
                    String orderDetailSimplify = context.getString(R.string.oment_text_monitor_vip_service_detail_simplify);
                    // The default summary is replaced only when both day and timeoutDate were
                    // sent. For example, day 3 with isVip true gives "您的服务将在3天后到期…". With isVip
                    // false, day is ignored and timeoutDate goes into the expired text exactly as
                    // received.
                    if (day != 99999L&&!TextUtils.isEmpty(timeoutDate))
                    {
                        if (isVip)
                        {
                            orderDetailSimplify = "您的服务将在" + day + "天后到期\n立即订阅，尊享专属权益";
                        }
                        else
                        {
                            orderDetailSimplify = "您的服务已在" + timeoutDate + "过期\n立即订阅，尊享专属权益";
                        }
                    }
                    tv_orderDetailSimplify.setText(orderDetailSimplify);
                    tv_ok.setText(context.getString(R.string.oment_text_vip_buy));
                    tv_serviceDetail1.setText(context.getString(R.string.oment_text_monitor_vip_service_detail1));
                    tv_serviceDetail2.setText(context.getString(R.string.oment_text_monitor_vip_service_detail2));
                    tv_serviceDetail3.setText(context.getString(R.string.oment_text_monitor_vip_service_detail3));
                    typeString = "自动监控";
                }
                else if(4 == orderType)
                {
                    tv_title.setText(context.getString(R.string.oment_text_power_vip_name));
                    String orderDetailSimplify = context.getString(R.string.oment_text_power_vip_service_detail_simplify);
                    if (day != 99999L&&!TextUtils.isEmpty(timeoutDate))
                    {
                        if (isVip)
                        {
                            orderDetailSimplify = "您的服务将在" + day + "天后到期\n立即订阅，尊享专属权益";
                        }
                        else
                        {
                            orderDetailSimplify = "您的服务已在" + timeoutDate + "过期\n立即订阅，尊享专属权益";
                        }
                    }
                    tv_orderDetailSimplify.setText(orderDetailSimplify);
                    tv_ok.setText(context.getString(R.string.oment_text_vip_buy));
                    tv_serviceDetail1.setText(context.getString(R.string.oment_text_power_vip_service_detail1));
                    tv_serviceDetail2.setText(context.getString(R.string.oment_text_power_vip_service_detail2));
                    tv_serviceDetail3.setText(context.getString(R.string.oment_text_power_vip_service_detail3));
                    typeString = "分表计电";
                }
                // Copied into an effectively final local so the click listener below can capture
                // it.
                String finalTypeString = typeString;
                ll_jump.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Opens the product info page with the service label as "title" and the
                        // same orderType; this is the one route AppBridge's whitelist allows.
                        ARouter.getInstance().build("/oment/CommodityInfoActivity")
                                .withString("title", finalTypeString)
                                .withInt("orderType", orderType)
                                .navigation();
                    }
                });
                // 4dp converted to pixels; the arrow slides between minus and plus this distance.
                int dp4 = ArmsUtils.dip2px(context, 4);
                // Slide and fade run together for 800 ms: the arrow moves from -dp4 to +dp4 while
                // its alpha drops from 1.0 to 0.3.
                ObjectAnimator translationX = ObjectAnimator.ofFloat(iv_arrow, "translationX",-dp4,dp4);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(iv_arrow, "alpha",1.0f,0.3f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(translationX).with(alpha);
                animatorSet.setDuration(800);
                // 动画结束后重新开始，循环播放
                animatorSet.addListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        // Each pass starts again from -dp4 at full opacity, so the arrow jumps
                        // back instead of easing back.
                        animation.start();
                    }
                });

                animatorSet.start();
                // The false passed to customView means no scroll view wraps the content. With
                // cancelable and autoDismiss false, the close icon is the only control here that
                // dismisses the dialog.
                dialogBuilder= new MaterialDialog.Builder(context)
                        .customView( dialogContentView,false)
                        .cancelable(  false)
                        .autoDismiss(  false);
                // Shown without condition in this branch, unlike the 2/6 branch, which first
                // checks the top activity.
                guideDialog =dialogBuilder.show();
                // Stores the display time in milliseconds under circleDialogSpKey.
                SharedPreferencesUtils.putValue( context,circleDialogSpKey, System.currentTimeMillis());

            }
            else if(2 == orderType||6 == orderType)
            {
                // Same structure as the membership branch, but the layout has a single service
                // detail line.
                View dialogContentView = LayoutInflater.from(context).inflate(
                        R.layout.oment_layout_sms_voice_guide, null);
                ImageView iv_close = dialogContentView.findViewById(R.id.iv_close);
                ImageView iv_arrow = dialogContentView.findViewById(R.id.iv_rightArrow);
                LinearLayout ll_jump = dialogContentView.findViewById(R.id.ll_jump);
                TextView tv_title = dialogContentView.findViewById(R.id.tv_title);
                TextView tv_orderDetailSimplify = dialogContentView.findViewById(R.id.tv_orderDetailSimplify);
                TextView tv_ok = dialogContentView.findViewById(R.id.tv_ok);
                TextView tv_serviceDetail1 = dialogContentView.findViewById(R.id.tv_serviceDetail1);
                CheckBox cb_notDialogAgain = dialogContentView.findViewById(R.id.cb_notDialogAgain);

                iv_close.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Same close behavior as above: store the checkbox state if a key was
                        // given, then dismiss.
                        if(guideDialog!=null)
                        {
                            if(!TextUtils.isEmpty(notDialogKey))
                            {
                                SharedPreferencesUtils.putValue( context,notDialogKey, cb_notDialogAgain.isChecked());
                            }
                            guideDialog.dismiss();
                        }
                    }
                });

                // Service label for the product page; the enclosing condition limits orderType to
                // 2 or 6, so one branch below always sets it.
                String typeString = null;
                if (2 == orderType)
                {
                    tv_title.setText(context.getString(R.string.oment_text_sms_vip_name));
                    String orderDetailSimplify = context.getString(R.string.oment_text_sms_vip_service_detail_simplify);
                    // Only the count sentinel matters in this branch; day, timeoutDate and isVip
                    // are ignored. For example, count 0 gives "您的短信剩下0条", while a broadcast
                    // without a count keeps the default summary string.
                    if (count != 99999)
                    {
                        orderDetailSimplify = "您的短信剩下" + count + "条";
                    }
                    tv_orderDetailSimplify.setText(orderDetailSimplify);
                    tv_ok.setText(context.getString(R.string.oment_text_sms_voice_buy));
                    tv_serviceDetail1.setText(context.getString(R.string.oment_text_sms_vip_service_detail1));
                    typeString = "短信服务";
                }
                else if (6 == orderType)
                {
                    tv_title.setText(context.getString(R.string.oment_text_voice_vip_name));
                    String orderDetailSimplify = context.getString(R.string.oment_text_voice_vip_service_detail_simplify);
                    if (count != 99999)
                    {
                        // Same rule as the message case; for example, count 12 gives "您的语音剩下12条".
                        orderDetailSimplify = "您的语音剩下" + count + "条";
                    }
                    tv_orderDetailSimplify.setText(orderDetailSimplify);
                    tv_ok.setText(context.getString(R.string.oment_text_sms_voice_buy));
                    tv_serviceDetail1.setText(context.getString(R.string.oment_text_voice_vip_service_detail1));
                    typeString = "语音服务";
                }
                String finalTypeString = typeString;
                ll_jump.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        ARouter.getInstance().build("/oment/CommodityInfoActivity")
                                .withString("title", finalTypeString)
                                .withInt("orderType", orderType)
                                .navigation();
                    }
                });
                // Same looping arrow animation as the membership branch.
                int dp4 = ArmsUtils.dip2px(context, 4);
                ObjectAnimator translationX = ObjectAnimator.ofFloat(iv_arrow, "translationX", -dp4, dp4);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(iv_arrow, "alpha", 1.0f, 0.3f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(translationX).with(alpha);
                animatorSet.setDuration(800);
                // 动画结束后重新开始，循环播放
                animatorSet.addListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        animation.start();
                    }
                });

                animatorSet.start();
                dialogBuilder = new MaterialDialog.Builder(context)
                        .customView(dialogContentView, false)
                        .cancelable(false)
                        .autoDismiss(false);
                // The dialog is built and timestamped only when context equals AppManager's top
                // activity. Otherwise dialogBuilder is set while guideDialog keeps its previous
                // value, so the check at the top may still let the next broadcast through.
                if (context.equals( AppManager.getAppManager().getTopActivity()))
                {
                    guideDialog =dialogBuilder.show();
                    SharedPreferencesUtils.putValue( context,circleDialogSpKey, System.currentTimeMillis());
                }
            }

        }

    }

}
