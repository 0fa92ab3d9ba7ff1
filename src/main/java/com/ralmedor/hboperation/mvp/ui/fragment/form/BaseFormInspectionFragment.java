package com.ralmedor.hboperation.mvp.ui.fragment.form;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.ralmedor.hboperation.BR;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

/**
 * 运维表单的一页：页面数据绑定到 worksheetVo，工单换了之后由宿主调用刷新
 */
public abstract class BaseFormInspectionFragment extends BaseFragment<IPresenter> {

    /**
     * 各页共用的当前工单
     */
    public static WorksheetVo worksheetVo;
    /**
     * 表单是否可编辑
     */
    public static boolean enable;

    /**
     * 承载表单页的宿主：勾选框按序号添加、删除附表页
     */
    public interface FormHost {
        boolean haveFragment(int index);

        void addFragment(int index);

        void deleteFragment(int index);
    }

    /**
     * 重新绑定当前工单
     */
    public void bindWorksheet() {
        View view = getView();
        ViewDataBinding binding = view == null ? null : DataBindingUtil.getBinding(view);
        if (binding != null) {
            binding.setVariable(BR.worksheetVo, worksheetVo);
        }
    }

    public void refreshWorksheet() {
        bindWorksheet();
    }
}
