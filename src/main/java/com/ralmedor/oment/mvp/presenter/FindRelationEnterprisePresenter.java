/*
 * Drives the screen that links the logged-in account to an enterprise. start checks the
 * main-account flag, fetchBaseUrl fetches and registers a service base URL, and
 * checkEnterpriseRelation tries to bind with the binding code. On a rejected bind, loadPsInfo
 * loads the stored enterprise details so the user can confirm them or scan a business licence. The
 * view calls recognizeLicense, saveEnterpriseRelation and savePsInfo after those dialogs. Every
 * request runs on the IO scheduler, delivers on the main thread and is bound to the view's
 * lifecycle.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonauthentication.mvp.model.entity.LicenseImgResult;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.commonsdk.utils.JsonUtil;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.contract.FindRelationEnterpriseContract;
import com.ralmedor.oment.mvp.model.entity.PsInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

@ActivityScope
public class FindRelationEnterprisePresenter extends BasePresenter<FindRelationEnterpriseContract.Model, FindRelationEnterpriseContract.View> {
    /**
     * Set by start and sent with the binding code in checkEnterpriseRelation.
     */
    private String enterpriseId;
    /**
     * Set by start; the key under which fetchBaseUrl registers the fetched base URL with
     * RetrofitUrlManager.
     */
    private String domainKey;
    /**
     * Set by start; null or empty stops the flow in fetchBaseUrl with an error dialog instead of a
     * bind request.
     */
    private String bindingCode;
    /**
     * Only used to build the error text shown when the binding code is missing.
     */
    private String enterpriseTypeName;
    /**
     * Written by recognizeLicense's onNext and read in its onComplete, which runs after onNext, so
     * the confirm dialog gets the id from the same upload.
     */
    String licenseImgResultId;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Parses the data object in loadPsInfo into a PsInfoBean.
     */
    @Inject
    Gson gson;

    @Inject
    public FindRelationEnterprisePresenter(FindRelationEnterpriseContract.Model model, FindRelationEnterpriseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base class's teardown, so this presenter no longer
     * holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.gson = null;
    }

    /**
     * Runs only after a bind is rejected; loads the stored enterprise info and decides which
     * dialog the view shows next.
     */
    private void loadPsInfo() {
        mModel.getEnterpriseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler,false) {


                    @Override
                    public void onNext(ResponseBody value) {
                        try{
                            String responseStr = value.string();
                            if(JsonUtil.isSuccess(AppLifecyclesImpl.appContext,responseStr,false)){
                                JSONObject jsonObject = JsonUtil.getDataObject(AppLifecyclesImpl.appContext,responseStr,false);
                                // TypeToken carries the target type for Gson; for this non-generic
                                // class it is the same as PsInfoBean.class.
                                Type type = new TypeToken<PsInfoBean>(){}.getType();
                                PsInfoBean bean = gson.fromJson(jsonObject.toString(), type);
                                // The view receives the bean before it is validated, so it may
                                // receive null.
                                mRootView.setPsInfoBean(bean);
                                // a usable credit code has 15 or 18 characters
                                if(bean == null || bean.getCreditCode() == null || bean.getPsName() == null || (bean.getCreditCode().length() != 15 && bean.getCreditCode().length() != 18)){
                                    // For example, a 17-character credit code or a missing name
                                    // ends here, and the user is asked to scan a licence instead.
                                    mRootView.showNeedScanDialog();
                                }else{
                                    // An 18-character code with a name opens the confirm dialog;
                                    // the last argument is false here and true when the values
                                    // come from recognizeLicense.
                                    mRootView.showConfirmCreditCodeDialog(bean.getLicenseImgResultId(), bean.getPsName(),bean.getCreditCode(), false);
                                }
                            }else{
                                mRootView.showMessage(JsonUtil.getMessage(responseStr));
                            }
                        }catch (Exception e){
                            // A failure to read or parse the body is only logged; the user sees no
                            // dialog in this case.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike fetchBaseUrl, errors here go to the base subscriber rather than
                        // to a custom dialog.
                        super.onError(t);
                    }
                });
    }

    /**
     * Asks the server for the base URL of the relation service. Success registers it and moves on
     * to the bind; any failure ends in the can't-use dialog.
     */
    public void fetchBaseUrl() {
        mModel.checkEnterpriseRelation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler,false) {

                    @Override
                    public void onNext(ResponseBody value) {
                        try{
                            String responseStr = value.string();
                            if(JsonUtil.isSuccess(AppLifecyclesImpl.appContext,responseStr,false)){
                                JSONObject relationJson = JsonUtil.getDataObject(AppLifecyclesImpl.appContext,responseStr,false);
                                // getString throws if "url" is missing; the catch below then shows
                                // that exception's message in the dialog.
                                String url = relationJson.getString("url");
                                // register the returned base url for this domain key
                                RetrofitUrlManager.getInstance().putDomain(domainKey,url+"/");
                                // A null or empty binding code stops here with an error naming
                                // enterpriseTypeName; otherwise the bind request follows.
                                if(bindingCode == null || "".equals(bindingCode)){
                                    mRootView.showCanNotUseDialog("错误","未获取到"+enterpriseTypeName+"企业id，请先绑定业务");
                                }else{
                                    checkEnterpriseRelation(bindingCode);
                                }
                            }else{
                                mRootView.showMessage(JsonUtil.getMessage(responseStr));

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            mRootView.showCanNotUseDialog("错误",e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    // Does not call super, so the user sees the error only as this dialog, with
                    // text from parseErrorMessage.
                    @Override
                    public void onError(Throwable t) {
                        String message = parseErrorMessage(t);
                        mRootView.showCanNotUseDialog("错误",message);
                    }
                });
    }

    /**
     * Entry point from the view. It stores the four values for the later callbacks, then continues
     * only for a main account.
     */
    public void start(String enterpriseId,String domainKey,String bindingCode,String enterpriseTypeName){
        this.enterpriseId = enterpriseId;
        this.domainKey = domainKey;
        this.bindingCode = bindingCode;
        this.enterpriseTypeName = enterpriseTypeName;
        boolean isAdmin = false;
        // The flag comes from SharedPreferences with false as the default. If reading or casting
        // it fails, isAdmin stays false, so the non-admin dialog follows the error dialog.
        try{
            isAdmin = (Boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext,"isAdmin",false);
        }catch (Exception e){
            e.printStackTrace();
            mRootView.showCanNotUseDialog("错误",e.getMessage());
        }
        if(!isAdmin){
            mRootView.showCanNotUseDialog("错误","子账号不可使用该功能，请使用主账号登录使用");
        }else{
            fetchBaseUrl();
        }
    }
    /**
     * Binds bindingCode to enterpriseId. A successful response opens the port binding screen; a
     * readable but unsuccessful response falls back to loadPsInfo instead of showing the server
     * message.
     */
    private void checkEnterpriseRelation(String bindingCode) {
        mModel.bindEnterprise(bindingCode,enterpriseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler,false) {

                    @Override
                    public void onNext(ResponseBody value) {
                        try{
                            String responseStr = value.string();
                            if(JsonUtil.isSuccess(AppLifecyclesImpl.appContext,responseStr,false)){
                                mRootView.toBindPortActivity();
                            }else{
                                loadPsInfo();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            mRootView.showCanNotUseDialog("错误",e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        String message = parseErrorMessage(t);
                        mRootView.showCanNotUseDialog("错误",message);
                    }
                });

    }

    /**
     * Posts the bean back. Success is silent; only an unsuccessful response or a read failure is
     * shown as a message.
     */
    public void savePsInfo(PsInfoBean bean) {
        mModel.saveEnterpriseInfo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler,false) {

                    @Override
                    public void onNext(ResponseBody value) {
                        try{
                            String responseStr = value.string();
                            if(!JsonUtil.isSuccess(AppLifecyclesImpl.appContext,responseStr,false)){
                                mRootView.showMessage(JsonUtil.getMessage(responseStr));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Uploads the recognised licence and keeps the returned id in licenseImgResultId. On
     * completion it shows the confirm dialog with the licence name and registration number, with
     * true as the last argument.
     */
    public void recognizeLicense(LicenseImgResult licenseImgResult) {
        mModel.uploadLicenseImg(licenseImgResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {

                    @Override
                    public void onNext(ResponseBody value) {
                        try{
                            String responseStr = value.string();
                            licenseImgResultId = JsonUtil.getResultData(AppLifecyclesImpl.appContext,responseStr,false);
                        }catch (Exception e){
                            e.printStackTrace();
                            mRootView.showCanNotUseDialog("错误",e.getMessage());
                        }
                    }

                    // onError ends the stream, so onComplete and its confirm dialog do not run
                    // after it.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showCanNotUseDialog("错误",t.getMessage());
                    }

                    // Runs only after normal completion. If onNext failed to read the body, the
                    // field keeps its earlier value, which may be null.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.showConfirmCreditCodeDialog(licenseImgResultId, licenseImgResult.getName(), licenseImgResult.getRegistration_number(), true);
                    }
                });
    }

    /**
     * Sends the credit code, licence result id and name for verification; the id used here is the
     * argument, not the licenseImgResultId field.
     */
    public void saveEnterpriseRelation(String psCreditCode, String licenseImgResultId, String psName) {
        mModel.verifyCreditCode(psCreditCode, licenseImgResultId, psName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {


                    // Any response counts as success; its body is neither read nor checked.
                    @Override
                    public void onNext(ResponseBody value) {
                        try{
                            mRootView.showSaveEnterpriseRelationSuccess();
                        }catch (Exception e){
                            e.printStackTrace();
                            mRootView.showCanNotUseDialog("错误",e.getMessage());
                        }
                    }

                    // Overrides the base handling so that failures go only to
                    // showSaveEnterpriseRelationFail.
                    @Override
                    public void onError(Throwable t) {
                        String message = parseErrorMessage(t);
                        mRootView.showSaveEnterpriseRelationFail(message);
                    }
                });
    }

    /**
     * Maps a request failure to text for the user. Three network exception types get fixed
     * messages, an HTTP error uses the "message" field of its JSON error body, and anything else
     * keeps t.getMessage().
     */
    private String parseErrorMessage(Throwable t){
        String message = t.getMessage();
        if(t instanceof ConnectException){
            message = "网络不可用,请检查网络";
        }else if(t instanceof UnknownHostException){
            message = "网络不可用";
        }else if(t instanceof SocketTimeoutException){
            message = "请求网络超时,请检查网络";
        }else if(t instanceof HttpException){
            HttpException httpException = (HttpException) t;
            // If the body is absent, is not JSON or lacks "message", the exception is logged and
            // message keeps t.getMessage(); for example, a 500 response with body
            // {"message":"busy"} yields "busy".
            try{
                String errorStr = httpException.response().errorBody().string();
                JSONObject jsonObject = new JSONObject(errorStr);
                message = jsonObject.getString("message");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return message;
    }
}
