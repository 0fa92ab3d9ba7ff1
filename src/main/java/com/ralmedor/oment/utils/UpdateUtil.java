/*
 * Runs app update checks through two channels and shows their prompts. checkUpdate starts an HTTP
 * version check through UpdateManager, whose parser compares the server version with the installed
 * one. It also starts a background UpdateDataSource check, whose ApkUpdater callbacks (registered
 * in initUpdateSdk) go either to a vendor market check or to the shared dialog. Both channels
 * share two static fields: nextPromptTime suppresses automatic checks until a set time, and
 * currentDialogMode lets only one update dialog claim the screen.
 */
package com.ralmedor.oment.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonbusiness.R;
import com.ralmedor.commonbusiness.UpdatePlugin.VersionUtil;
import com.ralmedor.commonsdk.core.Constants;
import com.taobao.update.IUpdateLog;
import com.taobao.update.adapter.UserAction;
import com.taobao.update.apk.ApkDownloadListener;
import com.taobao.update.apk.ApkUpdater;
import com.taobao.update.apk.UpdateResultListener;
import com.taobao.update.common.dialog.CustomUpdateInfo;
import com.taobao.update.common.dialog.UpdateNotifyListener;
import com.taobao.update.common.framework.UpdateRuntime;
import com.taobao.update.datasource.UpdateDataSource;
import com.xiaomi.market.sdk.XiaomiUpdateAgent;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import ezy.boost.update.IUpdateAgent;
import ezy.boost.update.IUpdateParser;
import ezy.boost.update.IUpdatePrompter;
import ezy.boost.update.OnFailureListener;
import ezy.boost.update.UpdateError;
import ezy.boost.update.UpdateInfo;
import ezy.boost.update.UpdateManager;

import org.json.JSONObject;

public class UpdateUtil {

    //12小时
    private static final long HALF_DAY_MILLIS = 12 * 60 * 60 * 1000;
    /**
     * Epoch millis before which non-manual checks return early; 0 means no delay. An agent
     * prompt's cancel sets it 12 hours ahead, and so does any answer to the install dialog. The
     * cancel button of showUpdateDialog sets it 1 hour ahead.
     */
    private static long nextPromptTime = 0L; // 下次的提示时间

    /**
     * Values of currentDialogMode: no dialog yet, the HTTP agent update prompt, and the SDK
     * install or download prompt.
     */
    static final int MODE_NONE = 0;
    static final int MODE_UPDATE_PROMPT = 1;
    static final int MODE_INSTALL_PROMPT = 2;

    /**
     * Set by showUpdateDialog and by the SDK notify listeners; any value other than MODE_NONE
     * blocks later dialogs of the other mode. Only the manual paths in startDataSourceUpdate and
     * checkUpdateWithAgent set it back to MODE_NONE.
     */
    static int currentDialogMode; //当前展示的dialog mode, 使用它做dialog互斥

    /**
     * Runs the UpdateDataSource check on a new thread so the caller is not blocked; results come
     * back through the ApkUpdater listeners set in setupApkUpdater. Does nothing without an
     * activity or a logged-in user, and the activity is not used otherwise.
     */
    public static void startDataSourceUpdate(final Activity activity, final boolean forceCheck) {
        if (activity == null || !com.ralmedor.commonauthentication.utils.UserInfoUtil.isLogin()) {
            return;
        }
        // A forced check clears the dialog lock and ignores nextPromptTime, using the manual entry
        // point instead of startUpdate.
        if (forceCheck) {
            currentDialogMode = MODE_NONE;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    UpdateDataSource.getInstance().startManualUpdate(true);
                }
            }).start();
        } else {
            if (System.currentTimeMillis() < nextPromptTime) {
                return; //当前时间小于提示时间, 不提示更新
            }
            //dataSource
            new Thread(new Runnable() {
                @Override
                public void run() {
                    UpdateDataSource.getInstance().startUpdate(true);
                }
            }).start();
        }
    }

    /**
     * Builds the version URL from the installed version name and lets UpdateManager fetch it.
     * createUpdateParser decides hasUpdate, the prompter opens showUpdateDialog, and the failure
     * listener reports errors. Manual checks clear the dialog lock first and skip the
     * nextPromptTime gate.
     */
    public static void checkUpdateWithAgent(final Activity activity, final boolean isManual){

        if (isManual) {
            currentDialogMode = MODE_NONE;
        }
        String appVersion = "";
        try {
            // If the version name cannot be read, appVersion stays empty and the request is still
            // sent; for version 1.2.0 the URL ends in ?version=1.2.0.
            appVersion = VersionUtil.getVersionName(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String update_url = Constants.versionBaseUrl + Constants.versionUrl + "?version=" + appVersion;

        // Captured before the request because the cancel handler below uses it, so the 12-hour
        // delay counts from when the check began rather than from the click.
        final long now = System.currentTimeMillis();

        if (now < nextPromptTime && !isManual) {
            return; //当前时间小于提示时间, 不提示更新
        }

        UpdateManager
                .create(activity)
                .setUrl(update_url)
                .setManual(isManual)
                .setWifiOnly(false) // 设为false则无论是否wifi环境均检查更新
                .setPrompter(new IUpdatePrompter() {
                    @Override
                    public void prompt(final IUpdateAgent agent) {
                        // Shows the prompt 1300 ms later through a Handler bound to the calling
                        // thread's Looper, so that thread must have one.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                UpdateInfo info = agent.getInfo();
                                // No size is passed, so the dialog omits the package-size line. A
                                // null return (activity finishing or another mode holding the
                                // lock) is ignored here.
                                showUpdateDialog(MODE_UPDATE_PROMPT, activity, info.isForce, info.updateContent, info.versionName, null, new OnUpdateDialogClickListener() {
                                    @Override
                                    public void onConfirm(AlertDialog dialog) {
                                        agent.update();
                                    }

                                    @Override
                                    public void onCancel(AlertDialog dialog) {
                                        // Runs after showUpdateDialog's cancel branch has already
                                        // set a 1-hour delay, so on this path the 12-hour value
                                        // wins; the ignore button also ends up here.
                                        nextPromptTime = now + HALF_DAY_MILLIS; //半天后再提示
                                    }
                                });
                            }
                        }, 1300L);

                    }
                })
                .setOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                        // Every failure is logged, but only manual checks show the snackbar, which
                        // reports that the latest version is installed rather than the error
                        // itself.
                        ezy.boost.update.UpdateUtil.log(error.toString());
                        if (isManual) {
                            ArmsUtils.snackbarText("已经是最新版了");
                        }
                    }
                })
                .setParser(createUpdateParser(activity,Constants.UPDATE_LINK_URL, isManual))
                .check();

    }

    /**
     * Starts both channels at once; whichever shows a dialog first takes currentDialogMode, and
     * the other is refused by showUpdateDialog or by the notify listeners.
     */
    public static void checkUpdate(final Activity activity, final boolean isManual) {
        checkUpdateWithAgent(activity,isManual);
        startDataSourceUpdate(activity, isManual); //DataSource
    }


    /**
     * The installed version name is read once, when the parser is built, and is reused by every
     * parse.
     */
    private static IUpdateParser createUpdateParser(Context context,String linkUrl,boolean isManual) {

        String appVersion = "";
        try {
            appVersion = VersionUtil.getVersionName(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String finalAppVersion = appVersion;
        return new IUpdateParser() {
            @Override
            public UpdateInfo parse(String s) throws Exception {
                UpdateInfo info = new UpdateInfo();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String newVersion = jsonObject.getString("version");
                    info.versionName = newVersion;
                    // Exact string comparison, so any difference counts as an update: installed
                    // 1.2 and server 1.2.0 give hasUpdate true, and so would an older server
                    // version.
                    if (newVersion.equals(finalAppVersion)) {
                        info.hasUpdate = false;  //已经是最新版本了
                    } else {
                        info.hasUpdate = true;
                    }

                    info.updateContent  = jsonObject.getString("change");
                    info.versionCode = 9999;
                    info.url = jsonObject.getString("downUrl");
                    info.md5 = linkUrl + "V" + info.versionName;
                    // Whether the update is forced comes from the server's mustUpdate flag; the
                    // update can never be ignored or run silently.
                    info.isForce = jsonObject.getBoolean("mustUpdate");
                    info.isIgnorable = false;
                    info.isSilent = false;
                }catch (Exception e){
                    e.printStackTrace();
                }
                return info;
            }
        };
    }

    /**
     * Initializes UpdateDataSource, the runtime and the ApkUpdater listeners, then turns on a
     * result cache valid for 60000 ms (one minute). Nothing is set up unless the user is logged
     * in, which matches the login check in startDataSourceUpdate.
     */
    public static void initUpdateSdk(Application application) {
        if (com.ralmedor.commonauthentication.utils.UserInfoUtil.isLogin()
                && !TextUtils.isEmpty("YOUR_APP_KEY") && !TextUtils.isEmpty("YOUR_APP_SECRET")) {
            UpdateDataSource.getInstance().init(application, "YOUR_APP_KEY", "YOUR_APP_SECRET", "");
            UpdateRuntime.init();
            setupApkUpdater(application, true);
            UpdateDataSource.getInstance().setEnableCache(true);
            UpdateDataSource.getInstance().setCacheValidTime(60000L);
        }

    }

    /**
     * Connects the SDK's CustomUpdateInfo and UserAction to showUpdateDialog in install-prompt
     * mode, passing the size so its line is shown.
     */
    private static void showCustomUpdateDialog(final Activity activity, CustomUpdateInfo customUpdateInfo,final UserAction userAction) {
        if (customUpdateInfo == null) {
            return;
        }
        if (userAction == null) {
            return;
        }
        AlertDialog dialog = showUpdateDialog(MODE_INSTALL_PROMPT, activity, customUpdateInfo.isForceUpdate(), customUpdateInfo.getInfo(), customUpdateInfo.getVersion(), customUpdateInfo.getSize(), new OnUpdateDialogClickListener() {
            @Override
            public void onConfirm(AlertDialog dialog) {
                userAction.onConfirm();
            }

            @Override
            public void onCancel(AlertDialog dialog) {
                userAction.onCancel();
            }
        });
        // showUpdateDialog returns null when the activity is finishing or the other mode holds the
        // lock; answering cancel here means the SDK's action still gets a reply.
        if (dialog == null) {
            userAction.onCancel();
        }
    }

    /**
     * Reads the label of this app's own package, returning an empty string if the package lookup
     * fails.
     */
    public static String getAppName(Context context) {
        String appName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            appName = applicationInfo != null ? (String) packageManager.getApplicationLabel(applicationInfo) : "";
        } catch (final PackageManager.NameNotFoundException ignore) {
            ignore.printStackTrace();
        }
        return appName;
    }

    /**
     * Registers the log, download, notify and result listeners on a new ApkUpdater; with isMain
     * false it clears the three notify listeners instead. The only caller here, initUpdateSdk,
     * passes true.
     */
    private static void setupApkUpdater(final Context context, boolean isMain) {

        ApkUpdater apkUpdater = new ApkUpdater();
        // Every level, with or without a Throwable, is written with Log.i under LOG_TAG. The
        // suffix 1 or 2 marks which overload ran, and the Throwable itself is not logged.
        apkUpdater.setUpdateLog(new IUpdateLog() {
            @Override
            public void d(String s) {
                Log.i(LOG_TAG, "d1:" + s);
            }

            @Override
            public void e(String s) {
                Log.i(LOG_TAG, "e1:" + s);
            }

            @Override
            public void i(String s) {
                Log.i(LOG_TAG, "i1:" + s);
            }

            @Override
            public void v(String s) {
                Log.i(LOG_TAG, "v1:" + s);
            }

            @Override
            public void w(String s) {
                Log.i(LOG_TAG, "w1:" + s);
            }

            @Override
            public void d(String s, Throwable throwable) {
                Log.i(LOG_TAG, "d2:" + s);
            }

            @Override
            public void e(String s, Throwable throwable) {
                Log.i(LOG_TAG, "e2:" + s);
            }

            @Override
            public void i(String s, Throwable throwable) {
                Log.i(LOG_TAG, "i2:" + s);
            }

            @Override
            public void v(String s, Throwable throwable) {
                Log.i(LOG_TAG, "v2:" + s);
            }

            @Override
            public void w(String s, Throwable throwable) {
                Log.i(LOG_TAG, "w2:" + s);
            }
        });

        // 监听下载进度
        apkUpdater.setApkDownloadListener(new ApkDownloadListener() {
            @Override
            public void onDownloadError(String apkPath, int errorCode, String errorMessage) {
            }

            @Override
            public void onDownloadFinish(String s, String s1) {
            }

            @Override
            public void onDownloadProgress(int i) {
            }

            @Override
            public void onFinishFileMd5Valid(boolean b) {
            }

            @Override
            public void onPreDownload() {
            }

            @Override
            public void onStartFileMd5Valid(String s, String s1) {

            }
        });

        if (isMain) {
        // 定制下载提示界面
        apkUpdater.setUpdateNotifyListener(new UpdateNotifyListener() {
            @Override
            public void onNotify(final Activity activity, final CustomUpdateInfo customUpdateInfo, final UserAction action) {

                boolean isForce = customUpdateInfo.isForceUpdate();
                String versionName = customUpdateInfo.getVersion();

                if (MarketUpdateUtil.isAppInstalled(context, "com.huawei.appmarket") && com.ralmedor.commonhbt.utils.GetMobileManufacturerUtil.isHuawei()){
                    // The market dialog uses AppManager's current activity, while the fallback
                    // dialog uses the activity passed in by the SDK.
                    MarketUpdateUtil.checkHuaweiUpdate(AppManager.getAppManager().getCurrentActivity(), isForce, customUpdateInfo.getInfo(), versionName, new MarketUpdateUtil.OnMarketCheckUpdate() {
                        @Override
                        public void onUpdateConfirmed() {
                            MarketUpdateUtil.openMarket(context, MarketUpdateUtil.getPackageName2(context), "com.huawei.appmarket");
                            // For non-forced updates the SDK's own flow is cancelled once the
                            // market is opened; for forced ones no call is made on action.
                            if (!isForce){
                                action.onCancel();
                            }
                        }

                        @Override
                        public void onUpdateCancelled(){
                            action.onCancel();
                        }

                        @Override
                        public void onNoUpdate() {
                            showCustomUpdateDialog(activity, customUpdateInfo, action);
                        }

                        @Override
                        public void onUpdateFound(){

                        }
                    });
                } else if (MarketUpdateUtil.isAppInstalled(context, "com.xiaomi.market") && com.ralmedor.commonhbt.utils.GetMobileManufacturerUtil.isXiaomi()){
                    MarketUpdateUtil.checkXiaomiUpdate(AppManager.getAppManager().getCurrentActivity(), isForce, customUpdateInfo.getInfo(), versionName, new MarketUpdateUtil.OnMarketCheckUpdate() {
                        @Override
                        public void onUpdateConfirmed() {
                            // This branch starts the update through XiaomiUpdateAgent.arrange
                            // instead of opening a market page.
                            XiaomiUpdateAgent.arrange();
                            if (!isForce){
                                action.onCancel();
                            }
                        }

                        @Override
                        public void onUpdateCancelled(){
                            action.onCancel();
                        }

                        @Override
                        public void onNoUpdate() {
                            showCustomUpdateDialog(activity, customUpdateInfo, action);
                        }

                        @Override
                        public void onUpdateFound(){

                        }
                    });
                } else {
                    showCustomUpdateDialog(activity, customUpdateInfo, action);
                }

            }
        });

        // Handles the SDK's cancel notification with a non-dismissable dialog that uses the SDK's
        // own button labels.
        apkUpdater.setCancelUpdateNotifyListener(new UpdateNotifyListener() {
            @Override
            public void onNotify(Activity activity, CustomUpdateInfo customUpdateInfo, UserAction action) {
                // Uses the same lock rule as the install listener: it goes ahead when nothing or
                // another install prompt is showing. While an agent update prompt is open,
                // non-forced notices are cancelled and forced ones return without any call.
                if (currentDialogMode == MODE_NONE || currentDialogMode == MODE_INSTALL_PROMPT) {
                    currentDialogMode = MODE_INSTALL_PROMPT;
                } else {
                    if (!customUpdateInfo.isForceUpdate()) {
                        action.onCancel();
                    }
                    return;
                }
                // autoDismiss(false) keeps the dialog open after a click, so each handler calls
                // action first and then dismisses the dialog itself.
                new MaterialDialog.Builder(activity)
                        .title("升级后才能继续使用")
                        .content(customUpdateInfo.getInfo())
                        .cancelable(false)
                        .autoDismiss(false)
                        .positiveText(action.getConfirmText())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                action.onConfirm();
                                dialog.dismiss();
                            }
                        })
                        .negativeText(action.getCancelText())
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                action.onCancel();
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        // Install prompt shown once the package is ready, built from a custom layout. findViewById
        // returns null if the layout lacks one of these ids, and the setText calls would then
        // throw.
        apkUpdater.setInstallUpdateNotifyListener(new UpdateNotifyListener() {
            @Override
            public void onNotify(Activity activity, CustomUpdateInfo customUpdateInfo, UserAction action) {
                if (currentDialogMode == MODE_NONE || currentDialogMode == MODE_INSTALL_PROMPT) {
                    currentDialogMode = MODE_INSTALL_PROMPT;
                } else {
                    if (!customUpdateInfo.isForceUpdate()) {
                        action.onCancel();
                    }
                    return;
                }


                View view = LayoutInflater.from(activity).inflate(R.layout.common_business_dialog_apk_install, null);
                final AlertDialog dialog = new AlertDialog.Builder(activity).create();
                TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
                TextView tv_installText = (TextView) view.findViewById(R.id.tv_installText);
                TextView btn_install = (TextView) view.findViewById(R.id.btn_install);
                TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
                tv_dialog_title.setText("应用更新安装");

                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int id = view.getId();
                        if (id == R.id.btn_install) {
                            action.onConfirm();
                        } else if (id == R.id.btn_cancel) {
                            action.onCancel();
                        }
                        // Either button moves the next automatic check 12 hours out, counted from
                        // the click.
                        nextPromptTime = System.currentTimeMillis() + HALF_DAY_MILLIS; //半天后再提示
                        dialog.dismiss();
                    }

                };
                btn_install.setOnClickListener(listener);
                btn_cancel.setOnClickListener(listener);

                // A forced install hides the cancel button; since the dialog is neither
                // cancellable nor closed by outside touches, install is then the only way to close
                // it.
                if (customUpdateInfo.isForceUpdate()) {
                    tv_installText.setText("新版本已经准备好，请安装");

                    btn_cancel.setVisibility(View.GONE);
                } else {
                    tv_installText.setText("新版本已经准备好，是否安装");
                }

                //内容
                dialog.setView(view);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

            }
        });

        apkUpdater.setUpdateResultListener(new UpdateResultListener() {
            @Override
            public void onFinish(int i, int i1, String s) {
                // Logs the SDK's final mode, error code and message, separated by SEPARATOR_LINE.
                Log.i(LOG_TAG, "mode:" + i + SEPARATOR_LINE +  "errorCode" + i1 + SEPARATOR_LINE + "errMsg" + s);

            }
        });
        } else {
            apkUpdater.setUpdateNotifyListener(null);
            apkUpdater.setCancelUpdateNotifyListener(null);
            apkUpdater.setInstallUpdateNotifyListener(null);
        }
    }

    /**
     * Tag for all update logging in this class.
     */
    static final String LOG_TAG = "ALIUPDATE";
    static final String SEPARATOR_LINE = "\n----------------------------------------------------------------------------------------\n";

    /**
     * Shows the shared update dialog and returns it. Returns null when the activity is finishing
     * or currentDialogMode is already set. The lock is taken before the dialog is built and stays
     * set after the dialog is dismissed; only a manual check clears it.
     */
    public static AlertDialog showUpdateDialog(int mode, Context mContext, final boolean forceUpdate, String updateContent, String versionName, String size, final OnUpdateDialogClickListener callback) {
        if (mContext instanceof Activity) {
            if (((Activity) mContext).isFinishing()) {
                return null;
            }
        }

        // Any non-NONE value blocks, so a second call with the same mode is refused as well.
        if (currentDialogMode != MODE_NONE) { //互斥
            return null;
        }
        currentDialogMode = mode;


        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        StringBuilder message = new StringBuilder();
        // Positional placeholders: %1$s is the version, %2$s the size and %3$s the change text.
        message.append("最新版本：%1$s");

        // The size line is added only for a non-empty size, and String.format ignores unused
        // arguments: version 2.1 with a null size gives only the version line and the changes.
        if (!TextUtils.isEmpty(size)) {
            message.append("").append("\n安装包大小：%2$s");
        }
        message.append("").append("\n\n更新内容").append("\n%3$s");
        String dialogInfo = String.format(message.toString(), versionName, size, updateContent);

        View view = LayoutInflater.from(mContext).inflate(R.layout.common_business_dialog_version_update, null);
        TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView tv_change = (TextView) view.findViewById(R.id.tv_change);
        TextView btn_update = (TextView) view.findViewById(R.id.btn_update);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_ignore = (TextView) view.findViewById(R.id.btn_ignore);
        tv_dialog_title.setText("应用更新");
        tv_change.setText(dialogInfo);

        float density = mContext.getResources().getDisplayMetrics().density;
        tv_change.setMovementMethod(new ScrollingMovementMethod());
        tv_change.setVerticalScrollBarEnabled(true);
        tv_change.setTextSize(14);
        // Caps the change text at 250 dp, converted with the display density (250 × 3.0 = 750 px
        // on a density-3 screen); longer text scrolls inside the TextView.
        tv_change.setMaxHeight((int) (250 * density));

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.btn_update) {
                    if (callback != null) {
                        callback.onConfirm(dialog);
                    }
                } else if (id == R.id.btn_cancel) {
                    // Cancel sets a 1-hour delay before calling back, and a callback may overwrite
                    // it, as the agent prompt does with 12 hours. The ignore button leaves
                    // nextPromptTime unchanged here.
                    nextPromptTime = System.currentTimeMillis() + 60 * 60* 1000; //一小时后再提示
                    if (callback != null) {
                        callback.onCancel(dialog);
                    }

                } else if (id == R.id.btn_ignore) {
                    if (callback != null) {
                        callback.onCancel(dialog);
                    }
                }
                // Every button dismisses the dialog after its callback; since the dialog can't be
                // cancelled or closed by touching outside it, a button is the only way out.
                dialog.dismiss();
            }
        };
        btn_update.setOnClickListener(listener);
        btn_cancel.setOnClickListener(listener);
        btn_ignore.setOnClickListener(listener);

        if (forceUpdate) {
            // Forced updates put the must-update notice first and hide cancel, while update and
            // ignore stay visible.
            tv_change.setText("您需要更新应用才能继续使用" + "\n\n" + dialogInfo);

            btn_cancel.setVisibility(View.GONE);
        } else {
            tv_change.setText(dialogInfo);
        }

        //内容
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        return dialog;
    }


    /**
     * Callback for showUpdateDialog; onCancel is reached from both the cancel and the ignore
     * buttons.
     */
    public interface OnUpdateDialogClickListener {
        void onConfirm(AlertDialog dialog);

        void onCancel(AlertDialog dialog);
    }

}
