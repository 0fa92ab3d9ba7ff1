/*
 * Holds a bindable WaterStandardSampleReplacementDetailVo and six views for a sample replacement
 * row: two edit texts, add and delete buttons, their container and a spinner. A subclass maps the
 * views, passes them to the constructor and implements the setter. The getter returns the stored
 * detail, which stays null until it is set. Rows are created with inflate, or attached to views
 * already inflated from the layout with bind, both through the default binding component.
 */
package com.ralmedor.hboperation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.hboperation.R;
import com.ralmedor.operate.model.worksheet.WaterStandardSampleReplacementDetailVo;

/**
 * Base binding for one row of the standard sample replacement record.
 */
public abstract class OhbItemFormWaterStandardBinding extends ViewDataBinding {
    @NonNull
    public final EditText etItemWaterStandardCount;
    @NonNull
    public final EditText etItemWaterStandardSampleConcentration;
    @NonNull
    public final ImageButton ibItemWaterAdd;
    @NonNull
    public final ImageButton ibItemWaterDelete;
    @NonNull
    public final LinearLayout llItemWaterStandardOperate;
    @NonNull
    public final Spinner spItemConsumablesStandardWaterId;

    // variables
    @Bindable
    protected WaterStandardSampleReplacementDetailVo mStandardWaterReplacementDetailVo;

    /**
     * The six views come from the subclass in this order, and each is assigned to its final field
     * exactly once.
     */
    protected OhbItemFormWaterStandardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etItemWaterStandardCount
        , EditText etItemWaterStandardSampleConcentration
        , ImageButton ibItemWaterAdd
        , ImageButton ibItemWaterDelete
        , LinearLayout llItemWaterStandardOperate
        , Spinner spItemConsumablesStandardWaterId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etItemWaterStandardCount = etItemWaterStandardCount;
        this.etItemWaterStandardSampleConcentration = etItemWaterStandardSampleConcentration;
        this.ibItemWaterAdd = ibItemWaterAdd;
        this.ibItemWaterDelete = ibItemWaterDelete;
        this.llItemWaterStandardOperate = llItemWaterStandardOperate;
        this.spItemConsumablesStandardWaterId = spItemConsumablesStandardWaterId;
    }

    /**
     * Implemented by the subclass; the getter below returns only what that implementation stores
     * in mStandardWaterReplacementDetailVo.
     */
    public abstract void setStandardWaterReplacementDetailVo(@Nullable WaterStandardSampleReplacementDetailVo standardWaterReplacementDetailVo);

    @Nullable
    public WaterStandardSampleReplacementDetailVo getStandardWaterReplacementDetailVo() {
        return mStandardWaterReplacementDetailVo;
    }

    @NonNull
    public static OhbItemFormWaterStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates ohb_item_form_water_standard, attaching only when attachToRoot is true, and
        // casts the result to this type.
        return (OhbItemFormWaterStandardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ohb_item_form_water_standard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OhbItemFormWaterStandardBinding bind(@NonNull View view) {
        // Binds a view already inflated from that layout instead of inflating a new one.
        return (OhbItemFormWaterStandardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ohb_item_form_water_standard);
    }
}
