/*
 * Inflates the first dilution inspection page and binds its layout to the worksheet held in the
 * static FormDetailActivity.worksheetVo field, which every page in this package reads. initView
 * does the first binding, and refreshWorksheet repeats it later so the layout shows whatever
 * worksheet object that field holds at that moment.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jess.arms.di.component.AppComponent;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDilutionInspection1Binding;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;

public class FormGasDilutionInspectionFragment1 extends BaseFormInspectionFragment {
    OhbFragmentFormGasDilutionInspection1Binding binding;
    FormDetailActivity activity;
    TextView textView;
    View rootView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.ohb_fragment_form_gas_dilution_inspection1, container,false);
        // The null check below means a missing binding only leaves the worksheet unset instead of
        // stopping the page from being shown.
        binding = DataBindingUtil.bind(rootView);
        if(binding != null){
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            // When the host is not a FormDetailActivity the cast throws, the exception is printed,
            // and activity stays null.
            activity = (FormDetailActivity) context;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void refreshWorksheet(){
        // A call made before initView finds no binding and does nothing.
        if(binding != null)
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
    }
}
