/*
 * Binds a form layout to the static FormDetailActivity.worksheetVo and lets checkbox handlers add
 * or remove pages in the host FormDetailActivity by index. initView installs
 * ExtractionInspectionFragment4Presenter, and each of its handlers funnels into
 * toggleTableFragment. That method asks activity through haveFragment whether the page exists and,
 * after a confirmation dialog, calls addFragment or deleteFragment. onAttach must therefore have
 * stored a FormDetailActivity before any handler fires.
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
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasExtractionInspection4Binding;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class FormGasExtractionInspectionFragment4 extends BaseFormInspectionFragment {

    FormDetailActivity activity;
    View rootView;
    OhbFragmentFormGasExtractionInspection4Binding binding;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ohb_fragment_form_gas_extraction_inspection4, container, false);
        // bind returns null if the layout has no data binding, and in that case the worksheet is
        // not set.
        binding = DataBindingUtil.bind(rootView);
        if(binding != null){
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
        binding.setPresenter(new ExtractionInspectionFragment4Presenter());
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // On a host of another type, the cast throws, the exception is printed, and activity
            // stays null.
            activity = (FormDetailActivity) context;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void bindWorksheet() {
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

    public class ExtractionInspectionFragment4Presenter{
        /**
         * toggle true means the page is wanted and false means it is not. A dialog appears only
         * when haveFragment disagrees, so toggle true with index 5 already present shows nothing.
         */
        private void toggleTableFragment(boolean toggle, String name, int index){
            if(toggle){
                if(!activity.haveFragment(index)) {
                    // In this add prompt, 确定 calls addFragment, while 取消 calls deleteFragment for
                    // the same index rather than just closing.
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
                    // In the removal prompt, only 确定 has a callback and deletes the page; 取消
                    // merely dismisses the dialog and leaves the page in place.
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
            // Views that are not a CompoundButton are ignored, since only those carry a checked
            // state.
            if(view instanceof CompoundButton){
                // The Checked handlers pass isChecked straight through. Ticking this box therefore
                // offers to add the 校准表 page at index 1, and clearing it offers removal.
                toggleTableFragment(((CompoundButton) view).isChecked(), "校准表", 1);
            }
        }

        public void onGasTableChecked(View view) {
            if(view instanceof CompoundButton){
                toggleTableFragment(((CompoundButton) view).isChecked(), "标气表", 5);
            }
        }

        /**
         * The Unchecked handlers invert isChecked. Clearing this box (isChecked false) becomes
         * toggle true and offers to add the 标气表 page at index 5, while ticking it offers to delete
         * that page.
         */
        public void onGasTableUnchecked(View view) {
            if(view instanceof CompoundButton){
                toggleTableFragment(!((CompoundButton) view).isChecked(), "标气表", 5);
            }
        }

        public void onValidationUnchecked(View view) {
            if(view instanceof CompoundButton){
                toggleTableFragment(!((CompoundButton) view).isChecked(), "校验表", 2);
            }
        }

        public void onCalibrationUnchecked(View view) {
            if(view instanceof CompoundButton){
                toggleTableFragment(!((CompoundButton) view).isChecked(), "校准表", 1);
            }
        }

        public void onValidationChecked(View view) {
            if(view instanceof CompoundButton){
                toggleTableFragment(((CompoundButton) view).isChecked(), "校验表", 2);
            }
        }
    }
}
