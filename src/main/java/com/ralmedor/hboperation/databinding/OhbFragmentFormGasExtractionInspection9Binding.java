/*
 * Declares the binding contract for the ohb_fragment_form_gas_extraction_inspection9 layout. It
 * holds one bindable worksheet variable and leaves storing it and scheduling a rebind to a
 * concrete subclass. Static factories inflate the layout, or attach to a view already inflated
 * from it, through the default binding component. Callers get an instance from inflate or bind and
 * then hand it the worksheet.
 */
package com.ralmedor.hboperation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.hboperation.R;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

/**
 * Base binding for ohb_fragment_form_gas_extraction_inspection9: the page's worksheet.
 */
public abstract class OhbFragmentFormGasExtractionInspection9Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected WorksheetVo mWorksheetVo;

    /**
     * Only subclasses construct it; the local field count tells the base class how many observable
     * fields it tracks.
     */
    protected OhbFragmentFormGasExtractionInspection9Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value in mWorksheetVo, raises its dirty bit and requests a rebind.
     */
    public abstract void setWorksheetVo(@Nullable WorksheetVo worksheetVo);

    @Nullable
    public WorksheetVo getWorksheetVo() {
        return mWorksheetVo;
    }

    @NonNull
    public static OhbFragmentFormGasExtractionInspection9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout, attaching to root only when attachToRoot is true, and casts the
        // result; the cast holds only while this layout maps to a subclass of this type.
        return (OhbFragmentFormGasExtractionInspection9Binding) ViewDataBinding.inflateInternal(inflater, R.layout.ohb_fragment_form_gas_extraction_inspection9, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OhbFragmentFormGasExtractionInspection9Binding bind(@NonNull View view) {
        // Attaches to a view already inflated from the same layout instead of inflating a new one.
        return (OhbFragmentFormGasExtractionInspection9Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ohb_fragment_form_gas_extraction_inspection9);
    }
}
