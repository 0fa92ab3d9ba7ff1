/*
 * Base for data-bound form pages. bindWorksheet pushes the activity's static worksheet into the
 * page's binding, and refreshWorksheet only delegates to it, so a host can call either after the
 * worksheet changes.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.ralmedor.hboperation.BR;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;

/**
 * 运维表单的一页：页面数据绑定到 FormDetailActivity.worksheetVo，工单换了之后由宿主调用刷新
 */
public abstract class BaseFormInspectionFragment extends BaseFragment<IPresenter> {

    /**
     * 重新绑定当前工单
     */
    public void bindWorksheet() {
        View view = getView();
        // Before the view exists, or when the layout is not data-bound, there is nothing to update
        // and the call does nothing.
        ViewDataBinding binding = view == null ? null : DataBindingUtil.getBinding(view);
        if (binding != null) {
            binding.setVariable(BR.worksheetVo, FormDetailActivity.worksheetVo);
        }
    }

    public void refreshWorksheet() {
        bindWorksheet();
    }
}
