/*
 * Signs in a user from a sign-in answer file, then opens SettingActivity directly. It checks the
 * screen's rows, where each row leads, the update check and signing out. The sign-in and the
 * server share one data folder, which is written before the server starts. tapAndFollow taps a
 * text and returns the intent that was started. Signing out must clear the login, restart the main
 * menu and finish the settings screen.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralmedor.commonauthentication.utils.UserInfoUtil;
import com.ralmedor.oment.mvp.ui.activity.AboutUsActivity;
import com.ralmedor.oment.mvp.ui.activity.CollectedInfoListActivity;
import com.ralmedor.oment.mvp.ui.activity.MainMenuActivity;
import com.ralmedor.oment.mvp.ui.activity.SettingActivity;
import com.ralmedor.oment.mvp.ui.activity.ThirdPartyShareListActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import backend.BackendServer;

/**
 * The settings screen of a signed-in user: its rows, the update check and signing out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One server per test, started in signIn and shut down in stop.
     */
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        File data = folder.newFolder();
        // The sign-in answer carries tokens, the user and the user's organisation. It is written
        // with put and read back by signIn from the same file.
        StandIn.put(data, "signin.json", "{\"access_token\":\"t1\",\"refresh_token\":\"r1\",\"expires_in\":\"7200\",\"id\":\"u7\","
                + "\"realName\":\"李四\",\"loginId\":\"lisi\",\"mobile\":\"13900000000\",\"organ\":{\"organId\":\"o7\",\"organName\":\"七号企业\"}}");
        StandIn.signIn(new File(data, "signin.json"));
        // Started after the sign-in, so the settings screen's requests, such as the update check,
        // reach it.
        server = StandIn.start(data);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private static SettingActivity start() throws Exception {
        // Built without an intent, because the screen needs only the signed-in user.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // 300 ms lets the screen's startup work settle before its texts are read.
        Screens.run(300, activity);
        return activity;
    }

    @Test
    public void showsItsRowsTheVersionAndTheQuitButton() throws Exception {
        List<String> texts = Screens.texts(start());
        // The version row shows the app's version name after its label.
        assertTrue(texts.toString(), texts.containsAll(List.of("关于我们", "检查更新", "当前版本：V3.12.8.1", "已收集个人信息清单",
                "第三方信息共享清单", "退出登录")));
    }

    @Test
    public void itsRowsOpenAboutUsCollectedInfoAndThirdPartyShare() throws Exception {
        SettingActivity activity = start();
        // All three rows are tapped on the same screen, and each tapAndFollow returns the next
        // started intent.
        assertEquals(AboutUsActivity.class.getName(), Screens.tapAndFollow(activity, "关于我们").getComponent().getClassName());
        assertEquals(CollectedInfoListActivity.class.getName(), Screens.tapAndFollow(activity, "已收集个人信息清单").getComponent().getClassName());
        assertEquals(ThirdPartyShareListActivity.class.getName(), Screens.tapAndFollow(activity, "第三方信息共享清单").getComponent().getClassName());
    }

    @Test
    public void theUpdateCheckFindsNoUpdate() throws Exception {
        // The server reports no newer version, so the check ends with the up-to-date toast.
        Screens.tapAndFollow(start(), "检查更新");
        assertEquals("已经是最新版了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quittingSignsOutAndRestartsTheMainMenu() throws Exception {
        SettingActivity activity = start();
        Intent started = Screens.tapAndFollow(activity, "退出登录");
        assertEquals(MainMenuActivity.class.getName(), started.getComponent().getClassName());
        // The login is cleared, and the settings screen finishes after starting the menu.
        assertFalse(UserInfoUtil.isLogin());
        assertTrue(activity.isFinishing());
    }
}
