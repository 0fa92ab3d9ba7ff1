package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.app.OmentConstants;
import com.ralmedor.oment.mvp.ui.activity.ChildAccountManageActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import backend.BackendServer;

/**
 * The main menu and its tabs, through the real Dagger wiring, against the backend stand-in with a
 * signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        data = folder.newFolder();
        StandIn.signInAdmin(data);
        StandIn.put(data, "GET/public/public/user.json", "{\"details\":{\"tokenValue\":\"t1\",\"decodedDetails\":{\"id\":\"u7\",\"auth\":\"AUTH_PS_ADMIN\","
                + "\"loginId\":\"lisi\",\"mobile\":\"13900000000\",\"realName\":\"李四\",\"organ\":{\"organId\":\"o7\",\"organName\":\"七号企业\"}}}}");
        StandIn.put(data, "POST/public/public/carousel/shouye.json", "{\"success\":true,\"data\":[{\"title\":\"轮播一\",\"imgUrl\":\"\"}]}");
        StandIn.put(data, "POST/public/public/psVipType/get.json", "{\"success\":true,\"data\":{\"call\":false,\"customerAppAccount\":\"kf-7\","
                + "\"pcomFree\":false,\"hasRemainingSmsOrVoice\":false}}");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private MainMenuActivity start() throws Exception {
        server = StandIn.start(data);
        MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        Screens.run(1500, activity);
        return activity;
    }

    private static List<String> tapAndRead(Activity activity, String tab) throws Exception {
        assertTrue(tab, Screens.tap(activity, tab));
        Screens.run(1500, activity);
        return Screens.texts(activity);
    }

    @Test
    public void eachTabShowsWhatTheStandInHolds() throws Exception {
        StandIn.put(data, "POST/public/public/current/ps/message/page/search.json", "{\"success\":true,\"recordsTotal\":1,"
                + "\"data\":[{\"id\":\"m1\",\"title\":\"2号排口氨氮报警\",\"type\":\"alarm\",\"time\":\"2026-12-16T08:00:00Z\"}]}");
        MainMenuActivity activity = start();
        List<String> index = Screens.texts(activity);
        assertTrue(index.toString(), index.containsAll(List.of("轮播一", "2号排口氨氮报警", "首页", "数据", "客服", "我的")));

        assertTrue(tapAndRead(activity, "数据").contains("数据"));
        assertTrue(tapAndRead(activity, "客服").contains("客服账号：kf-7"));
        List<String> person = tapAndRead(activity, "我的");
        assertTrue(person.toString(), person.containsAll(List.of("李四", "主账号", "登录名：lisi", "会员服务")));
    }

    @Test
    public void aPersonRowOpensTheScreenItsLabelNames() throws Exception {
        MainMenuActivity activity = start();
        tapAndRead(activity, "我的");
        assertTrue(Screens.tap(activity, "子账号管理"));
        Screens.run(1000, activity);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChildAccountManageActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anEmptyMessageListShowsTheEmptyState() throws Exception {
        StandIn.put(data, "POST/public/public/current/ps/message/page/search.json", "{\"success\":true,\"recordsTotal\":0,\"data\":[]}");
        assertTrue(Screens.texts(start()).contains("暂无消息"));
    }

    @Test
    public void aServiceInfoErrorIsShown() throws Exception {
        new File(data, "POST/public/public/psVipType/get.json").delete();
        MainMenuActivity activity = start();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("404"));
        assertTrue(tapAndRead(activity, "客服").contains("客服账号：dev"));
    }

    @Test
    public void aGroupUserGetsItsEnterprisesAndNoDataTab() throws Exception {
        SharedPreferencesUtils.putValue(RuntimeEnvironment.getApplication(), "spkey_is_group_user", true);
        StandIn.put(data, "POST/public/public/current/psOrganSub/get.json", "{\"success\":true,\"data\":[{\"psOrganDetails\":[]}]}");
        List<String> tabs = Screens.texts(start());
        assertFalse(tabs.toString(), tabs.contains("数据"));
        assertTrue(tabs.toString(), tabs.containsAll(List.of("首页", "客服", "我的")));
        assertEquals(1, OmentConstants.psOrganSubVoList.size());
    }
}
