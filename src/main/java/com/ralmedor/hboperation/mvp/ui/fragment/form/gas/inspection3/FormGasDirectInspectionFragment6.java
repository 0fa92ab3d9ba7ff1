/*
 * Shows a gas inspection form page that has no presenter or handlers. initView inflates the
 * layout, creates its data binding and sets the worksheet from the static
 * FormDetailActivity.worksheetVo field that the other form pages also read. The page keeps no
 * reference to its host.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jess.arms.di.component.AppComponent;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDirectInspection6Binding;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;

public class FormGasDirectInspectionFragment6 extends BaseFormInspectionFragment {

    OhbFragmentFormGasDirectInspection6Binding binding;
    View rootView;

    /**
     * Re-reads the static field, so a new worksheet object assigned there reaches the layout.
     * Before initView, binding is null and nothing happens.
     */
    @Override
    public void bindWorksheet() {
        if (null != binding) {
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With false, the container only supplies layout parameters; the view is not added to it
        // here.
        rootView = inflater.inflate(R.layout.ohb_fragment_form_gas_direct_inspection6, container, false);
        binding = DataBindingUtil.bind(rootView);
        if (null != binding) {
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
        return rootView;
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
