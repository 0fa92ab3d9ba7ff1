/*
 * Inflates a data-bound form layout and fills it from the static FormDetailActivity.worksheetVo, a
 * field that the other fragments shown here also read. initView creates the binding and attaches a
 * presenter for the layout's click expressions. bindWorksheet later pushes whatever object the
 * static field holds at that moment. The host activity is captured in onAttach.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection1;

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
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasExtractionInspection1Binding;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;

public class FormGasExtractionInspectionFragment1 extends BaseFormInspectionFragment {

    OhbFragmentFormGasExtractionInspection1Binding binding;
    FormDetailActivity activity;
    View rootView;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to container; rootView is returned so the
        // caller can place it.
        rootView = inflater.inflate(R.layout.ohb_fragment_form_gas_extraction_inspection1, container, false);
        binding = DataBindingUtil.bind(rootView);
        // DataBindingUtil.bind returns null when the layout is not a data-binding layout, so both
        // setters are skipped in that case.
        if(binding != null){
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
            binding.setPresenter(new ExtractionInspectionFragment1Presenter());
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host is not a FormDetailActivity, the cast throws, the exception is only
            // printed, and activity stays null.
            activity = (FormDetailActivity) context;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void bindWorksheet() {
        // This does nothing until initView has produced a binding.
        if(binding != null){
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    public class ExtractionInspectionFragment1Presenter{

        public void onClick(View view) {

        }
    }
}
