/*
 * Runs the user search screen against a local BackendServer that answers the user page and user
 * detail paths from JSON put into a fresh folder for each test. Setup puts both answers before any
 * test starts the server, start builds the activity, and run advances it. sent filters the
 * server's request log by path, so the tests check what the screen asked for as well as what it
 * shows. One listed user has enable "1" and the other "0", and the two tap tests depend on that
 * difference.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.ui.activity.DevUserSearchActivity;
import com.ralmedor.oment.mvp.ui.activity.MainMenuActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * The operations account's user search against the backend stand-in: the found users, a search by
 * login name, and signing in as a chosen user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DevUserSearchActivityTest {

    /**
     * Keys for StandIn.put are the HTTP method, then the path, then .json; sent matches the bare
     * path without the method or the suffix.
     */
    private static final String USERS = "POST/sys/sys/user/page/unit.json";
    private static final String USER = "POST/sys/sys/user/get.json";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by data() and start(); stop() shuts the server down, so each test must call start()
     * before it ends.
     */
    private File data;
    private BackendServer server;
    private DevUserSearchActivity activity;

    @Before
    public void data() throws Exception {
        data = folder.newFolder();
        // Two users, recordsTotal 2: u9 is enabled ("1") and u8 is not ("0"); the screen prefixes
        // each field with its label, as the asserted texts show.
        StandIn.put(data, USERS, "{\"success\":true,\"recordsTotal\":2,\"data\":["
                + "{\"userId\":\"u9\",\"loginId\":\"zhangsan\",\"userName\":\"张三\",\"mobile\":\"13800000001\",\"organName\":\"一号企业\","
                + "\"roleNames\":\"企业管理员\",\"enable\":\"1\"},"
                + "{\"userId\":\"u8\",\"loginId\":\"wangwu\",\"userName\":\"王五\",\"mobile\":\"13800000002\",\"organName\":\"二号企业\","
                + "\"roleNames\":\"企业用户\",\"enable\":\"0\"}]}");
        // The detail answer used for signing in; its loginId and organ name are the values later
        // expected in shared preferences.
        StandIn.put(data, USER, "{\"details\":{\"tokenValue\":\"t9\",\"decodedDetails\":{\"id\":\"u9\",\"auth\":\"AUTH_PS_ADMIN\","
                + "\"loginId\":\"zhangsan\",\"mobile\":\"13800000001\",\"realName\":\"张三\",\"organ\":{\"organId\":\"o1\",\"organName\":\"一号企业\"}}}}");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private void start() throws Exception {
        server = StandIn.start(data);
        activity = Robolectric.buildActivity(DevUserSearchActivity.class).setup().get();
        run();
    }

    private void run() throws Exception {
        Screens.run(1000, activity);
    }

    private List<String> sent(String path) {
        // Request lines hold the path between spaces, so padding it with spaces keeps
        // "/sys/sys/user/get" from also matching a longer path that starts with it.
        return server.requests().stream().filter(line -> line.contains(" " + path + " ")).collect(Collectors.toList());
    }

    @Test
    public void showsTheUsersAndSearchesByLoginName() throws Exception {
        start();
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("登录名：zhangsan", "昵称：张三", "电话：13800000001", "企业：一号企业",
                "角色：企业管理员", "登录名：wangwu")));

        ((EditText) activity.findViewById(R.id.et_devUserLoginId)).setText("zhang");
        // Typing alone leads to a new page request during run, without a button tap.
        run();
        List<String> searches = sent("/sys/sys/user/page/unit");
        // Only the last page request is checked, because the screen already sent one when it
        // opened; that request must carry the typed text and restart at page 1.
        String last = searches.get(searches.size() - 1);
        assertTrue(last, last.contains("\"loginId\": \"zhang\"") && last.contains("\"page\": 1"));
    }

    @Test
    public void anActiveUserIsSignedInAndTheMainMenuOpens() throws Exception {
        start();
        assertTrue(Screens.tap(activity, "登录名：zhangsan"));
        run();
        List<String> asked = sent("/sys/sys/user/get");
        // Exactly one detail request, and it asks by loginId ("zhangsan") rather than by userId
        // (u9).
        assertEquals(1, asked.size());
        assertTrue(asked.get(0), asked.get(0).contains("{\"id\":\"zhangsan\"}"));
        assertEquals("zhangsan", SharedPreferencesUtils.getValue(RuntimeEnvironment.getApplication(), "loginId", ""));
        assertEquals("一号企业", SharedPreferencesUtils.getValue(RuntimeEnvironment.getApplication(), "organName", ""));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), started.getComponent().getClassName());
        // Once the main menu has been started, the search screen finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anInactiveUserIsNotSignedIn() throws Exception {
        start();
        // The user with enable "0" is refused on the client: a toast appears, no detail request
        // goes out, and no activity starts.
        assertTrue(Screens.tap(activity, "登录名：wangwu"));
        run();
        assertEquals("该用户未激活", ShadowToast.getTextOfLatestToast());
        assertTrue(sent("/sys/sys/user/get").isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
