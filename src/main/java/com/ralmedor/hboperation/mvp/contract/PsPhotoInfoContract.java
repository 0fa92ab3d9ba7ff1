/*
 * Declares two view calls that fill a FlowLayout: one adds an add button tagged with a kind
 * string, and the other adds a photo view for one PsAttachVO. The model adds nothing to IModel.
 */
package com.ralmedor.hboperation.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.hboperation.mvp.model.entity.PsAttachVO;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

/**
 * 企业照片（营业执照、监测点、治理设施……）分类清单
 */
public interface PsPhotoInfoContract {
    interface View extends IView {
        void addAddButton(FlowLayout flAttach, String kind);

        void addPhotoView(FlowLayout flAttach, PsAttachVO vo);
    }

    interface Model extends IModel {
    }
}
