/*
 * Defines the MVP pair for the invalid efficient data list: a paged query by text, and a View that
 * shows the data or an empty message.
 */
package com.ralmedor.pcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.PageDataResult;
import com.ralmedor.pcom.mvp.model.entity.PcomEfficientDataInfo;

import io.reactivex.Observable;

import java.util.List;

public interface EfficientInvalidContract {
    interface Model extends IModel {
        /**
         * Takes page size and page number as strings, with size first.
         */
        Observable<PageDataResult<PcomEfficientDataInfo>> getEfficientInvalidPage(String queryText, String pageSize, String pageNum);
    }

    interface View extends IView {

        void showEfficientData(List<PcomEfficientDataInfo> data);

        void showEfficientDataEmpty(String msg);

    }
}
