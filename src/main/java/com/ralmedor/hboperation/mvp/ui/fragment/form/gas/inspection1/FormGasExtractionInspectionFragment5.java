/*
 * Binds a form layout to the shared static FormDetailActivity.worksheetVo and offers two handlers
 * for the page at index 1 in the host activity. Both handlers go through toggleTableFragment,
 * which checks haveFragment and, after a confirmation dialog, calls addFragment or deleteFragment.
 * activity is set in onAttach, so the handlers depend on the fragment being attached to a
 * FormDetailActivity.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jess.arms.di.component.AppComponent;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasExtractionInspection5Binding;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class FormGasExtractionInspectionFragment5 extends BaseFormInspectionFragment {

    FormDetailActivity activity;
    View rootView;
    OhbFragmentFormGasExtractionInspection5Binding binding;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ohb_fragment_form_gas_extraction_inspection5, container, false);
        // bind returns a null binding for a layout without data binding, and a null binding skips
        // the worksheet assignment.
        binding = DataBindingUtil.bind(rootView);
        if(binding != null){
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
        binding.setPresenter(new ExtractionInspectionFragment5Presenter());
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails for any other host; the exception is only printed and activity is
            // left null.
            activity = (FormDetailActivity) context;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void bindWorksheet() {
        // The static worksheetVo is read again so the layout tracks the object currently held
        // there; this does nothing before initView has run.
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

    public class ExtractionInspectionFragment5Presenter{
        /**
         * A dialog shows only when toggle differs from what haveFragment reports. Toggle true with
         * no page offers to add it, toggle false with a page offers to delete it, and matching
         * states do nothing.
         */
        private void toggleTableFragment(boolean toggle, String name, int index){
            if(toggle){
                if(!activity.haveFragment(index)) {
                    // In the add prompt, 确定 calls addFragment and 取消 calls deleteFragment for the
                    // same index.
                    new MaterialDialog.Builder(getContext())
                            .content("是否添加"+name)
                            .positiveText("确定")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    activity.addFragment(index);
                                }
                            }).negativeText("取消")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    activity.deleteFragment(index);
                                }
                            }).show();
                }
            }else{
                if(activity.haveFragment(index)) {
                    // In the delete prompt, only 确定 acts; 取消 just closes the dialog and keeps the
                    // page.
                    new MaterialDialog.Builder(getContext())
                            .content("是否删除"+name)
                            .positiveText("确定")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    activity.deleteFragment(index);
                                }
                            }).negativeText("取消")
                            .show();
                }
            }
        }

        public void onCalibrationChecked(View view) {
            if(view instanceof CompoundButton){
                toggleTableFragment(((CompoundButton) view).isChecked(), "校准表", 1);
            }
        }

        /**
         * This inverts isChecked, the mirror of onCalibrationChecked: clearing the box gives
         * toggle true and offers to add the 校准表 page at index 1, and ticking it offers removal.
         */
        public void onCalibrationUnchecked(View view) {
            if(view instanceof CompoundButton){
                toggleTableFragment(!((CompoundButton) view).isChecked(), "校准表", 1);
            }
        }
    }
}
