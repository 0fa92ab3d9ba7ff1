/*
 * Adds no behaviour to CommonDataBindingAdapter; its single constructor requires a StatefulLayout,
 * so every instance keeps the empty state in step with the list.
 */
package com.ralmedor.hboperation.mvp.ui.adapter;

import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;

/**
 * 描述:带空列表提示的数据绑定列表（即 CommonDataBindingAdapter）
 */
public class GasStandardDataBindingAdapter<T> extends CommonDataBindingAdapter<T> {

    public GasStandardDataBindingAdapter(List<T> data, int layoutId, int variableId, StatefulLayout statefulLayout) {
        super(data, layoutId, variableId, statefulLayout);
    }
}
