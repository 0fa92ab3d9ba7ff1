/*
 * Abstract binding for the ohb_fragment_form_gas_dilution_inspection5 layout. It holds a bindable
 * worksheet and a presenter of the page fragment's nested DilutionInspectionFragment5Presenter
 * type. inflate creates the layout's views and bind attaches to views already inflated from it,
 * both with the default binding component. The concrete subclass implements both setters, and the
 * getters return whatever was last stored, null before any set.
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
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection2.FormGasDilutionInspectionFragment5;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

/**
 * Base binding for ohb_fragment_form_gas_dilution_inspection5: the page's worksheet and presenter.
 */
public abstract class OhbFragmentFormGasDilutionInspection5Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected WorksheetVo mWorksheetVo;
    /**
     * The concrete class's check box clicks call this presenter; while it is null, they are
     * dropped.
     */
    @Bindable
    protected FormGasDilutionInspectionFragment5.DilutionInspectionFragment5Presenter mPresenter;

    protected OhbFragmentFormGasDilutionInspection5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The concrete class passes 0 here because it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWorksheetVo(@Nullable WorksheetVo worksheetVo);

    @Nullable
    public WorksheetVo getWorksheetVo() {
        return mWorksheetVo;
    }

    public abstract void setPresenter(@Nullable FormGasDilutionInspectionFragment5.DilutionInspectionFragment5Presenter presenter);

    @Nullable
    public FormGasDilutionInspectionFragment5.DilutionInspectionFragment5Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static OhbFragmentFormGasDilutionInspection5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (OhbFragmentFormGasDilutionInspection5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.ohb_fragment_form_gas_dilution_inspection5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OhbFragmentFormGasDilutionInspection5Binding bind(@NonNull View view) {
        // Wraps views already inflated from this layout rather than creating new ones.
        return (OhbFragmentFormGasDilutionInspection5Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ohb_fragment_form_gas_dilution_inspection5);
    }
}
