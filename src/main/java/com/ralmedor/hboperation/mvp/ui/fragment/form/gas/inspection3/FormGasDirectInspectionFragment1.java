/*
 * Shows one page of a gas inspection form. initView inflates the page layout, creates its data
 * binding and hands it the worksheet object from the static FormDetailActivity.worksheetVo field,
 * which the other form pages here also read. bindWorksheet repeats that hand-off, so once the
 * shared field points at a new object a call pushes it into the layout. onAttach keeps the host as
 * a FormDetailActivity.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection3;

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
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDirectInspection1Binding;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;

public class FormGasDirectInspectionFragment1 extends BaseFormInspectionFragment {

    OhbFragmentFormGasDirectInspection1Binding binding;
    View rootView;
    FormDetailActivity activity;

    /**
     * Before initView runs, binding is null and this call sets nothing; initView sets the
     * worksheet itself once the binding exists.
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
        rootView = inflater.inflate(R.layout.ohb_fragment_form_gas_direct_inspection1, container, false);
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host of any other type makes this cast throw; the exception is printed and
            // activity stays null.
            activity = (FormDetailActivity) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class DirectInspectionFragment1Presenter {

        public void onClick(View view) {

        }
    }

}
