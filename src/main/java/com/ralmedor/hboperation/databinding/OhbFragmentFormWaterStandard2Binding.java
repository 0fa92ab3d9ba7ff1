/*
 * Declares the binding for the water standard page 2 layout, which has no variables and exposes
 * only its RecyclerView. A subclass maps the views and passes the list into the constructor.
 * inflate and bind are the ways in, and both use the default binding component.
 */
package com.ralmedor.hboperation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.hboperation.R;

/**
 * Base binding for ohb_fragment_form_water_standard2: no variables, only the list view.
 */
public abstract class OhbFragmentFormWaterStandard2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFormWaterStandard;

    /**
     * The list view arrives from the subclass, which takes it from the mapped views, and is stored
     * once as a final field.
     */
    protected OhbFragmentFormWaterStandard2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvFormWaterStandard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFormWaterStandard = rvFormWaterStandard;
    }

    @NonNull
    public static OhbFragmentFormWaterStandard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout, attaching only when attachToRoot is true, and casts; the layout
        // must map to a subclass of this type.
        return (OhbFragmentFormWaterStandard2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.ohb_fragment_form_water_standard2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OhbFragmentFormWaterStandard2Binding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (OhbFragmentFormWaterStandard2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ohb_fragment_form_water_standard2);
    }
}
