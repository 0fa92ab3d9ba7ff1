/*
 * Abstract base for the gas direct inspection 5 page binding, holding two bindable values: the
 * worksheet, and a presenter of the page's nested presenter type. The getters return the protected
 * fields, and the abstract setters leave storing, dirty-marking and rebinding to the concrete
 * subclass. The static inflate and bind helpers use the library's default component with this
 * page's layout id, and cast the resulting binding to this type.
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
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection3.FormGasDirectInspectionFragment5;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

/**
 * Base binding for ohb_fragment_form_gas_direct_inspection5: the page's worksheet and presenter.
 */
public abstract class OhbFragmentFormGasDirectInspection5Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected WorksheetVo mWorksheetVo;
    /**
     * Filled only through the abstract setPresenter; getPresenter returns null until then, or
     * after null is set.
     */
    @Bindable
    protected FormGasDirectInspectionFragment5.DirectInspectionFragment5Presenter mPresenter;

    protected OhbFragmentFormGasDirectInspection5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWorksheetVo(@Nullable WorksheetVo worksheetVo);

    @Nullable
    public WorksheetVo getWorksheetVo() {
        return mWorksheetVo;
    }

    /**
     * Implementations must write mPresenter, because getPresenter returns that field.
     */
    public abstract void setPresenter(@Nullable FormGasDirectInspectionFragment5.DirectInspectionFragment5Presenter presenter);

    @Nullable
    public FormGasDirectInspectionFragment5.DirectInspectionFragment5Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static OhbFragmentFormGasDirectInspection5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout parameters, and the inflated tree is
        // not added to it.
        return (OhbFragmentFormGasDirectInspection5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.ohb_fragment_form_gas_direct_inspection5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OhbFragmentFormGasDirectInspection5Binding bind(@NonNull View view) {
        return (OhbFragmentFormGasDirectInspection5Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ohb_fragment_form_gas_direct_inspection5);
    }
}
