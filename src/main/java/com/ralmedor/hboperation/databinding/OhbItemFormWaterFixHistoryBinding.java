/*
 * Base binding for the water-fix history item layout. It holds public references to the layout's
 * views, the current WaterFixDetailVo and static factories. The inflate overloads create the
 * layout and its binding without pushing any data, while bind attaches a binding to a view that
 * already has this layout. Subclasses implement setWaterFixDetailVo to store the record and
 * schedule the view update.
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

public abstract class OhbItemFormWaterFixHistoryBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected WaterFixDetailVo mWaterFixDetailVo;

    protected OhbItemFormWaterFixHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // _localFieldCount is the number of observable fields the subclass tracks. Each view
        // reference is assigned once here and is final.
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
     * Set the value of {@link #mWaterFixDetailVo}
     */
    public abstract void setWaterFixDetailVo(@Nullable WaterFixDetailVo waterFixDetailVo);
    /**
    * Get the value of {@link #mWaterFixDetailVo}
    */
    @Nullable
    public WaterFixDetailVo getWaterFixDetailVo() {
        // Returns whatever the subclass setter last stored, or null until a record is set.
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

    /**
     * Inflates the views for the binding class, but does not bind to any data
     */
    @NonNull
    public static OhbItemFormWaterFixHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views for the binding class, but does not bind to any data
     */
    @Deprecated
    @NonNull
    public static OhbItemFormWaterFixHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the history layout into root, attaching it only when attachToRoot is true.
        return (OhbItemFormWaterFixHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ohb_item_form_water_fix_history, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the views for the binding class, but does not bind to any data
     */
    @NonNull
    public static OhbItemFormWaterFixHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views for the binding class, but does not bind to any data
     */
    @Deprecated
    @NonNull
    public static OhbItemFormWaterFixHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the view is left unattached, and its layout params are not taken from a
        // parent.
        return (OhbItemFormWaterFixHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ohb_item_form_water_fix_history, null, false, bindingComponent);
    }
    /**
     * Binds to an existing view class binding class
     */
    public static OhbItemFormWaterFixHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an existing view class binding class
     */
    @Deprecated
    public static OhbItemFormWaterFixHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of the history layout, since ViewDataBinding.bind looks up the
        // binding for that layout id.
        return (OhbItemFormWaterFixHistoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ohb_item_form_water_fix_history);
    }
}
