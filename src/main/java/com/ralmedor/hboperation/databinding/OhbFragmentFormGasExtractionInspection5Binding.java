/*
 * Declares the abstract binding for the fifth gas extraction inspection layout. It holds a
 * WorksheetVo and an ExtractionInspectionFragment5Presenter as bindable variables. The subclass
 * implements both setters and must write the protected fields, which the getters here return as
 * stored. inflate creates the view tree from
 * R.layout.ohb_fragment_form_gas_extraction_inspection5. bind wraps an existing view of that
 * layout. Both use the default DataBindingComponent and cast the result to this type.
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
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection1.FormGasExtractionInspectionFragment5;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

/**
 * Base binding for ohb_fragment_form_gas_extraction_inspection5: the page's worksheet and presenter.
 */
public abstract class OhbFragmentFormGasExtractionInspection5Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected WorksheetVo mWorksheetVo;
    @Bindable
    protected FormGasExtractionInspectionFragment5.ExtractionInspectionFragment5Presenter mPresenter;

    /**
     * The subclass passes 0 as _localFieldCount because neither variable is observed field by
     * field.
     */
    protected OhbFragmentFormGasExtractionInspection5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations are expected to assign mWorksheetVo so that getWorksheetVo reflects the
     * call.
     */
    public abstract void setWorksheetVo(@Nullable WorksheetVo worksheetVo);

    @Nullable
    public WorksheetVo getWorksheetVo() {
        // Null until setWorksheetVo has stored a worksheet.
        return mWorksheetVo;
    }

    public abstract void setPresenter(@Nullable FormGasExtractionInspectionFragment5.ExtractionInspectionFragment5Presenter presenter);

    @Nullable
    public FormGasExtractionInspectionFragment5.ExtractionInspectionFragment5Presenter getPresenter() {
        // Null until a presenter is set. The subclass drops clicks in that case.
        return mPresenter;
    }

    @NonNull
    public static OhbFragmentFormGasExtractionInspection5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout params, and the caller must add
        // the returned root view.
        return (OhbFragmentFormGasExtractionInspection5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.ohb_fragment_form_gas_extraction_inspection5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OhbFragmentFormGasExtractionInspection5Binding bind(@NonNull View view) {
        // The default component picks the binding class from the layout id, and the cast assumes
        // view was inflated from this layout.
        return (OhbFragmentFormGasExtractionInspection5Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ohb_fragment_form_gas_extraction_inspection5);
    }
}
