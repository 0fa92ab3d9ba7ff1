/*
 * Inflates the seventh dilution inspection page and binds it to the shared static worksheet in
 * FormDetailActivity. refreshWorksheet rebinds that field, so a worksheet object swapped into the
 * activity appears here without inflating the page again; there is no presenter or host activity
 * reference.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jess.arms.di.component.AppComponent;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDilutionInspection7Binding;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;

public class FormGasDilutionInspectionFragment7 extends BaseFormInspectionFragment {
    OhbFragmentFormGasDilutionInspection7Binding binding;


    View rootView;



    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the inflater from attaching the view, which the fragment host does
        // itself.
        this.rootView = inflater.inflate(R.layout.ohb_fragment_form_gas_dilution_inspection7, container,false);
        binding = DataBindingUtil.bind(rootView);
        if(binding != null){
            // Data binding reevaluates the layout's expressions against this worksheet.
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void refreshWorksheet(){
        // Skipped until initView has created the binding.
        if(binding != null)
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
    }

}
