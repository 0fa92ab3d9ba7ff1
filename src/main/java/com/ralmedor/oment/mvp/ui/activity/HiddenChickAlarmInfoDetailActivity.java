/*
 * Shows the detail of one record, identified by the "id" intent extra. initData reads the id and
 * asks the injected presenter to load it, and the presenter reports back through the contract's
 * view methods, which switch the StatefulLayout between loading, content and error states.
 * showDetail fills each field, turning empty values into a dash, "T"-separated timestamps into a
 * space-separated form and the numeric status into text. The id is kept in a field so that retry
 * from the error view can request the same record again.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerHiddenChickAlarmInfoDetailComponent;
import com.ralmedor.oment.mvp.contract.HiddenChickAlarmInfoDetailContract;
import com.ralmedor.oment.mvp.model.entity.HiddenChickAlarmInfoVo;
import com.ralmedor.oment.mvp.presenter.HiddenChickAlarmInfoDetailPresenter;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 隐患排查详情。
 */
@Route(path = "/oment/HiddenChickAlarmInfoDetailActivity")
public class HiddenChickAlarmInfoDetailActivity extends BaseActivity<HiddenChickAlarmInfoDetailPresenter>
        implements HiddenChickAlarmInfoDetailContract.View, CancelAdapt {

    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;

    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;

    @BindView(R2.id.tv_alarm_tittle)
    TextView tvAlarmTittle;

    @BindView(R2.id.tv_region_name)
    TextView tvRegionName;

    @BindView(R2.id.tv_alarm_desc)
    TextView tvAlarmDesc;

    @BindView(R2.id.tv_content)
    TextView tvContent;

    @BindView(R2.id.tv_alarm_start_time)
    TextView tvAlarmStartTime;

    @BindView(R2.id.tv_alarm_end_time)
    TextView tvAlarmEndTime;

    @BindView(R2.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R2.id.tv_frequency_name)
    TextView tvFrequencyName;

    @BindView(R2.id.tv_rule_name)
    TextView tvRuleName;

    @BindView(R2.id.tv_type)
    TextView tvType;

    @BindView(R2.id.tv_status)
    TextView tvStatus;

    @BindView(R2.id.tv_result)
    TextView tvResult;

    @BindView(R2.id.tv_operate_type)
    TextView tvOperateType;

    @BindView(R2.id.statefulLayout)
    StatefulLayout statefulLayout;

    /**
     * Kept after initData so the retry button on the error view can reload the same record; it
     * stays empty when the intent carried no id, and retry then does nothing.
     */
    private String alarmId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the contract view and injects
        // mPresenter, which initData relies on when it calls loadDetail.
        DaggerHiddenChickAlarmInfoDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_hidden_chick_alarm_info_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("隐患排查详情");
        alarmId = getIntent().getStringExtra("id");
        // A missing or empty id goes straight to the error state without calling the presenter.
        if (TextUtils.isEmpty(alarmId)) {
            showDetailError("未获取到线索id");
            return;
        }
        mPresenter.loadDetail(alarmId);
    }

    @Override
    public void showLoading() {
        // The null checks keep these callbacks from throwing if they arrive after the views have
        // been unbound.
        if (statefulLayout != null) {
            statefulLayout.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (statefulLayout != null) {
            statefulLayout.showContent();
        }
    }

    @Override
    public void showDetail(HiddenChickAlarmInfoVo detail) {
        if (statefulLayout != null) {
            statefulLayout.showContent();
        }
        setTextOrDash(tvAlarmTittle, detail.getAlarmTittle());
        setTextOrDash(tvRegionName, detail.getRegionName());
        setTextOrDash(tvAlarmDesc, detail.getAlarmDesc());
        setTextOrDash(tvContent, detail.getContent());
        setTextOrDash(tvAlarmStartTime, formatTime(detail.getAlarmStartTime()));
        setTextOrDash(tvAlarmEndTime, formatTime(detail.getAlarmEndTime()));
        setTextOrDash(tvCreateTime, formatTime(detail.getCreateTime()));
        setTextOrDash(tvFrequencyName, detail.getFrequencyName());
        setTextOrDash(tvRuleName, detail.getRuleName());
        setTextOrDash(tvType, detail.getType());
        setTextOrDash(tvStatus, statusText(detail.getStatus()));
        setTextOrDash(tvResult, detail.getResult());
        setTextOrDash(tvOperateType, detail.getOperateType());
    }

    @Override
    public void showDetailError(String error) {
        if (statefulLayout != null) {
            // An empty error message falls back to the default text; the retry listener reloads
            // only when an id was obtained.
            statefulLayout.showError(TextUtils.isEmpty(error) ? "获取详情失败" : error,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(alarmId)) {
                                mPresenter.loadDetail(alarmId);
                            }
                        }
                    });
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Skips a view that is null, as it is after unbinding.
     */
    private void setTextOrDash(TextView textView, String value) {
        if (textView == null) {
            return;
        }
        textView.setText(TextUtils.isEmpty(value) ? "-" : value);
    }

    /**
     * Only values containing "T" are reformatted. The trimmed value is cut to its first 19
     * characters, the length of the date-time pattern, so any fractional seconds or zone suffix is
     * dropped, and it is printed with a space in place of the "T". Values without "T", and values
     * that fail to parse, are returned untrimmed as received.
     */
    private String formatTime(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return "-";
        }
        try {
            String value = raw.trim();
            if (value.contains("T")) {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date date = inputFormat.parse(value.length() > 19 ? value.substring(0, 19) : value);
                if (date != null) {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return raw;
    }

    /**
     * Status 0 maps to the success text and any other non-null value to the failure text; null
     * shows "-".
     */
    private String statusText(Integer status) {
        if (status == null) {
            return "-";
        }
        return status == 0 ? "成功" : "失败";
    }
}
