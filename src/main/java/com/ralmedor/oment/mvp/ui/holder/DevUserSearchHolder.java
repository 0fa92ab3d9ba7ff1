/*
 * Renders one row of a user search result from a SystemUserVO.DataBean. The row holds login name,
 * nickname, phone, organization and role lines, each with a label colored by an HTML font tag,
 * plus a position badge whose background depends on the enable value. Most fields pass through
 * Observable.just into a Consumer. With no scheduler, RxJava emits synchronously, so every setText
 * has run before setData returns. A null field is displayed as the literal text "null".
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.mvp.model.entity.SystemUserVO;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class DevUserSearchHolder extends BaseHolder<SystemUserVO.DataBean> {
    @BindView(R2.id.tv_itemDevUserList_icon)
    TextView tvItemDevUserListIcon;

    @BindView(R2.id.ll_user_controller_name)
    LinearLayout llUserControllerName;
    @BindView(R2.id.et_user_controller_loginId)
    TextView etUserControllerLoginId;
    @BindView(R2.id.et_user_controller_name)
    TextView etUserControllerName;
    @BindView(R2.id.et_user_controller_mobile)
    TextView etMobile;
    @BindView(R2.id.et_user_controller_organName)
    TextView etOrganName;
    @BindView(R2.id.et_user_controller_roleNames)
    TextView etUserControllerRoleNames;

    public DevUserSearchHolder(View itemView) {
        super(itemView);
    }

    /**
     * CheckResult is suppressed because the Disposable returned by each subscribe is dropped; each
     * single-item source completes during the subscribe call.
     */
    @SuppressLint("CheckResult")
    @Override
    public void setData(SystemUserVO.DataBean data, int position){

        // Both drawables are loaded from the application context on each bind and captured by the
        // enable Consumer below.
        Drawable dwBackgroundTextViewRoundGray = AppLifecyclesImpl.appContext.getResources().getDrawable(R.drawable.oment_background_text_view_round_gray);
        Drawable dwMapAirButtonCircle= AppLifecyclesImpl.appContext.getResources().getDrawable(R.drawable.oment_map_air_button_circle);
        String strLoginId = String.valueOf(Html.fromHtml("<font color='#4491fb'><normal><normal><normal>登录名：</normal></normal></normal></font>"+ (data.getLoginId() == null ? "null" : data.getLoginId())));
        String strUserName = String.valueOf(Html.fromHtml("<font color='#4491fb'><normal><normal><normal>昵称：</normal></normal></normal></font>"+ (data.getUserName() == null ? "null" : data.getUserName())));
        String strMobile= String.valueOf(Html.fromHtml("<font color='#4491fb'><normal><normal><normal>电话：</normal></normal></normal></font>"+ (data.getMobile() == null ? "null" : data.getMobile())));
        String strOrganName = String.valueOf(Html.fromHtml("<font color='#4491fb'><normal><normal><normal>企业：</normal></normal></normal></font>"+ (data.getOrganName() == null ? "null" : data.getOrganName())));
        // Null is replaced before reaching Observable.just, which in RxJava 2 throws
        // NullPointerException for a null item.
        Observable.just(data.getLoginId() == null ? "null" : data.getLoginId()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String i) throws Exception {
                // Html.fromHtml returns styled text, so only the label takes the blue color while
                // the value keeps the view's own text color.
                etUserControllerLoginId.setText(Html.fromHtml("<font color='#4491fb'><normal><normal><normal>登录名：</normal></normal></normal></font>"+ i));
            }
        });
        Observable.just(data.getUserName() == null ? "null" : data.getUserName()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String i) throws Exception {
                etUserControllerName.setText(Html.fromHtml("<font color='#4491fb'><normal><normal><normal>昵称：</normal></normal></normal></font>"+ i));
            }
        });
        Observable.just(data.getMobile() == null ? "null" : data.getMobile()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String i) throws Exception {
                etMobile.setText(Html.fromHtml("<font color='#4491fb'><normal><normal><normal>电话：</normal></normal></normal></font>"+ i));
            }
        });
        Observable.just(data.getOrganName() == null ? "null" : data.getOrganName()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String i) throws Exception {
                etOrganName.setText(Html.fromHtml("<font color='#4491fb'><normal><normal><normal>企业：</normal></normal></normal></font>"+ i));
            }
        });
        // Roles are set directly, without an Observable, using the same label styling.
        etUserControllerRoleNames.setText(Html.fromHtml("<font color='#4491fb'><normal><normal><normal>角色：</normal></normal></normal></font>"+ (data.getRoleNames() == null ? "null" : data.getRoleNames())));
        // An enable of "0" uses the gray round background and "1" uses the circle. Any other value
        // clears the background left by the previous bind of this reused holder.
        Observable.just(data.getEnable() != null ? data.getEnable() : "null").subscribe(new Consumer<String>() {
            @Override
            public void accept(String i) throws Exception {
                if ("0".equals(i)){tvItemDevUserListIcon.setBackground(dwBackgroundTextViewRoundGray);
                }else if ("1".equals(i)){tvItemDevUserListIcon.setBackground(dwMapAirButtonCircle);}else{tvItemDevUserListIcon.setBackground(null);}
            }
        });
        // The badge number is the position argument as passed in, not a field of data.
        tvItemDevUserListIcon.setText(position + "");
    }
}
