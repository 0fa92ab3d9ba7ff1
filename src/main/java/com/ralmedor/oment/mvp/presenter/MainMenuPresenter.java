/*
 * Fills the main menu by chaining requests once the page is created. For a logged-in user,
 * loadOrganDetails stores per-business settings in SharedPreferences, then calls loadSubOrgans
 * whether it succeeded or failed. loadSubOrgans marks group users and on either outcome reaches
 * showContent, which shows the tabs and starts the status, payment, announcement and menu-config
 * requests, plus the sub-user and judgement requests for some users. A user who is not logged in
 * gets the tabs at once without any request. Most results are written to SharedPreferences or
 * UserInfoUtil rather than kept in the presenter.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.JsonUtil;
import com.ralmedor.commonsdk.utils.MobileUtil;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.commonsdk.utils.Utils;
import com.ralmedor.oment.app.OmentConstants;
import com.ralmedor.oment.mvp.contract.MainMenuContract;
import com.ralmedor.oment.mvp.model.entity.AnnouncementDetail;
import com.ralmedor.oment.mvp.model.entity.BusinessSubUserVo;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.EleOperationJudgementBean;
import com.ralmedor.oment.mvp.model.entity.ListDataResultPs;
import com.ralmedor.oment.mvp.model.entity.PsOrganDetail;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.mvp.model.entity.PsOrganSubVo;
import com.ralmedor.oment.mvp.model.entity.ServerListVO;
import com.ralmedor.oment.utils.AddNewBusinessUtils;
import com.ralmedor.oment.utils.UserInfoUtil;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:主菜单，页面创建后取企业的业务、集团信息再组织各标签页，之后取用户状态、缴费和提醒
 */
@ActivityScope
public class MainMenuPresenter extends BasePresenter<MainMenuContract.Model, MainMenuContract.View> {
    /**
     * 业务类型与其保存的键：psId、是否绑定了该业务、区域 id
     */
    private static final String[][] PS_KEYS = {
            {"MonitorServer", "keyMonitorPsId", "keyHaveMonitor", "spkey_monitor_regionid"},
            {"PowerServer", "keyPowerPsId", "keyHavePower", "spkey_power_regionid"},
            {"OperationServer", "keyOperationPsId", "keyHaveOperation", "spkey_operation_regionid"},
            {"QiananServer", "keyQianAnPsId", "keyHaveQianAnPs", "spkey_qianan_regionid"}};

    /**
     * Used by every subscriber in this class; set to null in onDestroy.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Gson gson;

    @Inject
    public MainMenuPresenter(MainMenuContract.Model model, MainMenuContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 描述:页面创建后显示标签页；已登录时先取企业的业务和下属企业，首页和各页按它们显示
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Login is checked through the authentication module's UserInfoUtil, not the UserInfoUtil
        // imported here.
        if (com.ralmedor.commonauthentication.utils.UserInfoUtil.isLogin()) {
            loadOrganDetails();
        } else {
            mRootView.setFragmentContent();
        }
    }

    /**
     * Common chain for every request: the work runs on the IO scheduler, results arrive on the
     * main thread, and the subscription is tied to the view's lifecycle.
     */
    private <T> Observable<T> request(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * Reads the static application from AppLifecyclesImpl, so SharedPreferences calls here do not
     * need a context held by the presenter.
     */
    private static Application application() {
        return AppLifecyclesImpl.application;
    }

    /**
     * 描述:获取企业已绑定的业务，按业务类型保存 psId、是否绑定和区域；管理员未绑定任何业务时弹出添加业务。
     * 无论成功与否随后取下属企业
     */
    public void loadOrganDetails() {
        request(mModel.getOrganDetails())
                .subscribe(new ErrorHandleSubscriber<ListDataResultPs<PsOrganDetail>>(rxErrorHandler) {
                    @Override
                    public void onNext(ListDataResultPs<PsOrganDetail> result) {
                        // On a failed result nothing is saved or cleared, so earlier stored values
                        // remain; loadSubOrgans still runs.
                        if (result.isSuccess()) {
                            savePsDetails(result.getData());
                            // The add-business request runs only for an admin for whom isRelated
                            // is false, and it runs alongside loadSubOrgans.
                            if (UserInfoUtil.isAdmin() && !UserInfoUtil.isRelated()) {
                                loadServerList();
                            }
                        }
                        loadSubOrgans();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure here does not stop the menu: after the error handler, the
                        // chain continues with loadSubOrgans.
                        loadSubOrgans();
                    }
                });
    }

    /**
     * 每种业务取第一条；没有该业务时清除它的 psId 和区域。自动监控还按区域保存服务器版本，与集团首页的保存方式相同
     */
    private void savePsDetails(List<PsOrganDetail> details) {
        for (String[] keys : PS_KEYS) {
            // Only the first detail with a matching psType is used, and null entries are skipped.
            PsOrganDetail found = null;
            if (details != null) {
                for (PsOrganDetail detail : details) {
                    if (detail != null && keys[0].equals(detail.getPsType())) {
                        found = detail;
                        break;
                    }
                }
            }
            // The have-business flag is written for every business type, as false when nothing
            // matches, while the psId and region keys are removed.
            SharedPreferencesUtils.putValue(application(), keys[2], found != null);
            if (found == null) {
                SharedPreferencesUtils.removeValue(application(), keys[1]);
                SharedPreferencesUtils.removeValue(application(), keys[3]);
                continue;
            }
            // For example, a MonitorServer detail with region 12 stores its psId under
            // keyMonitorPsId, "12" under spkey_monitor_regionid, and its server version under
            // "online5_system_version12". Null values are stored as empty strings.
            String regionId = Utils.nullToEmpty(found.getRegionId());
            SharedPreferencesUtils.putValue(application(), keys[1], Utils.nullToEmpty(found.getPsId()));
            SharedPreferencesUtils.putValue(application(), keys[3], regionId);
            if ("MonitorServer".equals(keys[0])) {
                SharedPreferencesUtils.putValue(application(), "online5_system_version" + regionId, Utils.nullToEmpty(found.getServerVersion()));
            }
        }
    }

    /**
     * 描述:获取集团下属企业：有下属企业即为集团用户，首页按企业列表显示；无论成功与否都显示标签页
     */
    public void loadSubOrgans() {
        request(mModel.getSubOrgans())
                .subscribe(new ErrorHandleSubscriber<ListDataResult<PsOrganSubVo>>(rxErrorHandler) {
                    @Override
                    public void onNext(ListDataResult<PsOrganSubVo> result) {
                        // A group user is one whose result succeeded with at least one sub-organ;
                        // a failure or an empty list writes false.
                        boolean groupUser = result.isSuccess() && result.getData() != null && !result.getData().isEmpty();
                        SharedPreferencesUtils.putValue(application(), "spkey_is_group_user", groupUser);
                        if (groupUser) {
                            // The list is stored in the static OmentConstants.psOrganSubVoList
                            // before the group page is shown.
                            OmentConstants.psOrganSubVoList = result.getData();
                            mRootView.showGroupPsFragmentContent(result.getData());
                        }
                        showContent();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors also end in showContent, so the tabs appear even when the group
                        // query fails.
                        showContent();
                    }
                });
    }

    /**
     * The tabs are set first. The requests started after that are independent, and their results
     * may arrive in any order.
     */
    private void showContent() {
        mRootView.setFragmentContent();
        loadStatus();
        loadPayInfo();
        loadAnnouncementDetail();
        loadMenuConfig();
        // Sub-user expiry is checked only for non-admin users, and the judgement only when
        // isHavePower is true.
        if (!UserInfoUtil.isAdmin()) {
            loadBusinessSubUsers();
        }
        if (UserInfoUtil.isHavePower()) {
            loadJudgement();
        }
    }

    /**
     * 描述:获取当前用户（与我的页面读取的是同一应答），失败的应答也按同样的规则读取
     */
    public void loadStatus() {
        request(mModel.fetchStatus())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(rxErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            readStatus(responseBody.string());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        try {
                            // A status request rejected with an HTTP error is read from its error
                            // body by the same rules. If the throwable is not an HttpException or
                            // the body cannot be read, the cast or read throws and the normal
                            // error handling runs instead.
                            readStatus(((HttpException) t).response().errorBody().string());
                        } catch (Exception e) {
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * 登录失效（error，如 invalid_token）提示后重新登录；是用户时，手机号不是手机号码则提醒绑定；
     * 不是用户而是失败（success 为 false）时，企业不能使用本应用；其余不提示
     */
    private void readStatus(String json) throws JSONException {
        // The checks are tried in order and at most one applies: an error field takes precedence
        // over details, and details take precedence over success being false.
        JSONObject result = new JSONObject(json);
        JSONObject details = result.optJSONObject("details");
        if (result.has("error")) {
            // The error description is preferred, falling back to the error text itself.
            mRootView.showErrorDialog("错误", result.optString("error_description", result.optString("error")));
        } else if (details != null) {
            JSONObject user = details.optJSONObject("decodedDetails");
            // The mobile is read with optString, so a missing value is passed to MobileUtil as an
            // empty string. A null decodedDetails shows nothing.
            if (user != null && !MobileUtil.isMobileNumber(user.optString("mobile"))) {
                mRootView.showBindMobile();
            }
        } else if (result.has("success") && !result.optBoolean("success")) {
            mRootView.showCanNotUseAppDialog("提示", result.optString("msg"));
        }
    }

    /**
     * 描述:缴费信息，保存后交给页面，并按短信、语音的总数和剩余数提醒
     */
    public void loadPayInfo() {
        request(mModel.getPayInfo())
                .subscribe(new ErrorHandleSubscriber<DataResult<PsOrganPayInfo>>(rxErrorHandler) {
                    @Override
                    public void onNext(DataResult<PsOrganPayInfo> result) {
                        PsOrganPayInfo payInfo = result.getData();
                        // Nothing is saved or shown unless the result succeeded and carries data;
                        // dayCount is passed to the view as text.
                        if (result.isSuccess() && payInfo != null) {
                            UserInfoUtil.savePayInfo(payInfo);
                            mRootView.setPayInfo(String.valueOf(payInfo.getDayCount()));
                            mRootView.showVIPGuide(payInfo.getSmsCount(), payInfo.getSmsRemainingCount(),
                                    payInfo.getVoiceCount(), payInfo.getVoiceRemainingCount());
                        }
                    }
                });
    }

    /**
     * 描述:分表计电会员剩余时间的提醒公告，有标题、提示和内容时显示
     */
    public void loadAnnouncementDetail() {
        request(mModel.getAnnouncementDetail())
                .subscribe(new ErrorHandleSubscriber<DataResult<AnnouncementDetail>>(rxErrorHandler) {
                    @Override
                    public void onNext(DataResult<AnnouncementDetail> result) {
                        AnnouncementDetail detail = result.getData();
                        // Shown only for a successful result with data, with the three fields
                        // passed as they are.
                        if (result.isSuccess() && detail != null) {
                            mRootView.showPcomRemainingEndMsg(detail.getTitle(), detail.getRemark(), detail.getContent());
                        }
                    }
                });
    }

    /**
     * 描述:菜单配置，保存自动监控是否需要会员（data.monitorNeedVip）
     */
    public void loadMenuConfig() {
        request(mModel.fetchMenuConfig())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(rxErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            JSONObject data = JsonUtil.getDataObject(application(), json, false);
                            // The flag is written only when the reply succeeds and its data
                            // contains monitorNeedVip; otherwise the stored value stays as it was.
                            // Parse errors are printed and ignored.
                            if (JsonUtil.isSuccess(application(), json, false) && data != null && data.has("monitorNeedVip")) {
                                SharedPreferencesUtils.putValue(application(), "spkeyConfigMonitorNeedVip", data.getBoolean("monitorNeedVip"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 描述:子账号的有效期，保存是否已过期
     */
    public void loadBusinessSubUsers() {
        request(mModel.getBusinessSubUsers())
                .subscribe(new ErrorHandleSubscriber<DataResult<BusinessSubUserVo>>(rxErrorHandler) {
                    @Override
                    public void onNext(DataResult<BusinessSubUserVo> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            // Only a successful reply with data updates the expired flag.
                            UserInfoUtil.setSubUserExpired(result.getData().isExpired());
                        }
                    }
                });
    }

    /**
     * 描述:分表计电的考核，有考核信息时保存为需要考核
     */
    public void loadJudgement() {
        // Queried with the authentication module's user id.
        request(mModel.getJudgementBean(com.ralmedor.commonauthentication.utils.UserInfoUtil.getUserId()))
                .subscribe(new ErrorHandleSubscriber<DataResult<EleOperationJudgementBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(DataResult<EleOperationJudgementBean> result) {
                        // Written on every reply, true only when it succeeded with data, so an
                        // empty reply resets the flag to false.
                        SharedPreferencesUtils.putValue(application(), "spkey_pcom_need_judgement", result.isSuccess() && result.getData() != null);
                    }
                });
    }

    /**
     * 描述:可添加的自动监控业务服务器，交给页面弹出添加业务
     */
    public void loadServerList() {
        // Only servers of type MonitorServer are requested.
        request(mModel.getServerList("MonitorServer"))
                .subscribe(new ErrorHandleSubscriber<ServerListVO>(rxErrorHandler) {
                    @Override
                    public void onNext(ServerListVO serverListVO) {
                        if (serverListVO.isSuccess()) {
                            // The stored organName, or an empty string when absent, is passed to
                            // the view along with the server list.
                            mRootView.showAddNewBusinessDialog(SharedPreferencesUtils.getValue(application(), "organName", "").toString(), serverListVO);
                        }
                    }
                });
    }

    /**
     * 描述:用业务系统的账号绑定业务，成功后需重新登录
     */
    public void addBusinessUser(String serverId, String userName, String password) {
        request(mModel.addBusinessUser(serverId, userName, password))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(rxErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            if (JsonUtil.isSuccess(application(), json, false)) {
                                // On success the user is told to log in again; on a failed reply,
                                // the server's message is shown instead.
                                AddNewBusinessUtils.showBindSuccessAndRelogin();
                            } else {
                                AddNewBusinessUtils.showBindResultDialog(JsonUtil.getMessage(json));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            AddNewBusinessUtils.showBindResultDialog(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the standard error handling, the throwable's message is shown in
                        // the bind result dialog.
                        AddNewBusinessUtils.showBindResultDialog(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after super.onDestroy.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.gson = null;
    }
}
