/*
 * Drives GlobalConstantSettingActivity, which shows one row of editable URL parts per address, and
 * checks what save and reset leave in shared preferences, in Constants.baseUrl and in
 * RetrofitUrlManager. A BackendServer runs for every test. The first test reads the base row's
 * port from the current global domain instead of a fixed number. The save test starts a second
 * server on its own folder, types that server's port and a new path into the base row, then proves
 * that the next Retrofit request lands on the second server and that Utils.initBaseUrls restores
 * the saved address. RetrofitUrlManager is a process-wide singleton, so the tests set and read its
 * global domain directly.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.ui.activity.GlobalConstantSettingActivity;
import com.ralmedor.oment.utils.Utils;
import com.ralmedor.onlinemonitor.BuildConfig;
import com.ralmedor.onlinemonitor.Screens;
import com.ralmedor.onlinemonitor.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import backend.BackendServer;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;

/**
 * The base URL screen: a saved base URL is stored under the key the start reads and is the one the
 * next request goes to; reset forgets the saved URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalConstantSettingActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // Started before every test, so the @After shutdown always has a server to stop.
        server = StandIn.start(folder.newFolder());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private static GlobalConstantSettingActivity start() throws Exception {
        GlobalConstantSettingActivity activity = Robolectric.buildActivity(GlobalConstantSettingActivity.class).setup().get();
        Screens.run(200, activity);
        return activity;
    }

    @Test
    public void showsOneRowPerAddressSplitIntoItsFields() throws Exception {
        GlobalConstantSettingActivity activity = start();
        assertTrue(Screens.texts(activity).containsAll(List.of("基础", "登录", "资源", "保存", "重置")));
        LinearLayout rows = activity.findViewById(R.id.ll_settingContentContainer);
        // The container is expected to hold exactly four rows; the fourth row's name label is
        // checked by its text.
        assertEquals(4, rows.getChildCount());
        assertEquals("网关", ((TextView) rows.getChildAt(3).findViewById(R.id.tv_baseUrlName)).getText().toString());
        View base = rows.getChildAt(0);
        // The port varies from run to run, so the expected port is taken from the global domain
        // rather than written out.
        HttpUrl global = RetrofitUrlManager.getInstance().getGlobalDomain();
        assertEquals("http://", text(base, R.id.et_baseUrl1));
        assertEquals("127.0.0.1", text(base, R.id.et_baseUrl2));
        assertEquals(String.valueOf(global.port()), text(base, R.id.et_baseUrl4));
        assertEquals("public", text(base, R.id.et_baseUrl6));
    }

    @Test
    public void aSavedBaseUrlIsTheOneTheNextRequestUsesAndTheStartReads() throws Exception {
        File otherData = folder.newFolder();
        // This answer lives only on the second server, under the /other base path.
        StandIn.put(otherData, "GET/other/public/menuConfig/get.json", "{\"success\":true}");
        // A separate server with its own answer folder, so any request it logs can only have come
        // from the saved URL.
        BackendServer other = BackendServer.start(otherData);
        try {
            GlobalConstantSettingActivity activity = start();
            View base = ((LinearLayout) activity.findViewById(R.id.ll_settingContentContainer)).getChildAt(0);
            String port = other.url().substring(other.url().lastIndexOf(':') + 1);
            ((EditText) base.findViewById(R.id.et_baseUrl4)).setText(port);
            ((EditText) base.findViewById(R.id.et_baseUrl6)).setText("other");
            assertTrue(Screens.tap(activity, "保存"));
            Screens.run(100, activity);

            // The saved form joins scheme, host, port and path with no trailing slash.
            String saved = "http://127.0.0.1:" + port + "/other";
            Application app = RuntimeEnvironment.getApplication();
            assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
            // The same string must be stored under keyBaseUrlForOment and set on
            // Constants.baseUrl.
            assertEquals(saved, SharedPreferencesUtils.getValue(app, "keyBaseUrlForOment", ""));
            assertEquals(saved, Constants.baseUrl);

            // blockingFirst waits for the reply, so the request is already in the second server's
            // log before it is checked.
            ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(OmentDataService.class)
                    .getMenuConfig().blockingFirst();
            // The service's own path follows the saved /other base path, which shows that requests
            // now go to the second server.
            assertTrue(other.requests().toString(), other.requests().get(0).startsWith("[backend] GET /other/public/menuConfig/get"));

            // A start puts the built-in address back; the saved one is what the start's reader restores.
            RetrofitUrlManager.getInstance().setGlobalDomain(BuildConfig.BASEURL);
            // After the global domain is put back to BuildConfig.BASEURL, initBaseUrls must
            // restore the saved address from preferences.
            Utils.initBaseUrls(app);
            assertEquals(HttpUrl.get(saved), RetrofitUrlManager.getInstance().getGlobalDomain());
        } finally {
            // Shut down in finally so the second server does not outlive a failed assertion.
            other.shutdown();
        }
    }

    @Test
    public void aBaseUrlOnTheDefaultPortIsSavedUnchanged() throws Exception {
        // A base URL with no explicit port, so http's default of 80 applies.
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1/public/");
        GlobalConstantSettingActivity activity = start();
        assertTrue(Screens.tap(activity, "保存"));
        Screens.run(100, activity);
        String saved = SharedPreferencesUtils.getValue(RuntimeEnvironment.getApplication(), "keyBaseUrlForOment", "").toString();
        // Comparing parsed HttpUrls lets the saved string either spell out :80 or omit it, because
        // OkHttp drops a scheme's default port when it normalizes a URL.
        assertEquals(HttpUrl.get("http://127.0.0.1/public/"), HttpUrl.get(saved));
    }

    @Test
    public void resetForgetsTheSavedUrls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stores a value first so that reset has something to clear.
        SharedPreferencesUtils.putValue(app, "keyBaseUrlForOment", "http://127.0.0.1:1/saved");
        GlobalConstantSettingActivity activity = start();
        assertTrue(Screens.tap(activity, "重置"));
        Screens.run(100, activity);
        for (String key : List.of("keyBaseUrlForOment", "keyBaseUrlForlogin", "keyBaseUrlForLoginSys", "keyBaseUrlForWarn")) {
            // The default passed in is "none", yet an empty string is expected, so each key must
            // read back as empty after reset.
            assertEquals(key, "", SharedPreferencesUtils.getValue(app, key, "none"));
        }
        // Reset is also expected to clear the global domain and the auLogin domain in
        // RetrofitUrlManager.
        assertNull(RetrofitUrlManager.getInstance().getGlobalDomain());
        assertNull(RetrofitUrlManager.getInstance().fetchDomain("auLogin"));
        assertTrue(activity.isFinishing());
    }

    private static String text(View row, int id) {
        return ((EditText) row.findViewById(id)).getText().toString();
    }
}
