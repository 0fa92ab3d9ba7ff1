/*
 * Declares the binding for one water fix row: a WaterFixDetailVo and a todayMorning string as
 * bindable variables, plus eleven views that a subclass maps and passes to the constructor. The
 * subclass implements both setters, and the getters here return whatever was last stored. inflate
 * and bind create the row or attach to an existing one through the default binding component. Each
 * view field is final once the constructor assigns it.
 */
package com.ralmedor.hboperation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.hboperation.R;
import com.ralmedor.operate.model.worksheet.WaterFixDetailVo;

/**
 * Base binding for the water-fix row layout: the row's detail and todayMorning, and the views the
 * generated subclass passes in.
 */
public abstract class OhbItemFormWaterFixBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter; getWaterFixDetailVo returns it and gives null until it is
     * set.
     */
    @Bindable
    protected WaterFixDetailVo mWaterFixDetailVo;
    /**
     * A string variable kept alongside the detail and stored by the subclass's setTodayMorning.
     */
    @Bindable
    protected String mTodayMorning;

    /**
     * Views arrive in a fixed order: the edit text, the layout, the two radio buttons and the
     * radio group, then six text views. Each is assigned to the field of the same name.
     */
    protected OhbItemFormWaterFixBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText msgEdit
        , LinearLayout endTimeLayout
        , RadioButton fixFlagRadio1
        , RadioButton fixFlagRadio2
        , RadioGroup deviceTypeGroup
        , TextView inspectionFieldView
        , TextView deviceTypeView
        , TextView endTimeView
        , TextView endTimeLabel
        , TextView startTimeView
        , TextView numberView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgEdit = msgEdit;
        this.endTimeLayout = endTimeLayout;
        this.fixFlagRadio1 = fixFlagRadio1;
        this.fixFlagRadio2 = fixFlagRadio2;
        this.deviceTypeGroup = deviceTypeGroup;
        this.inspectionFieldView = inspectionFieldView;
        this.deviceTypeView = deviceTypeView;
        this.endTimeView = endTimeView;
        this.endTimeLabel = endTimeLabel;
        this.startTimeView = startTimeView;
        this.numberView = numberView;
    }

    /**
     * The subclass stores the value in mTodayMorning, which the getter below returns.
     */
    public abstract void setTodayMorning(@Nullable String todayMorning);

    @Nullable
    public String getTodayMorning() {
        return mTodayMorning;
    }

    /**
     * Set the value of {@link #mWaterFixDetailVo}
     */
    public abstract void setWaterFixDetailVo(@Nullable WaterFixDetailVo waterFixDetailVo);
    /**
    * Get the value of {@link #mWaterFixDetailVo}
    */
    @Nullable
    public WaterFixDetailVo getWaterFixDetailVo() {
        return mWaterFixDetailVo;
    }
    @NonNull
    public final EditText msgEdit;
    @NonNull
    public final LinearLayout endTimeLayout;
    @NonNull
    public final RadioButton fixFlagRadio1;
    @NonNull
    public final RadioButton fixFlagRadio2;
    @NonNull
    public final RadioGroup deviceTypeGroup;
    @NonNull
    public final TextView inspectionFieldView;
    @NonNull
    public final TextView deviceTypeView;
    @NonNull
    public final TextView endTimeView;
    @NonNull
    public final TextView endTimeLabel;
    @NonNull
    public final TextView startTimeView;
    @NonNull
    public final TextView numberView;

    @NonNull
    public static OhbItemFormWaterFixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates ohb_item_form_water_fix, attaching only when attachToRoot is true; the cast
        // requires the layout to map to a subclass of this class.
        return (OhbItemFormWaterFixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ohb_item_form_water_fix, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OhbItemFormWaterFixBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from the same layout instead of inflating a new one.
        return (OhbItemFormWaterFixBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ohb_item_form_water_fix);
    }
}
