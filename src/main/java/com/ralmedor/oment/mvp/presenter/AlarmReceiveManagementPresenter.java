/*
 * Runs the alarm-receiver management screen: adding, loading, updating and deleting receivers, and
 * loading the monitor point list, the pay info and the power point list for that screen. Each
 * public method asks the model for one request, runs it on the io scheduler, delivers on the
 * Android main thread and binds it to the view's lifecycle. It then turns the reply into exactly
 * one matching view callback for success, a server-side failure, a null reply or a thrown error.
 * The only state shared between calls is the injected receiver list, which loadPersonList refills
 * in place.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonbusiness.mvp.model.entity.KeyValueEntity;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonhbt.mvp.model.entity.MessageResult;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.AlarmReceiveManagementContract;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverDetail;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;
import com.ralmedor.oment.mvp.model.entity.BusinessPortOrganCustomize;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoVONew;
import com.ralmedor.pcom.mvp.model.entity.EquipWithoutLineVo;
import com.ralmedor.pcom.mvp.model.entity.PcomTreeSearch;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AlarmReceiveManagementPresenter extends BasePresenter<AlarmReceiveManagementContract.Model, AlarmReceiveManagementContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Gson mGson;

    /**
     * Refilled in place by loadPersonList rather than replaced, so anything holding this same
     * instance sees the new contents.
     */
    @Inject
    @Named("alertReceiverList")
    List<AlertReceiverSimple> alertReceiverList;

    @Inject
    @Named("haveBindMonitor")
    boolean haveBindMonitor;//是否保定了监测设备

    @Inject
    @Named("haveBindPower")
    boolean haveBindPower;//是否保定了能耗表

    /**
     * The model and view go to BasePresenter, which exposes them as mModel and mRootView for every
     * request method below.
     */
    @Inject
    public AlarmReceiveManagementPresenter(AlarmReceiveManagementContract.Model model, AlarmReceiveManagementContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected helpers are dropped so the presenter
        // stops referencing them. The receiver list and the two flags are left as they are.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mGson = null;
    }

    /**
     * Sends a new receiver. On success the data field of the reply is taken as the new id and
     * written onto the same detail object, so the view receives the object it passed in, now
     * carrying that id.
     */
    public void addPerson(AlertReceiverDetail detail ) {
        mModel.addAlertReceiver(detail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<DataResult<String>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResult<String> dataResult) {
                        super.onNext(dataResult);
                        if (dataResult != null) {
                            if (dataResult.isSuccess()) {
                                detail.setId(dataResult.getData());
                                mRootView.addPersonSuccess(detail);
                            } else {
                                mRootView.addPersonFail(dataResult.getMsg());
                            }
                        } else {
                            // A null reply is reported through the error callback, not the fail
                            // callback, so the view can tell it apart from a refusal by the
                            // server.
                            mRootView.addPersonError("dataResult == null");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.addPersonError(e.getMessage());
                    }
                });
    }

    /**
     * Fetches one receiver by id. The loading callback fires from doOnSubscribe, so it runs when
     * the request is subscribed, after the lifecycle binding is applied.
     */
    public void loadSinglePerson(String id) {
        mModel.getAlertReceiverDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showPersonLoading())
                .subscribe(new ErrorHandleSubscriber<DataResult<AlertReceiverDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResult<AlertReceiverDetail> dataResult) {
                        if (dataResult != null) {
                            if (dataResult.isSuccess()) {
                                mRootView.showSinglePersonContent(dataResult.getData());
                            } else {
                                mRootView.showGetSinglePersonError(dataResult.getMsg());
                            }
                        } else {
                            mRootView.showGetSinglePersonError("dataResult == null");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showGetSinglePersonError(e.getMessage());
                    }
                });
    }


    /**
     * Loading is shown before the request is built. The reply decides among four view states: list
     * shown, no receivers, server error, or null reply.
     */
    public void loadPersonList() {
        mRootView.showPersonListLoading();
        mModel.getAlertReceiverList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListDataResult<AlertReceiverSimple>>(mErrorHandler) {
                    @Override
                    public void onNext(ListDataResult<AlertReceiverSimple> dataResult) {
                        // Cleared before any check, so a failed or null reply also leaves the list
                        // empty rather than holding stale entries from an earlier load.
                        alertReceiverList.clear();
                        if (dataResult != null) {
                            if (dataResult.isSuccess()) {
                                List<AlertReceiverSimple> list = dataResult.getData();
                                // A null list and an empty list both count as having no receivers;
                                // only a non-empty list is copied in and shown.
                                if (list!=null&&list.size()!=0){
                                    alertReceiverList.addAll(list);
                                    mRootView.showPersonList();
                                }else {
                                    mRootView.showNotHaveOnePerson();
                                }
                            } else {
                                mRootView.showGetAlertReceiveListError(dataResult.getMsg());
                            }
                        } else {
                            mRootView.showGetAlertReceiveListError("dataResult == null");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showGetAlertReceiveListError(e.getMessage());
                    }
                });

    }

    /**
     * 加载企业关联的设备点位列表
     */
    public void loadMonitorPortList(){
        // The organ id comes from UserInfoUtil at call time, so it reflects the user stored when
        // this method runs.
        String organId = UserInfoUtil.getOrganId();
        mModel.queryPortList(organId,null,true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showMonitorPortListDataLoading();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<PagePortInfoPageVO>(mErrorHandler) {
                    @Override
                    public void onNext(PagePortInfoPageVO portInfoPageVO) {
                        super.onNext(portInfoPageVO);
                        // Only a null page or null content counts as empty. A non-null but empty
                        // content list is passed to showMonitorPortListData as it is.
                        if (portInfoPageVO != null&&portInfoPageVO.getContent()!=null){
                            List<PortInfoVONew> list = portInfoPageVO.getContent();
                            mRootView.showMonitorPortListData(list);
                        }else {
                            mRootView.showMonitorPortListEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMonitorPortListError(e.getMessage());
                    }
                });
    }

    /**
     * 缴费信息
     */
    public void loadPayInfo() {
        // Fetches pay info. On success it is saved through UserInfoUtil before the view is told,
        // so code reading the saved value after this callback sees the new data.
        mModel.getPayInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<DataResult<PsOrganPayInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResult<PsOrganPayInfo> dataResult) {
                        super.onNext(dataResult);
                        if (dataResult != null) {
                            if (dataResult.isSuccess()) {
                                UserInfoUtil.savePayInfo(dataResult.getData());
                                mRootView.setPayInfo(dataResult.getData());
                            } else {
                                // Falls back to a fixed message when the server gives no message.
                                // In every non-success path setPayInfo(null) follows, so the view
                                // always ends with either data or null.
                                mRootView.showMessage(dataResult.getMsg() == null ? "获取用户权益信息失败" : dataResult.getMsg());
                                mRootView.setPayInfo(null);
                            }
                        } else {
                            mRootView.showMessage("dataResult == null");
                            mRootView.setPayInfo(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mRootView.showMessage(e.getMessage());
                        mRootView.setPayInfo(null);
                    }
                });
    }


    /**
     * Deletion goes through the model's getReceiverMessage call. Its MessageResult decides success
     * or failure.
     */
    public void deletePerson(String id) {
        mRootView.showDeleting();
        mModel.getReceiverMessage(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.deleteComplete())
                .subscribe(new ErrorHandleSubscriber<MessageResult>(mErrorHandler) {
                    @Override
                    public void onNext(MessageResult messageResult) {
                        if (messageResult!=null){
                            if (messageResult.isSuccess()){
                                mRootView.deletePersonSuccess();
                            }else {
                                mRootView.deletePersonFail(messageResult.getMsg());
                            }
                        }else {
                            mRootView.deletePersonError("messageResult == null");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.deletePersonError(e.getMessage());
                    }
                });
    }


    /**
     * 获取电力点位列表
     */
    public void loadPowerList(String psId) {
        // The branch is chosen by UserInfoUtil.isBuyPartMonitorPower. When it is true, the
        // equipment tree is filtered down to points that also appear in the business port list;
        // otherwise every tree node is shown.
        if (UserInfoUtil.isBuyPartMonitorPower()){
            // The same search settings are built in both branches: ammeters shown, govern hidden,
            // and both key and psId set to the given psId.
            PcomTreeSearch pcomTreeSearch = new PcomTreeSearch();
            pcomTreeSearch.setIsShowAmmeter("1");
            pcomTreeSearch.setIsShowGovern("0");
            pcomTreeSearch.setKey(psId);
            pcomTreeSearch.setPsId(psId);
            // 只保留业务关联的点位
            mModel.getBusinessPortList(psId).zipWith(mModel.getEquipTree(pcomTreeSearch),(businessPortInfos,equipWithoutLineVo) -> {
                List<KeyValueEntity> keyValueEntities = new ArrayList<>();
                // If either reply is null, unsuccessful or empty, the function returns an empty
                // list. The view then shows the empty state, not an error, and the server message
                // is not passed on.
                if (businessPortInfos!=null&&businessPortInfos.isSuccess()&&businessPortInfos.getData()!=null&&businessPortInfos.getData().size()>0&&equipWithoutLineVo!=null&&equipWithoutLineVo.isSuccess()&&equipWithoutLineVo.getData()!=null&&equipWithoutLineVo.getData().size()>0){
                    // The ids are kept in a set, so duplicate port ids collapse and each lookup
                    // costs constant time. Null entries and null ids are skipped.
                    Set<String> portIds = new HashSet<>();
                    for (BusinessPortOrganCustomize businessPortInfo : businessPortInfos.getData()){
                        if (businessPortInfo!=null&&businessPortInfo.getPortId()!=null){
                            portIds.add(businessPortInfo.getPortId());
                        }
                    }
                    List<EquipWithoutLineVo.DataBean> equipDataList = equipWithoutLineVo.getData();
                    for (EquipWithoutLineVo.DataBean bean : equipDataList){
                        if (bean!=null&&bean.getKey()!=null&&portIds.contains(bean.getKey())){
                            KeyValueEntity keyValueEntity = new KeyValueEntity();
                            keyValueEntity.setKey(bean.getKey());
                            keyValueEntity.setValue(bean.getTitle());
                            keyValueEntities.add(keyValueEntity);
                        }
                    }
                }
                return keyValueEntities;
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new DialogErrorHandleSubscriber<List<KeyValueEntity>> (mErrorHandler) {
                        @Override
                        public void onNext(List<KeyValueEntity> dataResult) {
                            super.onNext(dataResult);
                            // Both a null list and an empty list go to the empty state.
                            if (dataResult != null&&dataResult.size()>0) {
                                mRootView.showPowerList(dataResult);
                            } else {
                                mRootView.showPowerListEmpty();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mRootView.showPowerListError(e.getMessage());
                        }
                    });

        }
        else {
            PcomTreeSearch pcomTreeSearch = new PcomTreeSearch();
            pcomTreeSearch.setIsShowAmmeter("1");
            pcomTreeSearch.setIsShowGovern("0");
            pcomTreeSearch.setKey(psId);
            pcomTreeSearch.setPsId(psId);
            mModel.getEquipTree(pcomTreeSearch).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new DialogErrorHandleSubscriber<EquipWithoutLineVo> (mErrorHandler) {
                        @Override
                        public void onNext(EquipWithoutLineVo dataResult) {
                            super.onNext(dataResult);
                            if (dataResult != null) {
                                // Unlike the filtered branch, an unsuccessful reply here is shown
                                // as an error with the server message.
                                if (!dataResult.isSuccess()){
                                    mRootView.showPowerListError(dataResult.getMsg());
                                }else if (dataResult.getData() != null&&dataResult.getData().size()>0) {
                                    List<EquipWithoutLineVo.DataBean> data = dataResult.getData();
                                    List<KeyValueEntity> temp = new ArrayList<>();
                                    for (EquipWithoutLineVo.DataBean bean: data){
                                        // Null beans are skipped. Beans with a null key are still
                                        // added, because this branch does not check keys.
                                        if (bean!=null) {
                                            KeyValueEntity key = new KeyValueEntity();
                                            key.setKey(bean.getKey());
                                            key.setValue(bean.getTitle());
                                            temp.add(key);
                                        }
                                    }
                                    mRootView.showPowerList(temp);
                                }else {
                                    mRootView.showPowerListEmpty();
                                }
                            } else {
                                mRootView.showPowerListEmpty();
                            }
                        }



                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mRootView.showPowerListError(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Shows updating, sends the detail, and on success returns the same detail object to the view,
     * since the reply carries no data. doFinally ends the updating state on every outcome.
     */
    public void updatePerson(AlertReceiverDetail detail) {
        mRootView.showUpdating();
        mModel.updateAlertReceiver(detail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.updateComplete())
                .subscribe(new ErrorHandleSubscriber<MessageResult>(mErrorHandler) {
                    @Override
                    public void onNext(MessageResult messageResult) {
                        if (messageResult!=null){
                            if (messageResult.isSuccess()){
                                mRootView.updatePersonSuccess(detail);
                            }else {
                                mRootView.updatePersonFail(messageResult.getMsg());
                            }
                        }else {
                            mRootView.updatePersonError("messageResult == null");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.updatePersonError(e.getMessage());
                    }
                });
    }
}
