/*
 * Binds one row of the personal-center list and routes taps by the row's main text. setData fills
 * both text views and sets a click listener that passes the main text to open. open compares that
 * text with the literal "设置" and with several string resources, then navigates with ARouter to the
 * matching path, using the activity given to the constructor. A row whose text matches none of
 * them does nothing when tapped.
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.entity.PersonInfoVO;
import com.ralmedor.oment.mvp.presenter.PersonPresenter;

/**
 * 描述:个人中心列表行，点击后打开该行名称对应的页面
 */
public class PersonListItemHolder extends BaseHolder<PersonInfoVO> {
    TextView tvMainText;
    TextView tvSubText;
    Activity activity;
    PersonPresenter presenter;

    /**
     * The activity serves both to resolve string resources for matching and as the navigation
     * context.
     */
    public PersonListItemHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        tvMainText = itemView.findViewById(R.id.tv_mainText);
        tvSubText = itemView.findViewById(R.id.tv_subText);
    }

    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setData(@NonNull PersonInfoVO data, int position) {
        tvMainText.setText(data.getMainText());
        tvSubText.setText(data.getSubText());
        // Each bind sets a new listener in place of the old one, so a recycled row view always
        // opens the page for its current data.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(data.getMainText());
            }
        });
    }

    /**
     * 描述:按行名称打开页面，没有对应页面的行不响应
     */
    private void open(String mainText) {
        // Checks run in order and stop at the first match; "设置" is compared as a literal while the
        // others use string resources, so editing a resource text changes which rows match.
        if ("设置".equals(mainText)) {
            ARouter.getInstance().build("/oment/SettingActivity").navigation(activity);
        } else if (is(mainText, R.string.oment_text_item_person_fragment_main_vip)) {
            // The same VipPrivilegeActivity path gets type "1" here and type "2" for the SMS and
            // voice row.
            ARouter.getInstance().build("/oment/VipPrivilegeActivity").withString("type", "1").navigation(activity);
        } else if (is(mainText, R.string.oment_text_item_person_fragment_main_sms_voice)) {
            // The same SMS and voice items that the alarm receiver screen opens.
            ARouter.getInstance().build("/oment/VipPrivilegeActivity").withString("type", "2").navigation(activity);
        } else if (is(mainText, R.string.oment_text_item_person_fragment_main_child)) {
            ARouter.getInstance().build("/oment/ChildAccountManageActivity").navigation(activity);
        } else if (is(mainText, R.string.oment_text_item_person_fragment_main_alarm_person)) {
            ARouter.getInstance().build("/oment/AlarmReceiveManagementActivity").navigation(activity);
        } else if (is(mainText, R.string.oment_text_item_person_fragment_main_alarm_setting_monitor)) {
            ARouter.getInstance().build("/oment/OnlinePollutantCustomLimitsActivity").navigation(activity);
        } else if (is(mainText, R.string.oment_text_item_person_fragment_main_share)) {
            ARouter.getInstance().build("/oment/ThirdPartyShareListActivity").navigation(activity);
        }
    }

    private boolean is(String mainText, int stringId) {
        // The resource is resolved on every call in the current locale; a null mainText never
        // matches because equals is called on the resource string.
        return activity.getString(stringId).equals(mainText);
    }
}
