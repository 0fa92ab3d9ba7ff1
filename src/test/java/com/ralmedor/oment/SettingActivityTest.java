package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/**
 * The settings screen of a signed-in user: its rows, the update check and signing out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        File data = folder.newFolder();
        StandIn.put(data, "signin.json", "{\"access_token\":\"t1\",\"refresh_token\":\"r1\",\"expires_in\":\"7200\",\"id\":\"u7\","
                + "\"realName\":\"李四\",\"loginId\":\"lisi\",\"mobile\":\"13900000000\",\"organ\":{\"organId\":\"o7\",\"organName\":\"七号企业\"}}");
        StandIn.signIn(new File(data, "signin.json"));
        server = StandIn.start(data);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Routes path to target, as the route table of the path's group (its first segment) would. */
    static void route(String path, Class<? extends Activity> target) {
        String group = path.split("/")[1];
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                RouteMeta.build(RouteType.ACTIVITY, target, path, group, null, -1, Integer.MIN_VALUE)));
    }

    /** Taps the text and returns the screen it starts (routes are followed off the main thread first). */
    static Intent tapAndFollow(Activity activity, String text) throws Exception {
        assertTrue(text, Screens.tap(activity, text));
        Intent started = null;
        for (int i = 0; i < 40 && started == null; i++) {
            Screens.run(50, Collections.singletonList(activity));
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started;
    }

    private static SettingActivity start() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.run(300, Collections.singletonList(activity));
        return activity;
    }

    @Test
    public void showsItsRowsTheVersionAndTheQuitButton() throws Exception {
        List<String> texts = Screens.texts(start());
        assertTrue(texts.toString(), texts.containsAll(List.of("关于我们", "检查更新", "当前版本：V3.12.8.1", "已收集个人信息清单",
                "第三方信息共享清单", "退出登录")));
    }

    @Test
    public void itsRowsOpenAboutUsCollectedInfoAndThirdPartyShare() throws Exception {
        route("/oment/AboutUsActivity", AboutUsActivity.class);
        route("/oment/CollectedInfoListActivity", CollectedInfoListActivity.class);
        route("/oment/ThirdPartyShareListActivity", ThirdPartyShareListActivity.class);
        SettingActivity activity = start();
        assertEquals(AboutUsActivity.class.getName(), tapAndFollow(activity, "关于我们").getComponent().getClassName());
        assertEquals(CollectedInfoListActivity.class.getName(), tapAndFollow(activity, "已收集个人信息清单").getComponent().getClassName());
        assertEquals(ThirdPartyShareListActivity.class.getName(), tapAndFollow(activity, "第三方信息共享清单").getComponent().getClassName());
    }

    @Test
    public void theUpdateCheckFindsNoUpdate() throws Exception {
        tapAndFollow(start(), "检查更新");
        assertEquals("已经是最新版了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quittingSignsOutAndRestartsTheMainMenu() throws Exception {
        route("/oment/MainMenuActivity", MainMenuActivity.class);
        SettingActivity activity = start();
        Intent started = tapAndFollow(activity, "退出登录");
        assertEquals(MainMenuActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(UserInfoUtil.isLogin());
        assertTrue(activity.isFinishing());
    }
}
