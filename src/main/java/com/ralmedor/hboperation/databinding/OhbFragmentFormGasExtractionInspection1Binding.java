/*
 * Declares two bindable variables for the extraction-inspection-one layout, a WorksheetVo and that
 * page's presenter, each with an abstract setter and a plain getter. Callers get a binding by
 * inflating the layout or by binding a view already inflated from it. Both go through
 * ViewDataBinding with the default component, which returns the concrete subclass that implements
 * the setters.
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
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection1.FormGasExtractionInspectionFragment1;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

/**
 * Base binding for ohb_fragment_form_gas_extraction_inspection1: the page's worksheet and presenter.
 */
public abstract class OhbFragmentFormGasExtractionInspection1Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected WorksheetVo mWorksheetVo;
    /**
     * Typed to the presenter nested in FormGasExtractionInspectionFragment1, so the setter's cast
     * rejects any other presenter type.
     */
    @Bindable
    protected FormGasExtractionInspectionFragment1.ExtractionInspectionFragment1Presenter mPresenter;

    /**
     * The count is how many observable fields the subclass watches; the implementation passes 0.
     */
    protected OhbFragmentFormGasExtractionInspection1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWorksheetVo(@Nullable WorksheetVo worksheetVo);

    @Nullable
    public WorksheetVo getWorksheetVo() {
        return mWorksheetVo;
    }

    public abstract void setPresenter(@Nullable FormGasExtractionInspectionFragment1.ExtractionInspectionFragment1Presenter presenter);

    @Nullable
    public FormGasExtractionInspectionFragment1.ExtractionInspectionFragment1Presenter getPresenter() {
        // Returns null until setPresenter has been called.
        return mPresenter;
    }

    @NonNull
    public static OhbFragmentFormGasExtractionInspection1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only provides layout parameters.
        return (OhbFragmentFormGasExtractionInspection1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.ohb_fragment_form_gas_extraction_inspection1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OhbFragmentFormGasExtractionInspection1Binding bind(@NonNull View view) {
        // The cast expects the view to have been inflated from this layout.
        return (OhbFragmentFormGasExtractionInspection1Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ohb_fragment_form_gas_extraction_inspection1);
    }
}
