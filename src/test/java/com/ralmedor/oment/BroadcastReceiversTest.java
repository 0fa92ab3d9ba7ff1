/*
 * Sends each broadcast action the oment receivers handle and checks what follows: stored
 * preferences, the signed-out state, a dialog, or the next started activity. The routes registered
 * before each test let ARouter resolve this application's paths and send two authentication paths
 * to the empty Target activity. send limits each intent to the app's package and then waits for
 * the receiver and any routing threads. opened then takes the next activity start that Robolectric
 * recorded. Tests that need a backend start one from StandIn with a temporary folder of answers.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.ralmedor.commonauthentication.mvp.model.entity.TokenBean;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.ui.activity.AboutUsActivity;
import com.ralmedor.oment.mvp.ui.activity.GlobalConstantSettingActivity;
import com.ralmedor.oment.mvp.ui.activity.MainMenuActivity;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.onlinemonitor.Screens;
import com.ralmedor.onlinemonitor.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;



/**
 * The oment receivers: each broadcast, sent the way its sender sends it, reaches its receiver
 * through the manifest and does its work.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastReceiversTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The Robolectric application that sends every broadcast and records every activity start
     * checked below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Stands for the screens of modules that are not in the build. */
    public static class Target extends Activity {
    }

    @Before
    public void routes() {
        // Registers this application's routes, then points the two authentication paths that the
        // receivers navigate to at Target.
        StandIn.routeFromThisApplication();
        StandIn.route("/CommonAuthentication/AuLoginActivity", Target.class);
        StandIn.route("/CommonAuthentication/ChangeMobileStepTwoActivity", Target.class);
    }

    /** Sends as the app does; ARouter's interceptors run on a thread before a screen opens. */
    private void send(Intent intent) throws InterruptedException {
        // Setting the package makes the broadcast explicit, which lets it reach receivers declared
        // in the manifest.
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        // No activity is passed, since no screen needs to be open when these broadcasts arrive.
        Screens.run(300, Collections.emptyList());
    }

    private String opened() {
        // Each call removes the start it reads, so two calls read two different starts; when
        // nothing was started, the null result fails here.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aSignInResultIsStoredAndOpensTheMainMenu() throws Exception {
        // The token travels as a TokenBean extra built by Gson. Its access token and organ name
        // are stored under the keys checked below, and the main menu is opened.
        TokenBean tokenBean = new Gson().fromJson("{\"access_token\":\"t2\",\"refresh_token\":\"r2\",\"id\":\"u8\",\"loginId\":\"wangwu\","
                + "\"auth\":\"AUTH_PS_ADMIN\",\"organ\":{\"organId\":\"o8\",\"organName\":\"八号企业\"}}", TokenBean.class);
        send(new Intent("com.ralmedor.broadcastreceiver.tokenBean").putExtra("tokenBean", tokenBean));
        assertEquals("t2", SharedPreferencesUtils.getValue(app, "token", ""));
        assertEquals("八号企业", SharedPreferencesUtils.getValue(app, "organName", ""));
        assertEquals(MainMenuActivity.class.getName(), opened());
    }

    @Test
    public void forcedOfflineClearsTheUserAndAsksToSignInAgain() throws Exception {
        // The broadcast needs a signed-in user to clear. A bare activity is set up before it is
        // sent, and the positive button of the dialog it shows then leads to the sign-in path,
        // which routes points at Target.
        StandIn.signInAdmin(folder.newFolder());
        Robolectric.buildActivity(Activity.class).setup();
        send(new Intent("com.ralmedor.broadcastreceiver.forceOffline"));
        assertFalse(com.ralmedor.commonauthentication.utils.UserInfoUtil.isLogin());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.run(300, Collections.emptyList());
        assertEquals(Target.class.getName(), opened());
    }

    @Test
    public void changeBaseUrlOpensTheGlobalSettings() throws Exception {
        send(new Intent("com.ralmedor.broadcastreceiver.changeBaseUrl"));
        assertEquals(GlobalConstantSettingActivity.class.getName(), opened());
    }

    @Test
    public void contactUsAndFeedbackOfASignedOutUserOpenAboutUs() throws Exception {
        // Both actions open the about screen when no user is signed in; opened is called after
        // each send, so each start is checked on its own.
        send(new Intent("com.ralmedor.broadcastreceiver.contactUs"));
        assertEquals(AboutUsActivity.class.getName(), opened());
        send(new Intent("com.ralmedor.broadcastreceiver.feedback"));
        assertEquals(AboutUsActivity.class.getName(), opened());
    }

    @Test
    public void changedEnterpriseInfoWithoutAMobileAsksToBindOne() throws Exception {
        // The action extra is passed on unchanged to the mobile binding path, which resolves to
        // Target here.
        send(new Intent("com.ralmedor.broadcastreceiver.changePsInfoSuccess").putExtra("action", "online"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Target.class.getName(), started.getComponent().getClassName());
        assertEquals("online", started.getStringExtra("action"));
    }

    @Test
    public void aBoundMobileLeadsToTheChoiceOfTheUsersServers() throws Exception {
        File data = folder.newFolder();
        // The server list has two entries, so the dialog's spinner holds two items, with the
        // second name at index 1.
        StandIn.put(data, "POST/public/public/server/list.json", "{\"success\":true,\"data\":[{\"id\":\"s1\",\"serverName\":\"石家庄平台\","
                + "\"type\":\"MonitorServer\"},{\"id\":\"s2\",\"serverName\":\"唐山平台\",\"type\":\"MonitorServer\"}]}");
        BackendServer server = StandIn.start(data);
        Robolectric.buildActivity(Activity.class).setup();
        // The longer wait lets the receiver load the server list before the dialog is read.
        send(new Intent("com.ralmedor.broadcastreceiver.bindMobileSuccess").putExtra("action", "MonitorServer"));
        Screens.run(1000, Collections.emptyList());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner servers = dialog.findViewById(R.id.spinner_addNewBusiness);
        assertEquals(2, servers.getAdapter().getCount());
        assertEquals("唐山平台", servers.getAdapter().getItem(1));

        // the account of the business system finds its enterprise and binds it; the password travels in the body, not in the URL
        StandIn.put(data, "POST/public/public/current/ps/findPsList.json", "{\"success\":true,\"data\":[{\"psId\":\"ps9\",\"psName\":\"九号企业\"}]}");
        StandIn.put(data, "POST/public/public/current/ps/mapping.json", "{\"success\":false,\"msg\":\"账号已绑定\"}");
        ((EditText) dialog.findViewById(R.id.et_username)).setText("jk9");
        ((EditText) dialog.findViewById(R.id.et_password)).setText("pw9");
        // Only the username and password are typed; the psId in the mapping call comes from the
        // findPsList answer.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.run(1000, Collections.emptyList());
        // This server is shut down inside the test, since there is no teardown for it, and its
        // logged requests can still be read after it stops.
        server.shutdown();
        List<String> sent = server.requests().stream().filter(line -> line.contains("/current/ps/")).collect(Collectors.toList());
        // Exactly two ps calls are sent: the lookup, then the mapping. Each carries the password
        // form-encoded in the body, and the mapping's failure answer does not change what was
        // sent.
        assertEquals(2, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("[backend] POST /public/public/current/ps/findPsList body=") && sent.get(0).contains("password=pw9"));
        assertTrue(sent.get(1), sent.get(1).startsWith("[backend] POST /public/public/current/ps/mapping body=") && sent.get(1).contains("password=pw9&psId=ps9"));
    }

    @Test
    public void agreeingToThePrivacyPolicyIsStored() throws Exception {
        // The helper sends the agreement broadcast itself; the receiver stores true under the
        // privacy key, which reads as false when absent.
        UserInfoUtil.sendAgreePrivacyBroadcast(app, true);
        Screens.run(300, Collections.emptyList());
        assertEquals(true, SharedPreferencesUtils.getValue(app, "sp_key_agree_privacy_au", false));
    }
}
