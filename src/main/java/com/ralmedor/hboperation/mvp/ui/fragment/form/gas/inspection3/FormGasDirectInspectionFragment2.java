/*
 * Shows another gas inspection form page. initView inflates its layout, binds it and sets the
 * worksheet from the static FormDetailActivity.worksheetVo field shared with the other pages.
 * bindWorksheet sets it again after that field has been given a new object. initData puts a click
 * listener on the page root, and onAttach keeps the host as a FormDetailActivity.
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
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDirectInspection2Binding;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;

public class FormGasDirectInspectionFragment2 extends BaseFormInspectionFragment {

    OhbFragmentFormGasDirectInspection2Binding binding;
    View rootView;
    FormDetailActivity activity;

    /**
     * A call made before initView finds binding null and sets nothing.
     */
    @Override
    public void bindWorksheet() {
        if (null != binding) {
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, which only supplies layout parameters here.
        rootView = inflater.inflate(R.layout.ohb_fragment_form_gas_direct_inspection2, container, false);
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

    /**
     * Reads rootView, so initView must have run before this method.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registering any listener marks the root view clickable, so taps on blank areas of the
        // page are taken by this handler and do not pass to views behind it.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host is not a FormDetailActivity the cast throws, the exception is printed,
            // and activity stays null.
            activity = (FormDetailActivity) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class DirectInspectionFragment2Presenter {

    }
}
