/*
 * Declares two bindable variables for the extraction-inspection-two layout, a WorksheetVo and that
 * page's presenter, each with an abstract setter and a plain getter. A binding is obtained by
 * inflating the layout or by binding a view already inflated from it. Both paths use
 * ViewDataBinding with the default component, which supplies the concrete subclass that implements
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
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection1.FormGasExtractionInspectionFragment2;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

/**
 * Base binding for ohb_fragment_form_gas_extraction_inspection2: the page's worksheet and presenter.
 */
public abstract class OhbFragmentFormGasExtractionInspection2Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected WorksheetVo mWorksheetVo;
    /**
     * Typed to the presenter nested in FormGasExtractionInspectionFragment2, so the setter's cast
     * rejects any other presenter type.
     */
    @Bindable
    protected FormGasExtractionInspectionFragment2.ExtractionInspectionFragment2Presenter mPresenter;

    /**
     * The count is how many observable fields the subclass watches; the implementation passes 0.
     */
    protected OhbFragmentFormGasExtractionInspection2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWorksheetVo(@Nullable WorksheetVo worksheetVo);

    @Nullable
    public WorksheetVo getWorksheetVo() {
        return mWorksheetVo;
    }

    public abstract void setPresenter(@Nullable FormGasExtractionInspectionFragment2.ExtractionInspectionFragment2Presenter presenter);

    @Nullable
    public FormGasExtractionInspectionFragment2.ExtractionInspectionFragment2Presenter getPresenter() {
        // Returns null until setPresenter has been called.
        return mPresenter;
    }

    @NonNull
    public static OhbFragmentFormGasExtractionInspection2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root is used only for layout parameters.
        return (OhbFragmentFormGasExtractionInspection2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.ohb_fragment_form_gas_extraction_inspection2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OhbFragmentFormGasExtractionInspection2Binding bind(@NonNull View view) {
        // The cast expects the view to come from this layout.
        return (OhbFragmentFormGasExtractionInspection2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ohb_fragment_form_gas_extraction_inspection2);
    }
}
