/*
 * Shows the fourth dilution inspection page, binds it to the shared static worksheet and hands its
 * layout a presenter whose public handlers the layout calls when checkboxes are clicked. Each
 * handler reads the clicked box's checked state and passes it, with a table name and page id, to
 * toggleFragment. That method asks the host FormDetailActivity whether the page exists and
 * confirms adding or removing it in a dialog. The presenter relies on onAttach having stored the
 * host activity before any click arrives.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection2;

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
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDilutionInspection4Binding;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class FormGasDilutionInspectionFragment4 extends BaseFormInspectionFragment {
    OhbFragmentFormGasDilutionInspection4Binding binding;
    /**
     * Set in onAttach; the presenter uses it for every page lookup, addition and removal.
     */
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
        this.rootView = inflater.inflate(R.layout.ohb_fragment_form_gas_dilution_inspection4, container,false);
        binding = DataBindingUtil.bind(rootView);
        if(binding != null){
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
        // The layout's click expressions call into this presenter, so it has to be set before the
        // user can click; a new one is made each time the view is created.
        binding.setPresenter(new DilutionInspectionFragment4Presenter());
        // getRoot is the same view stored in rootView, since the binding was made on it.
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            activity = (FormDetailActivity) context;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void refreshWorksheet(){
        if(binding != null)
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
    }

    public class DilutionInspectionFragment4Presenter{
        // Asks before adding or removing the form page with the given id
        private void toggleFragment(boolean isChecked, String fragmentName, int fragmentID){
            // true means the page is wanted: for example a ticked calibration box with no page 1
            // present leads to the prompt asking whether to add the calibration table.
            if(isChecked){
                // When the page already exists no dialog appears, so a repeated request to add it
                // does nothing.
                if(!activity.haveFragment(fragmentID)){
                    new MaterialDialog.Builder(getContext())
                            .content("是否添加"+fragmentName)
                            .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            activity.addFragment(fragmentID);
                        }
                    })
                            .negativeText("取消")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // Cancelling the add prompt calls deleteFragment for the same
                                    // id rather than only closing the dialog.
                                    activity.deleteFragment(fragmentID);
                                }
                            })
                            .show();
                }
            }else{
                // Removal is offered only when the page exists; the cancel button has no handler,
                // so cancelling leaves the page in place.
                if(activity.haveFragment(fragmentID)){
                    new MaterialDialog.Builder(getContext())
                            .content("是否删除"+fragmentName)
                            .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            activity.deleteFragment(fragmentID);
                        }
                    })
                            .negativeText("取消")
                            .show();
                }
            }
        }
        public void onCheckCalibration(View view){
            // Views that are not compound buttons carry no checked state and are ignored.
            if(view instanceof CompoundButton){
                CompoundButton checkBox = (CompoundButton)view;
                toggleFragment(checkBox.isChecked(), "校准表", 1);
            }
        }

        public void onCheckValidation(View view){
            if(view instanceof CompoundButton){
                CompoundButton checkBox = (CompoundButton)view;
                toggleFragment(checkBox.isChecked(), "校验表", 2);
            }
        }

        /**
         * The standard gas table uses page id 5, while calibration uses 1 and validation 2.
         */
        public void onCheckStandardGas(View view){
            if(view instanceof CompoundButton){
                CompoundButton checkBox = (CompoundButton)view;
                toggleFragment(checkBox.isChecked(), "标气表",5);
            }
        }

        /**
         * Passes the inverse state: when this box becomes ticked the removal prompt for page 1
         * appears, and when it is cleared the add prompt does, so it acts as the opposite choice
         * to onCheckCalibration.
         */
        public void onUncheckCalibration(View view){
            if(view instanceof CompoundButton){
                CompoundButton checkBox = (CompoundButton)view;
                toggleFragment(!checkBox.isChecked(), "校准表", 1);
            }
        }

        public void onUncheckValidation(View view){
            if(view instanceof CompoundButton){
                CompoundButton checkBox = (CompoundButton)view;
                toggleFragment(!checkBox.isChecked(), "校验表", 2);
            }
        }

        public void onUncheckStandardGas(View view){
            if(view instanceof CompoundButton){
                CompoundButton checkBox = (CompoundButton)view;
                toggleFragment(!checkBox.isChecked(), "标气表",5);
            }
        }

    }
}
