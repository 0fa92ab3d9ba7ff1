/*
 * Turns the device-binding page's contract calls into OHBDataService requests, looking the service
 * up from the repository manager on every call. Saving and updating send the same
 * TerminalQuantityLimitSaveVo as a JSON body and differ only in the endpoint they hit. Unbinding
 * goes by record id. Two contract methods, getQuantityLimit and deleteTerminal, return an empty
 * stream instead of making a request.
 */
package com.ralmedor.hboperation.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.hboperation.mvp.contract.DevicesBindingManageContract;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;
import com.ralmedor.hboperation.mvp.model.entity.TerminalQuantityLimit;
import com.ralmedor.hboperation.mvp.model.entity.TerminalQuantityLimitSaveVo;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * 运维手机绑定记录的查询、绑定、换绑、解绑
 */
@ActivityScope
public class DevicesBindingManageModel extends BaseModel implements DevicesBindingManageContract.Model {

    @Inject
    public DevicesBindingManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service is fetched each time rather than kept in a field, so the model holds no state
     * beyond the inherited repository manager.
     */
    private OHBDataService service() {
        return mRepositoryManager.obtainRetrofitService(OHBDataService.class);
    }

    @Override
    public Observable<ResponseBody> getDevices() {
        return service().getTerminalAppList();
    }

    /**
     * 描述:契约中另一版本留下的方法，页面不调用，不发请求
     */
    @Override
    public Observable<TerminalQuantityLimit> getQuantityLimit(String code) {
        // Observable.empty() completes at once without emitting, so a subscriber gets onComplete
        // and its onNext never runs.
        return Observable.empty();
    }

    @Override
    public Observable<TerminalQuantityLimitSaveVo> saveQuantityLimit(TerminalQuantityLimitSaveVo vo) {
        // Gson leaves out null fields by default, so a vo whose id or boxed flags are unset sends
        // no key for them.
        return service().saveTerminalQuantityLimit(new CommonRequestBody(new Gson().toJson(vo)));
    }

    @Override
    public Observable<TerminalQuantityLimitSaveVo> updateQuantityLimit(TerminalQuantityLimitSaveVo vo) {
        // Uses the same serialization as saveQuantityLimit; the id on the vo is what lets the
        // server tell which record to change.
        return service().updateTerminalQuantityLimit(new CommonRequestBody(new Gson().toJson(vo)));
    }

    /**
     * 描述:契约中另一版本留下的方法（无 id），页面不调用，不发请求；解绑用 deleteQuantityLimit
     */
    @Override
    public Observable<ResponseBody> deleteTerminal() {
        return Observable.empty();
    }

    @Override
    public Observable<TerminalQuantityLimit> deleteQuantityLimit(String id) {
        // Takes the record's id, and the response is parsed as a single TerminalQuantityLimit.
        return service().deleteTerminalQuantityLimit(id);
    }
}
