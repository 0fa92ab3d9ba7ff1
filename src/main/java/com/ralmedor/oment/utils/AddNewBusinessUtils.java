/*
 * Runs the flow that binds a business server account to the current enterprise.
 * checkPsInfoAndProceed checks the enterprise credit code, checkMobileThenBind checks the stored
 * mobile number, and loadServerListAndBind fetches the servers and opens showServerSelectDialog.
 * The entered credentials then go through selectPsAndBind for MonitorServer, where the user may
 * first pick one of several enterprises, or straight to submitPsBinding for other types. Each
 * network step is an asynchronous Retrofit call whose callback starts the next step, and each
 * failure ends in a dialog or toast. A successful binding clears user data and forces a fresh
 * login.
 */
package com.ralmedor.oment.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.oment.mvp.model.entity.PsInfoBean;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonres.view.SpinnerAdapter;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.commonsdk.utils.JsonUtil;
import com.ralmedor.commonsdk.utils.MobileUtil;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.OlPsInfoVO;
import com.ralmedor.oment.mvp.model.entity.ServerListVO;
import com.ralmedor.oment.view.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class AddNewBusinessUtils {
    /**
     * The mobile number saved under the "mobile" preference key must pass
     * MobileUtil.isMobileNumber before the server list is loaded; a missing value reads as "" and
     * fails. Otherwise the user is routed to the mobile binding screen, with serverType carried as
     * the "action" extra.
     */
    public static void checkMobileThenBind(String serverType){
        String mobile= SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext,
                "mobile", "").toString();
        if(MobileUtil.isMobileNumber(mobile)){
            loadServerListAndBind(serverType);
        }else{
            ARouter.getInstance().build("/CommonAuthentication/ChangeMobileStepTwoActivity")
                    .withString("title","手机号绑定")
                    .withString("infoTitle","输入手机号")
                    .withString("secondInfoTitle","绑定业务需要确认业务系统企业使用人")
                    .withString("action",serverType)
                    .navigation();
        }
    }

    /**
     * Opens the enterprise information screen with serverType as the "action" extra. It is reached
     * when the credit code check in checkPsInfoAndProceed fails.
     */
    private static void navigateToPsInfoActivity(String serverType) {
        ARouter.getInstance().build("/CommonAuthentication/ChangePsInfoActivity")
                .withString("title", "输入企业信息")
                .withString("secondTitle", "绑定业务需要完善企业信息")
                .withString("btnText", "下一步")
                .withString("action", serverType)
                .navigation();
    }

    /**
     * Package-private entry to navigateToPsInfoActivity, called from checkPsInfoAndProceed.
     */
    static void navigateToPsInfoInput(String serverType) {
        navigateToPsInfoActivity(serverType);
    }


    /**
     * 加载业务服务器列表并弹出绑定对话框
     */
    public static void loadServerListAndBind(String serverType) {
        // Title for the server dialog; any serverType other than the three listed leaves it empty.
        String title="";
        if ("MonitorServer".equals(serverType)) {
            title = "添加污染源自动监控系统业务";
        } else if ("PowerServer".equals(serverType)) {
            title = "添加分表计电业务";
        }else if ("QiananServer".equals(serverType)) {
            title = "添加迁安智慧环保平台业务";
        }
        // Copied into an effectively final local so the anonymous callback below can read it.
        String finalTitle = title;
        OmentDataService omentDataService = ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.appContext).repositoryManager().obtainRetrofitService(OmentDataService.class);
        // The request body is a JSON object built by concatenation, with serverType as its
        // "search" value.
        omentDataService.getServerListCall(new CommonRequestBody("{\n" +
                "  \"search\": \""+serverType+"\"\n" +
                "}")).enqueue(new retrofit2.Callback<ServerListVO>() {
            @Override
            public void onFailure(retrofit2.Call<ServerListVO> call, Throwable t) {
                t.printStackTrace();
                XToastUtils.toast(t.getMessage());
            }

            @Override
            public void onResponse(retrofit2.Call<ServerListVO> call, retrofit2.Response<ServerListVO> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, which makes the next
                // call throw. The catch below turns that into a toast of the exception message.
                ServerListVO noticeStatistics = response.body();
                try {
                    boolean ppp = noticeStatistics.isSuccess();
                    if (ppp) {
                        // Removes in place every server whose name contains 河北. After each removal
                        // i is stepped back so the element that shifted into slot i is checked
                        // too. With [A, 河北X, 河北Y, B], the removal at i=1 leaves 河北Y at index 1; i
                        // goes to 0 and then back to 1, so 河北Y is removed as well.
                        for (int i = 0; i < noticeStatistics.getData().size(); i++) {
                            if(noticeStatistics.getData().get(i).getServerName()!=null){
                                if (noticeStatistics.getData().get(i).getServerName().contains("河北")){
                                    noticeStatistics.getData().remove(noticeStatistics.getData().get(i));
                                    i--;
                                }
                            }
                        }
                        // Only MonitorServer goes through enterprise selection; other types bind
                        // with a null psId. In both paths the server id picked in the dialog is
                        // passed where the callee's parameter is named serverType.
                        showServerSelectDialog(finalTitle, noticeStatistics, new PsMappingCallback() {
                            @Override
                            public void onCredentialsEntered(String id, String userName, String psw, String
                                    action) {
                                if ("MonitorServer".equals(serverType)) {
                                    selectPsAndBind(userName, psw, id);
                                } else {
                                    submitPsBinding(userName, psw, id, null);
                                }
                            }
                        });

                    } else {
                        XToastUtils.toast(noticeStatistics.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    XToastUtils.toast(e.getMessage());
                }
            }
        });
    }

    public static void showPsInfoFetchError(String message) {
        // Shown on the top activity. "等会再试试" only closes the dialog, while "联系客服" broadcasts the
        // feedback action.
        new MaterialDialog.Builder(AppManager.getAppManager().getTopActivity())
                .title("获取企业信息失败")
                .content(message)
                .positiveText("等会再试试")
                .negativeText("联系客服")
                .onNegative((@NonNull MaterialDialog dialog1, @NonNull DialogAction which) -> {
                    Intent intent1 = new Intent("com.ralmedor.broadcastreceiver.feedback");
                    // 清单中注册的接收器只收得到指明了本应用的广播
                    intent1.setPackage(AppManager.getAppManager().getCurrentActivity().getPackageName());
                    AppManager.getAppManager().getCurrentActivity().sendBroadcast(intent1);
                })
                .show();
    }

    public static void showBindResultDialog(String message) {
        Activity activity =  AppManager.getAppManager().getCurrentActivity();
        // A selectable TextView as the custom view lets the user select and copy the message text.
        TextView textView=new TextView(activity);
        textView.setTextIsSelectable(true);
        textView.setText(message);
        new MaterialDialog.Builder(activity)
                .title("绑定结果")
                .customView(textView,true)
                .positiveText("确定")
                .negativeText("联系客服")
                .onNegative((@NonNull MaterialDialog dialog1, @NonNull DialogAction which) -> {
                    Intent intent1 = new Intent("com.ralmedor.broadcastreceiver.feedback");
                    // 清单中注册的接收器只收得到指明了本应用的广播
                    intent1.setPackage(AppManager.getAppManager().getCurrentActivity().getPackageName());
                    AppManager.getAppManager().getCurrentActivity().sendBroadcast(intent1);
                })
                .show();
    }

    /**
     * Entry point of the flow: requests the enterprise info and checks its credit code. A code of
     * length 15 or 18 continues to the mobile check. A null code or any other length, such as 12
     * characters, sends the user to enter enterprise info. A failed request, an unsuccessful JSON
     * result, a null parsed bean or any exception (including one from a null body) shows
     * showPsInfoFetchError.
     */
    public static void checkPsInfoAndProceed(String serverType) {
        OmentDataService omentDataService = ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.appContext).repositoryManager().obtainRetrofitService(OmentDataService.class);
        Call<ResponseBody> psInfoCall = omentDataService.getPsInfoCall();
        psInfoCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                showPsInfoFetchError(t.getMessage());
            }

            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                ResponseBody body = response.body();
                try {
                    String jsonStr = body.string();
                    if (JsonUtil.isSuccess(AppLifecyclesImpl.appContext, jsonStr,
                            false)) {
                        JSONObject obj = JsonUtil.getDataObject(AppLifecyclesImpl.appContext, jsonStr,
                                false);
                        // The data object is re-serialized and parsed by Gson into PsInfoBean; a
                        // null obj throws here and lands in the catch.
                        Type type = new TypeToken<PsInfoBean>() {
                        }.getType();
                        Gson gson = new Gson();
                        PsInfoBean result = gson.fromJson(obj.toString(), type);
                        if (result != null) {
                            if (result.getCreditCode() == null || (result.getCreditCode().length() != 15 && result.getCreditCode().length() != 18)) {
                                navigateToPsInfoInput(serverType);
                            }else{
                                checkMobileThenBind(serverType);
                            }
                        } else {
                            showPsInfoFetchError(JsonUtil.getMessage(jsonStr));
                        }

                    } else {
                        showPsInfoFetchError(JsonUtil.getMessage(jsonStr));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showPsInfoFetchError(e.getMessage());
                }
            }
        });
    }

    public static void showBindSuccessAndRelogin() {
        // Starts a 6-second timer that logs out on its own if the dialog is not confirmed: it
        // clears user data, opens the login screen and closes all activities. The dialog is built
        // afterwards so its button can capture this Disposable.
        Disposable disposable = Observable.timer(6, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        UserInfoUtil.clearUserData();
                        ARouter.getInstance().build("/CommonAuthentication/AuLoginActivity").navigation();
                        ArmsUtils.killAll();
                    }
                });
        // Not cancelable, so the only ways out are the button or the timer. The button disposes
        // the timer first so the logout steps do not run a second time six seconds later.
        new MaterialDialog.Builder(AppManager.getAppManager().getCurrentActivity())
                .title("绑定结果")
                .content("绑定成功，你需要重新登录才能使用！")
                .positiveText("确定")
                .cancelable(false)
                .onPositive((@NonNull MaterialDialog dialog1, @NonNull DialogAction which) -> {
                    disposable.dispose();
                    UserInfoUtil.clearUserData();
                    ARouter.getInstance().build("/CommonAuthentication/AuLoginActivity").navigation();
                    ArmsUtils.killAll();
                })
                .show();
    }

    /**
     * Looks up the enterprises linked to the given account and binds one of them. Exactly one
     * entry with a non-empty psId binds at once, and two or more open a single-choice list. An
     * empty or null list, a null body, or a single entry without a psId shows "未获取到企业信息". An
     * unsuccessful result shows the server message and returns before that fallback.
     */
    public static void selectPsAndBind(String userName, String password, String serverType) {
        OmentDataService omentDataService = ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.appContext).repositoryManager().obtainRetrofitService(OmentDataService.class);
        Call<ListDataResult<OlPsInfoVO>> call = omentDataService.findPsList(serverType, userName, password);
        call.enqueue(new retrofit2.Callback<ListDataResult<OlPsInfoVO>>() {
            @Override
            public void onFailure(retrofit2.Call<ListDataResult<OlPsInfoVO>> call, Throwable t) {
                showBindResultDialog(t.getMessage());
            }

            @Override
            public void onResponse(retrofit2.Call<ListDataResult<OlPsInfoVO>> call, retrofit2.Response<ListDataResult<com.ralmedor.oment.mvp.model.entity.OlPsInfoVO>> response) {
                // Set only on the paths that already led the user onward, so the fallback dialog
                // below appears only when nothing else was shown.
                boolean success = false;
                if (response != null) {
                    ListDataResult<com.ralmedor.oment.mvp.model.entity.OlPsInfoVO> result = response.body();
                    if (result != null) {
                        if (!result.isSuccess()) {
                            showBindResultDialog(result.getMsg());
                            return;
                        }
                        List<com.ralmedor.oment.mvp.model.entity.OlPsInfoVO> dataList = result.getData();
                        if (dataList != null && !dataList.isEmpty()) {
                            if (dataList.size() == 1) {
                                com.ralmedor.oment.mvp.model.entity.OlPsInfoVO olPsInfoVO = dataList.get(0);
                                if (olPsInfoVO != null && !TextUtils.isEmpty(olPsInfoVO.getPsId())) {
                                    success = true;
                                    submitPsBinding(userName, password, serverType, olPsInfoVO.getPsId());
                                }
                            } else {
                                // Parallel lists keep each name and id at the same index. A null
                                // entry adds an empty name and a null id, so positions stay
                                // aligned with the dialog items.
                                List<String> nameList = new ArrayList<>();
                                List<String> idList = new ArrayList<>();
                                for (com.ralmedor.oment.mvp.model.entity.OlPsInfoVO olPsInfoVO : dataList) {
                                    nameList.add(olPsInfoVO == null ? "" : olPsInfoVO.getPsName());
                                    idList.add(olPsInfoVO == null ? null : olPsInfoVO.getPsId());
                                }
                                Activity activity = AppManager.getAppManager().getCurrentActivity();
                                new MaterialDialog.Builder(activity)
                                        .title("该账号关联了多家企业，请您选择需要绑定的企业")
                                        .items(nameList)
                                        .itemsCallbackSingleChoice(0, (MaterialDialog dialog, View view, int which, CharSequence text) -> {
                                            // Item 0 is preselected, and the chosen index is
                                            // checked against idList before the id is looked up.
                                            if (idList.size() > which) {
                                                String selectedPsId = idList.get(which);
                                                submitPsBinding(userName, password, serverType, selectedPsId);
                                            }
                                            return true;
                                        })
                                        .positiveText("绑定")
                                        .negativeText("取消")
                                        .show();
                                // Counts as handled once the list is shown, whether the user picks
                                // an enterprise or cancels.
                                success = true;
                            }
                        }
                    }
                }
                if (!success) {
                    showBindResultDialog("未获取到企业信息");
                }
            }
        });
    }

    /**
     * Sends the binding request with the account, the server id received as serverType, and the
     * chosen psId, which is null for non-Monitor servers. A success result leads to
     * showBindSuccessAndRelogin. Any other outcome, including a null body that throws inside the
     * try, shows its message through showBindResultDialog.
     */
    public static void submitPsBinding(String userName, String password, String serverType, String selectedPsId) {
        OmentDataService omentDataService = ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.appContext).repositoryManager().obtainRetrofitService(OmentDataService.class);
        Call<ResponseBody> call = omentDataService.bindPsMapping(serverType, userName, password, selectedPsId);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                showBindResultDialog(t.getMessage());
            }

            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                ResponseBody body = response.body();
                try {
                    String jsonStr = body.string();
                    if (JsonUtil.isSuccess(AppLifecyclesImpl.appContext, jsonStr,
                            false)) {
                        showBindSuccessAndRelogin();
                    } else {
                        showBindResultDialog(JsonUtil.getMessage(jsonStr));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showBindResultDialog(e.getMessage());
                }
            }
        });
    }

    /**
     * Shows the account entry dialog for the given servers and reports the server id, credentials
     * and type through psMappingCallback. The layout is chosen by the type of the first server,
     * falling back to the generic layout for unknown or null types. Each layout must contain the
     * spinner and both text fields looked up below, or the code throws on a null view. A null or
     * empty list only shows a toast.
     */
    public static void showServerSelectDialog(String title, ServerListVO serverListVO,PsMappingCallback psMappingCallback) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (serverListVO!=null&&serverListVO.getData()!=null&&serverListVO.getData().size()>0) {
            // A one-element array, so the spinner listener and dialog lambdas can update the
            // selected server id. It stays "" until the spinner reports a selection, except for
            // QiananServer, where the first server's id is preset.
            final String[] serverId = {""};
            // The type reported back through the callback always comes from the first server, not
            // the selected one.
            String serverType=serverListVO.getData().get(0).getType();
            // Inflated first as the default for types not matched by the switch.
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.oment_dialog_new_business_add, null, true);
            if(serverListVO!=null&&serverListVO.getData()!=null&&serverListVO.getData().size()>0&&serverListVO.getData().get(0)!=null&&serverListVO.getData().get(0).getType()!=null){
                switch (serverListVO.getData().get(0).getType()) {
                    case "MonitorServer":
                        dialogView = LayoutInflater.from(activity).inflate(R.layout.oment_dialog_mon_business_add, null, true);
                        break;
                    case "PowerServer":
                        dialogView = LayoutInflater.from(activity).inflate(R.layout.oment_dialog_power_business_add, null, true);
                        break;
                    case "QiananServer":
                        dialogView = LayoutInflater.from(activity).inflate(R.layout.oment_dialog_qian_an_business_add, null, true);
                        serverId[0] =serverListVO.getData().get(0).getId();
                        break;
                }
            }
            Spinner spinner = (Spinner) dialogView.findViewById(R.id.spinner_addNewBusiness);
            EditText userNameEditText = dialogView.findViewById(R.id.et_username);
            EditText passwordEditText = dialogView.findViewById(R.id.et_password);
            List<String> strList = new ArrayList<String>();
            for (int i = 0; i < serverListVO.getData().size(); i++) {
                strList.add(serverListVO.getData().get(i).getServerName());
            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // position indexes the same list that fed strList, so it maps straight back to
                    // the server entry.
                    serverId[0] =serverListVO.getData().get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }
            });
            SpinnerAdapter spinnerAdapter = new SpinnerAdapter(activity, android.R.layout.simple_spinner_item,
                    android.R.id.text1, strList);
            // The dialog below uses autoDismiss(false), which keeps it open when validation fails;
            // it is dismissed manually only after the callback has run.
            spinner.setAdapter(spinnerAdapter);
            // 设置对话框
            new MaterialDialog.Builder(activity)
                    .customView(dialogView,true)
                    .title(title)
                    .positiveText("确定")
                    .negativeText("取消")
                    .cancelable(false)
                    .autoDismiss(false)

                    .onPositive((@NonNull MaterialDialog dialog, @NonNull DialogAction action) -> {
                        // 用户点击了输入框中的提交按钮
                        String username = userNameEditText.getText().toString();
                        String password = passwordEditText.getText().toString();
                        // 验证用户名和密码是否为空
                        if ("".equals(username) || "".equals(password)) {
                            // Each empty field gets its own inline error, so both can show at
                            // once, and the handler returns without calling back.
                            if ("".equals(username)) {
                                userNameEditText.setError("请输入用户名");
                            }

                            if ("".equals(password)) {
                                passwordEditText.setError("请输入密码");
                            }
                            return;
                        }
                        if (dialog != null) {
                            psMappingCallback.onCredentialsEntered(serverId[0], username, password,serverType);
                            dialog.dismiss();
                        }
                    })
                    .onNegative((@NonNull MaterialDialog dialog, @NonNull DialogAction which) -> dialog.dismiss())
                    .show();
        }else{
            // Also reached when filtering leaves nothing, for example when every server name
            // contained 河北.
            ArmsUtils.makeText(activity,"无业务可添加");
        }
    }
    /**
     * Receives what the user entered in showServerSelectDialog: the selected server id, the
     * username and password, and the type of the first listed server.
     */
    public interface PsMappingCallback {
        void onCredentialsEntered(String serverId, String userName, String password,String type);
    }

}
