/*
 * Guides the user to bind an enterprise's unified social credit code to a monitored-enterprise id,
 * then moves on to port mapping. Intent extras are read once in checkIntentParams; if they are
 * valid, the presenter's start call decides which dialog the view shows: ask for a scan, confirm a
 * recognized enterprise, report a result or block use. Scanning opens the camera, and
 * onActivityResult sends the captured image to an OCR client whose okhttp callback hands a
 * recognized license to the presenter. A confirmed code is saved through the presenter, and
 * success leads to toBindPortActivity, which picks a route by clientId and finishes this screen.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.attachment.utils.AttachUtil;
import com.ralmedor.commonauthentication.mvp.model.entity.LicenseImgResult;
import com.ralmedor.commonauthentication.mvp.ui.activity.JCameraActivity;
import com.ralmedor.commonauthentication.utils.HWOcrClientAKSK;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.mvp.ui.adapter.DateAdapter;
import com.ralmedor.commonsdk.utils.DebugUtil;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerFindRelationEnterpriseComponent;
import com.ralmedor.oment.mvp.contract.FindRelationEnterpriseContract;
import com.ralmedor.oment.mvp.model.entity.PsInfoBean;
import com.ralmedor.oment.mvp.presenter.FindRelationEnterprisePresenter;
import com.ralmedor.online5.R;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 引导扫描营业执照并保存信用代码关系
 */
@Route(path = "/oment/FindRelationEnterpriseActivity")
public class FindRelationEnterpriseActivity extends BaseActivity<FindRelationEnterprisePresenter> implements FindRelationEnterpriseContract.View {

    /**
     * Tapping it reruns the presenter's start flow with the same intent values, so it is the way
     * to retry after a failed bind.
     */
    @BindView(R2.id.tv_bind)
    TextView tvBind;
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    /**
     * Tapping it opens a help web page whose address is chosen by clientId.
     */
    @BindView(R2.id.ll_introduceInfo)
    LinearLayout llIntroduceInfo;

    /**
     * Filled from intent extras in checkIntentParams; clientId, domainName and psId must be
     * non-null for the flow to start.
     */
    private String domainName;
    private String clientId;
    private String psId;
    /**
     * Used only to build the help page title.
     */
    private String title;
    /**
     * Set by the presenter through setPsInfoBean; while it is null, confirming a code still saves
     * the relation but skips updating the enterprise info.
     */
    PsInfoBean psInfoBean;
    /**
     * Optional extra, passed through to the presenter's start call.
     */
    private String clientName;

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects
     * mPresenter, which initData and the dialog callbacks dereference.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindRelationEnterpriseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The layout comes from the oment module's R, while the strings used below come from other
     * modules' R classes.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ralmedor.oment.R.layout.oment_activity_find_relation_enterprise;
    }

    /**
     * When a required extra is missing, checkIntentParams has already shown a blocking dialog, so
     * the flow is not started and no click listeners are attached.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (checkIntentParams()) {
            mPresenter.start(clientId, domainName, psId, clientName);
            tvBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.start(clientId, domainName, psId, clientName);
                }
            });

            llIntroduceInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stays empty for any clientId other than ol4 or pcom, and the empty address
                    // is still passed to the web page.
                    String htmlURL = "";//访问的网站地址
                    if("ol4".equals(clientId)){
                        htmlURL = getResources().getString(R.string.online5_mapping_ps_url);
                    }else if ("pcom".equals(clientId)){
                        htmlURL = getResources().getString(com.ralmedor.pcom.R.string.ele_mapping_ps_url);
                    }
                    // For example a title of X gives X followed by the document suffix.
                    String titleResult = title + "说明文档";
                    ARouter.getInstance()
                            .build("/CommonBusiness/CompanyWebsiteActivity")
                            .withString("htmlURL", htmlURL)
                            .withString("title", titleResult)
                            .navigation();
                }
            });
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Shown when no credit code is known: confirming starts the camera scan, and the other button
     * finishes the activity.
     */
    @Override
    public void showNeedScanDialog() {
        new MaterialDialog.Builder(this)
                .title("完善统一社会信用代码")
                .content("未获取到统一社会信用代码,请扫描营业执照获取")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        scanPic();
                    }
                }).negativeText("下次再说")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        killMyself();
                    }
                })
                .show();
    }

    /**
     * Not cancelable, so confirming is the only way out, and it moves on to port mapping.
     */
    @Override
    public void showSaveEnterpriseRelationSuccess() {
        new MaterialDialog.Builder(this)
                .title("绑定结果")
                .content("绑定成功！")
                .positiveText("确定")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                     toBindPortActivity();
                    }
                })
                .show();
    }

    /**
     * Routes by clientId: ol4 and pcom each open their own PortMappingActivity with psId; for any
     * other clientId no screen is opened, yet this activity is still finished.
     */
    @Override
    public void toBindPortActivity() {
        if ("ol4".equals(clientId)) {
            ARouter.getInstance().build("/online5/PortMappingActivity")
                    .withString("toolbar_title", "与排污许可证排口关系核对")
                    .withString("psId",psId).navigation();
        }else if ("pcom".equals(clientId)){
            ARouter.getInstance().build("/electricity/PortMappingActivity")
                    .withString("toolbar_title", "与统一企业信息管理系统关系核对")
                    .withString("psId",psId).navigation();
        }
        killMyself();
    }


    /**
     * Neither button triggers further action, so the screen stays open and the bind button remains
     * the way to retry.
     */
    @Override
    public void showSaveEnterpriseRelationFail(String errorMsg) {
        new MaterialDialog.Builder(this)
                .title("绑定结果")
                .content("绑定失败！" + errorMsg)
                .positiveText("确定")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                }).negativeText("反馈")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                })
                .show();
    }

    /**
     * Blocking error dialog: confirming finishes the activity; the feedback button does nothing
     * further.
     */
    @Override
    public void showCanNotUseDialog(String errorTitle, String errorMsg) {
        new MaterialDialog.Builder(this)
                .title(errorTitle)
                .content(errorMsg)
                .positiveText("确定")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        killMyself();
                    }
                }).negativeText("反馈")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                })
                .show();
    }

    /**
     * Offers only a rescan and cannot be cancelled, so the user must scan again to continue.
     */
    @Override
    public void showReScanDialog(String errorTitle, String errorMsg) {
        new MaterialDialog.Builder(this)
                .title(errorTitle)
                .content(errorMsg)
                .positiveText("重新扫描")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        scanPic();
                    }
                })
                .show();
    }

    /**
     * Confirming saves the credit-code relation for psId; the other button starts a fresh scan
     * instead.
     */
    @Override
    public void showConfirmCreditCodeDialog(String licenseImgResultId, String enterpriseName, String creditCode, boolean save) {
        new MaterialDialog.Builder(this)
                .title("企业确认")
                .content("请确认企业信息是否准确：\n" + "企业名称：" + enterpriseName + "\n" + "统一社会信用代码：" + creditCode)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // checkIntentParams rejects only a null psId, so an empty one is caught
                        // here and leads to the error dialog below.
                        if(psId!=null&&!"".equals(psId)) {
                            mPresenter.saveEnterpriseRelation(clientId, creditCode, psId);
                            // With save true and a bean present, the bean is updated with the
                            // recognized name and code and saved as well.
                            if(save){
                                if (psInfoBean != null) {
                                    // The license result id is copied only when non-empty, so an
                                    // existing id on the bean is kept otherwise.
                                    if(licenseImgResultId!=null&&!"".equals(licenseImgResultId)){
                                        psInfoBean.setLicenseImgResultId(licenseImgResultId);
                                    }
                                    psInfoBean.setPsName(enterpriseName);
                                    psInfoBean.setCreditCode(creditCode);
                                    mPresenter.savePsInfo(psInfoBean);
                                }
                            }
                        }else{
                            showCanNotUseDialog("错误","未获取到自动监控企业id，请先绑定业务");
                        }
                    }
                }).negativeText("扫描营业执照")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        scanPic();
                    }
                })
                .show();
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }


    @Override
    public void scanPic() {

        // 257: camera mode, 4: request code handled in onActivityResult
        AttachUtil.goToCamera(this,
                257,
                "轻触拍照识别营业执照",
                null,
                4,
                null,
                null);

    }

    /**
     * Called by the presenter; the stored bean is later changed and saved in
     * showConfirmCreditCodeDialog.
     */
    @Override
    public void setPsInfoBean(PsInfoBean psInfoBean){
        this.psInfoBean = psInfoBean;
    }



    /**
     * resultCode is not checked, only requestCode 4 and a non-null intent; the image is then read
     * from JCameraActivity's static bitmap field rather than from the intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode==4&&intent!=null){
            String bitmapBase64 = JCameraActivity.bitmap;
            Log.i("bitmapBase64", bitmapBase64);
            // UI work inside these callbacks goes through runOnUiThread because the callbacks may
            // run off the main thread.
            HWOcrClientAKSK.requestOcr( bitmapBase64, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                    e.printStackTrace();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showReScanDialog("识别营业执照", "识别失败，请重新扫描");
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // An okhttp body can be read only once, so the string is kept for both logging
                    // and parsing.
                    String ocrResult = response.body().string();
                    DebugUtil.log(ocrResult);

                    // Only HTTP 200 is parsed; any other status shows the rescan dialog.
                    if (response.code() == 200) {
                        try {
                            JSONObject jsonObject = null;
                            jsonObject = new JSONObject(ocrResult);
                            // The license fields sit under the top-level result object; a missing
                            // key throws and lands in the catch block.
                            JSONObject licenseJsonObject = jsonObject.getJSONObject("result");

                            // The DateAdapter handles Date fields when Gson maps the JSON onto
                            // LicenseImgResult.
                            GsonBuilder builder = new GsonBuilder();
                            builder.registerTypeAdapter(Date.class, new DateAdapter());
                            Gson gson = builder.create();
                            Type t = new TypeToken<LicenseImgResult>() {}.getType();
                            LicenseImgResult licenseImgResult = gson.fromJson(licenseJsonObject.toString(), t);
                            // A result counts only when both name and registration_number are
                            // non-empty; for example, a name with an empty registration number is
                            // treated as a failed scan.
                            if (licenseImgResult != null && licenseImgResult.getName() != null && !"".equals(licenseImgResult.getName())
                                    && licenseImgResult.getRegistration_number() != null && !"".equals(licenseImgResult.getRegistration_number())
                                    ) {
                                mPresenter.recognizeLicense(licenseImgResult);
                            } else {
                                showReScanDialog("识别营业执照", "识别失败，请重新扫描");
                            }
                        } catch (Exception e) {
                            //json解析异常
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showReScanDialog("识别营业执照", "识别失败，请重新扫描");
                                }
                            });
                            e.printStackTrace();
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showReScanDialog("识别营业执照", "识别失败，请重新扫描");
                            }
                        });
                    }
                }
            });
        }
    }


    /**
     * Copies all extras into fields; title and clientName may be null, but a null clientId,
     * domainName or psId shows the blocking error dialog and returns false.
     */
    private boolean checkIntentParams() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        clientId = intent.getStringExtra("clientId");
        domainName = intent.getStringExtra("domainName");
        psId = intent.getStringExtra("psId");//自动监测企业id
        clientName = intent.getStringExtra("clientName");
        if (clientId == null || domainName == null  || psId == null) {
            showCanNotUseDialog("错误", "发生错误，clientId==null||domainName==null|| psId==null请联系管理员");
            return false;
        }
        return true;
    }

}
