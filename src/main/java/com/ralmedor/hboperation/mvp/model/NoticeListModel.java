/*
 * Fetches the announcement list for the notice page in a single OHBDataService request.
 */
package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.hboperation.mvp.contract.NoticeListContract;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;
import com.ralmedor.operate.model.announcement.AnnouncementVo;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class NoticeListModel extends BaseModel implements NoticeListContract.Model {

    @Inject
    public NoticeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<AnnouncementVo>> getAnnouncements() {
        // Already typed as List<AnnouncementVo>, so the caller does no JSON parsing of its own. A
        // new request is made each time this is called and subscribed.
        return mRepositoryManager.obtainRetrofitService(OHBDataService.class).listAnnouncementsObservable();
    }
}
