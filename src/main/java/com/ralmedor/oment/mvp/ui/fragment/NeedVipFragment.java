/*
 * Tells the user that a paid service is needed for a feature and opens its purchase screen.
 * initData reads orderType from the arguments, puts a title chosen from it into the info text's
 * "$symbol" placeholders, and wires the button to route to "/oment/CommodityInfoActivity" with
 * that title and the orderType.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;

public class NeedVipFragment extends BaseFragment {


    @BindView(R2.id.tv_needVip_title)
    TextView tvNeedVipTitle;
    @BindView(R2.id.tv_needVip_info)
    TextView tvNeedVipInfo;
    @BindView(R2.id.iv_needVip)
    ImageView ivNeedVip;
    @BindView(R2.id.btn_needVip)
    Button btnNeedVip;
    @BindView(R2.id.needVip_guideline4)
    Guideline needVipGuideline4;
    @BindView(R2.id.needVip_guideline9)
    Guideline needVipGuideline9;
    @BindView(R2.id.needVip_guideline10)
    Guideline needVipGuideline10;
    @BindView(R2.id.oment_guideline8)
    Guideline omentGuideline8;


    /**
     * Stays 0 when there are no arguments or no "orderType" key, since Bundle.getInt defaults to
     * 0.
     */
    int orderType;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.oment_layout_need_vip,container,false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadArguments();
        String title="";
        String info = "您的$symbol预警服务已过期,如果您想使用此功能,请在我的-服务订阅-$symbol进行订阅";
        // Only order types 1 and 4 have titles; any other value, including 0 or a negative one,
        // leaves the title empty.
        if(orderType>0){
            switch (orderType){
                case 1://自动监控
                    title="自动监控";
                    break;
                case 4://分表计电
                    title="分表计电";
                    break;
            }
        }
        // replace swaps every occurrence, so both placeholders get the same title, or vanish when
        // the title is empty.
        info = info.replace("$symbol",title);
        tvNeedVipInfo.setText(info);
        // The lambda needs an effectively final copy, because title is reassigned above.
        String orderTitle = title;
        btnNeedVip.setOnClickListener(view -> {
            ARouter.getInstance().build("/oment/CommodityInfoActivity")
                    .withString("title",orderTitle)
                    .withInt("orderType",orderType).navigation();
        });
    }


    private void loadArguments() {
        Bundle arguments = getArguments();
        if(arguments != null ){
            orderType = arguments.getInt("orderType");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
