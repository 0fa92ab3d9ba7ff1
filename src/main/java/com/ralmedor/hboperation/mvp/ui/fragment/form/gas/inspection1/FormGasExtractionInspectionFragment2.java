/*
 * Inflates a data-bound form layout, gives it the shared static FormDetailActivity.worksheetVo and
 * a presenter, and re-applies that worksheet when bindWorksheet is called. initData gives the root
 * view a do-nothing click listener. initData therefore has to run after initView, because rootView
 * is assigned only in initView.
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
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasExtractionInspection2Binding;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;

public class FormGasExtractionInspectionFragment2 extends BaseFormInspectionFragment {
    FormDetailActivity activity;
    View rootView;
    OhbFragmentFormGasExtractionInspection2Binding binding;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ohb_fragment_form_gas_extraction_inspection2, container, false);
        // DataBindingUtil.bind yields null for a layout without data binding, and the worksheet is
        // set only when a binding exists.
        binding = DataBindingUtil.bind(rootView);
        if(binding != null){
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
        binding.setPresenter(new ExtractionInspectionFragment2Presenter());
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // With a host of another type, the cast fails, the exception is printed, and activity
            // remains null.
            activity = (FormDetailActivity) context;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void bindWorksheet() {
        // The static field is read again so the layout shows the object it holds now; nothing
        // happens before initView has run.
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
        // an empty listener still makes the root view clickable
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    public class ExtractionInspectionFragment2Presenter{

    }
}
