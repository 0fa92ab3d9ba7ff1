/*
 * Inflates the second dilution inspection page and binds it to the shared static
 * FormDetailActivity.worksheetVo worksheet. refreshWorksheet rebinds that same static field, so
 * replacing the worksheet object in the activity and then calling it updates this page without
 * inflating it again.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jess.arms.di.component.AppComponent;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDilutionInspection2Binding;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;

public class FormGasDilutionInspectionFragment2 extends BaseFormInspectionFragment {
    OhbFragmentFormGasDilutionInspection2Binding binding;
    FormDetailActivity activity;
    View rootView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing the container gives the root its layout parameters, while false leaves attaching
        // it to the fragment host.
        this.rootView = inflater.inflate(R.layout.ohb_fragment_form_gas_dilution_inspection2, container,false);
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
            // A host of any other type makes the cast throw; the error is printed and activity
            // remains null.
            activity = (FormDetailActivity) context;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void refreshWorksheet(){
        // Guards against being called before initView has created the binding.
        if(binding != null)
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
    }

}
