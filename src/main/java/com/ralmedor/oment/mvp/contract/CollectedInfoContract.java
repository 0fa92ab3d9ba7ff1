/*
 * MVP contract whose Model returns collected-info groups synchronously as a plain List, not an
 * Observable, and whose View renders that list.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.oment.mvp.model.entity.CollectedInfoGroup;

import java.util.List;

public interface CollectedInfoContract {

    interface View extends IView {
        void renderGroups(List<CollectedInfoGroup> groups);
    }

    interface Model extends IModel {
        List<CollectedInfoGroup> getCollectedInfoGroups();
    }
}
