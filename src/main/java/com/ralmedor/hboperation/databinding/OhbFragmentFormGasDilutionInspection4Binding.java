/*
 * Abstract binding for the ohb_fragment_form_gas_dilution_inspection4 layout. It holds a bindable
 * worksheet and a presenter of the page fragment's nested DilutionInspectionFragment4Presenter
 * type. inflate builds the layout's views and bind wraps views already inflated from it, both
 * through the default binding component. The concrete subclass implements the two setters; each
 * getter returns the last stored value, which is null until set.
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
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection2.FormGasDilutionInspectionFragment4;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

/**
 * Base binding for ohb_fragment_form_gas_dilution_inspection4: the page's worksheet and presenter.
 */
public abstract class OhbFragmentFormGasDilutionInspection4Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected WorksheetVo mWorksheetVo;
    /**
     * The check boxes' click handlers in the concrete class call into this presenter; while it is
     * null, clicks do nothing.
     */
    @Bindable
    protected FormGasDilutionInspectionFragment4.DilutionInspectionFragment4Presenter mPresenter;

    protected OhbFragmentFormGasDilutionInspection4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The concrete class passes 0 for _localFieldCount, as neither variable is observed field
        // by field.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWorksheetVo(@Nullable WorksheetVo worksheetVo);

    @Nullable
    public WorksheetVo getWorksheetVo() {
        return mWorksheetVo;
    }

    public abstract void setPresenter(@Nullable FormGasDilutionInspectionFragment4.DilutionInspectionFragment4Presenter presenter);

    @Nullable
    public FormGasDilutionInspectionFragment4.DilutionInspectionFragment4Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static OhbFragmentFormGasDilutionInspection4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (OhbFragmentFormGasDilutionInspection4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.ohb_fragment_form_gas_dilution_inspection4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OhbFragmentFormGasDilutionInspection4Binding bind(@NonNull View view) {
        // Use this on a view already inflated from this layout instead of inflating it again.
        return (OhbFragmentFormGasDilutionInspection4Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ohb_fragment_form_gas_dilution_inspection4);
    }
}
