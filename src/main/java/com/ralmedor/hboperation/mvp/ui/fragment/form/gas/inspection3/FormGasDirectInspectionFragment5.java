/*
 * Shows a gas inspection page that binds its layout to the shared worksheet in the static
 * FormDetailActivity.worksheetVo field and lets the user add or remove the type 1 form page in the
 * host activity. The layout calls the two handlers of DirectInspectionFragment5Presenter. Each
 * handler turns a CompoundButton's checked state into a show flag for toggleFragment. That method
 * checks haveFragment, opens a confirmation dialog only when the page would be added or removed,
 * and then calls addFragment or deleteFragment.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection3;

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
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDirectInspection5Binding;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class FormGasDirectInspectionFragment5 extends BaseFormInspectionFragment {

    OhbFragmentFormGasDirectInspection5Binding binding;
    View rootView;
    FormDetailActivity activity;

    /**
     * Before initView, binding is null and nothing is set; afterwards this re-reads the static
     * field so a new worksheet object reaches the layout.
     */
    @Override
    public void bindWorksheet() {
        if (null != binding) {
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ohb_fragment_form_gas_direct_inspection5, container, false);
        binding = DataBindingUtil.bind(rootView);
        if (null != binding) {
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
        // Gives the layout's handler expressions the object they call into.
        binding.setPresenter(new DirectInspectionFragment5Presenter());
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
            // A host of another type makes the cast throw; the exception is printed and activity
            // stays null.
            activity = (FormDetailActivity) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner, non-static class, so its methods reach the enclosing fragment's activity field and
     * getContext().
     */
    public class DirectInspectionFragment5Presenter {

        // Asks before adding or removing the form page of the given type
        private void toggleFragment(boolean show, String name, int type) {
            // Show with the page missing asks to add it, and hide with the page present asks to
            // delete it. Both other combinations open no dialog, so a tap that would not change
            // the set of pages does nothing.
            if (show) {
                if (!activity.haveFragment(type)) {
                    // The label passed as name is appended to the prompt text, and confirming
                    // calls addFragment with the same type.
                    new MaterialDialog.Builder(getContext())
                            .content("是否添加" + name)
                            .positiveText("确定")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    activity.addFragment(type);
                                }
                            }).negativeText("取消")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    activity.deleteFragment(type);
                                }
                            }).show();
                }
            } else {
                if (activity.haveFragment(type)) {
                    // No negative callback is set on the delete prompt, so cancelling leaves the
                    // page in place.
                    new MaterialDialog.Builder(getContext())
                            .content("是否删除" + name)
                            .positiveText("确定")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    activity.deleteFragment(type);
                                }
                            }).negativeText("取消")
                            .show();

                }
            }
        }

        /**
         * The inverse of onCalibrateChecked. With the button checked, show is false, so an
         * existing type 1 page is offered for deletion. With it unchecked, a missing type 1 page
         * is offered for adding. Views that are not a CompoundButton are ignored.
         */
        public void onCalibrateUnchecked(View view) {
            if (view instanceof CompoundButton) {
                boolean isChecked = ((CompoundButton) view).isChecked();
                toggleFragment(!isChecked, "校准表", 1);
            }
        }

        /**
         * The checked state passes straight through: checking offers to add a missing type 1 page,
         * and unchecking offers to delete an existing one.
         */
        public void onCalibrateChecked(View view) {
            if (view instanceof CompoundButton) {
                boolean isChecked = ((CompoundButton) view).isChecked();
                toggleFragment(isChecked, "校准表", 1);

            }
        }
    }
}
