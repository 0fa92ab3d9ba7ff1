/*
 * Shows a form layout that only displays data from the static FormDetailActivity.worksheetVo and
 * has no presenter or click handlers. initView binds the worksheet as the view is inflated.
 * bindWorksheet repeats that assignment so the view reflects whatever object the shared static
 * field holds when it is called.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jess.arms.di.component.AppComponent;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasExtractionInspection8Binding;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;

public class FormGasExtractionInspectionFragment8 extends BaseFormInspectionFragment {

    View rootView;
    OhbFragmentFormGasExtractionInspection8Binding binding;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ohb_fragment_form_gas_extraction_inspection8, container, false);
        // bind gives null when the layout is not a data-binding layout, and then no worksheet is
        // assigned.
        binding = DataBindingUtil.bind(rootView);
        if(binding != null){
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
        return rootView;
    }

    @Override
    public void bindWorksheet() {
        // Calls made before initView find binding null and change nothing.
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
}
