/*
 * Drives MainMenuActivity, with its real Dagger wiring, against a BackendServer after setup signs
 * in an admin and writes the user, carousel and service-info answers. Tests add, replace or delete
 * answer files and then call start. start launches the server on first use and builds a fresh
 * activity on every call, so one test can open the menu several times against changing answers.
 * Assertions read visible texts, started intents, toasts, the latest dialog and
 * OmentConstants.psOrganSubVoList. Between them they cover the tabs, the person rows, error
 * display, the dialogs each user-status answer raises and the layout for a group user.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ralmedor.oment.app.OmentConstants;
import com.ralmedor.oment.mvp.ui.activity.ChildAccountManageActivity;
import com.ralmedor.oment.mvp.ui.activity.MainMenuActivity;
import com.ralmedor.oment.mvp.ui.activity.PsMonitorInfoActivity;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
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
        // User answer with an admin auth and a non-empty mobile. The status test overwrites it
        // with failing variants.
        StandIn.put(data, "GET/public/public/user.json", "{\"details\":{\"tokenValue\":\"t1\",\"decodedDetails\":{\"id\":\"u7\",\"auth\":\"AUTH_PS_ADMIN\","
                + "\"loginId\":\"lisi\",\"mobile\":\"13900000000\",\"realName\":\"李四\",\"organ\":{\"organId\":\"o7\",\"organName\":\"七号企业\"}}}}");
        StandIn.put(data, "POST/public/public/carousel/shouye.json", "{\"success\":true,\"data\":[{\"title\":\"轮播一\",\"imgUrl\":\"\"}]}");
        // The service tab is expected to show customerAppAccount kf-7 from this answer.
        StandIn.put(data, "POST/public/public/psVipType/get.json", "{\"success\":true,\"data\":{\"call\":false,\"customerAppAccount\":\"kf-7\","
                + "\"pcomFree\":false,\"hasRemainingSmsOrVoice\":false}}");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private MainMenuActivity start() throws Exception {
        // The server starts at most once per test and is reused by later start calls. This also
        // lets a test start the server itself before calling start.
        if (server == null) {
            server = StandIn.start(data);
        }
        MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        Screens.run(1500, activity);
        return activity;
    }

    /**
     * Taps the tab by its label, waits, and returns every visible text. The tab name is the
     * assertion message if the tap fails.
     */
    private static List<String> tapAndRead(Activity activity, String tab) throws Exception {
        assertTrue(tab, Screens.tap(activity, tab));
        Screens.run(1500, activity);
        return Screens.texts(activity);
    }

    @Test
    public void eachTabShowsWhatTheStandInHolds() throws Exception {
        // One message, which the home tab is expected to list beside the carousel title.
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
        // With the service-info answer removed, the test expects a toast mentioning 404 and a
        // service tab that falls back to account "dev".
        new File(data, "POST/public/public/psVipType/get.json").delete();
        MainMenuActivity activity = start();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("404"));
        assertTrue(tapAndRead(activity, "客服").contains("客服账号：dev"));
    }

    @Test
    public void aGroupUserGetsItsEnterprisesAndNoDataTab() throws Exception {
        // A group answer with one entry. The data tab should vanish and psOrganSubVoList should
        // hold that one entry.
        StandIn.put(data, "POST/public/public/current/psOrganSub/get.json", "{\"success\":true,\"data\":[{\"psOrganDetails\":[]}]}");
        List<String> tabs = Screens.texts(start());
        assertFalse(tabs.toString(), tabs.contains("数据"));
        assertTrue(tabs.toString(), tabs.containsAll(List.of("首页", "客服", "我的")));
        assertEquals(1, OmentConstants.psOrganSubVoList.size());
    }

    private static List<String> latestDialog() {
        ShadowAlertDialog dialog = shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
        // String.valueOf turns a missing title or message into "null" instead of failing.
        return List.of(String.valueOf(dialog.getTitle()), String.valueOf(dialog.getMessage()));
    }

    @Test
    public void eachStatusAnswerRaisesItsDialogAndAnAnswerWithNothingToSayNone() throws Exception {
        start();
        // The default answers must raise no dialog at all.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // A success-false answer is expected to raise a dialog with the hint title and the
        // answer's msg as its message.
        StandIn.put(data, "GET/public/public/user.json", "{\"success\":false,\"msg\":\"七号企业已停用，不能使用本应用\"}");
        start();
        assertEquals(List.of("提示", "七号企业已停用，不能使用本应用"), latestDialog());

        // A token-error answer is expected to raise the error-titled dialog, with
        // error_description as its message.
        StandIn.put(data, "GET/public/public/user.json", "{\"error\":\"invalid_token\",\"error_description\":\"登录已失效\"}");
        start();
        assertEquals(List.of("错误", "登录已失效"), latestDialog());

        // An empty mobile is expected to raise the prompt to bind a phone number.
        StandIn.put(data, "GET/public/public/user.json", "{\"details\":{\"decodedDetails\":{\"id\":\"u7\",\"mobile\":\"\"}}}");
        start();
        assertTrue(latestDialog().get(1).startsWith("你未绑定手机号"));

        new File(data, "GET/public/public/user.json").delete();

        // The announcement is shown in a custom dialog: remark goes into tv_title and content into
        // tv_orderDetailSimplify. These are read by view id rather than through the AlertDialog
        // shadow.
        StandIn.put(data, "GET/public/public/announcement/pcomVipRemainingEndMsg.json", "{\"success\":true,\"data\":"
                + "{\"title\":\"分表计电到期\",\"remark\":\"分表计电服务3天后到期\",\"content\":\"续费后继续接收预警\"}}");
        start();
        Dialog remaining = ShadowDialog.getLatestDialog();
        assertEquals("分表计电服务3天后到期", ((TextView) remaining.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("续费后继续接收预警", ((TextView) remaining.findViewById(R.id.tv_orderDetailSimplify)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void theOrganAnswerMakesTheMonitoringItemOpenItsPs() throws Exception {
        // An enterprise list with one MonitorServer entry, whose psId the monitoring item is
        // expected to pass on.
        StandIn.put(data, "POST/public/public/current/ps/list.json", "{\"success\":true,\"data\":[{\"psId\":\"ps7\",\"psType\":\"MonitorServer\"}]}");
        MainMenuActivity activity = start();
        Intent started = Screens.tapAndFollow(activity, "污染源自动监控");
        assertEquals(PsMonitorInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ps7", started.getStringExtra("psId"));
        // The same answer also adds the alarm-settings row to the person tab.
        assertTrue(tapAndRead(activity, "我的").contains("自动监控报警设置"));
    }

    @Test
    public void theDataTabShowsTheMonitoringDataOfTheEnterprise() throws Exception {
        StandIn.put(data, "POST/public/public/current/ps/list.json", "{\"success\":true,\"data\":[{\"psId\":\"ps7\",\"psType\":\"MonitorServer\"}]}");
        // Port type ids 32 and 31. The dictionary maps them to names, the page holds one port of
        // type 32, and the data answer gives one value of 17.5 for that port.
        StandIn.put(data, "GET/online_base/v4/portInfo/portTypeIds.json", "{\"portTypeIdList\":[\"32\",\"31\"]}");
        StandIn.put(data, "GET/online_system/v5/dictionary.json",
                "{\"content\":[{\"key\":\"31\",\"value\":\"废水\"},{\"key\":\"32\",\"value\":\"废气\"}]}");
        StandIn.put(data, "GET/online_base/v4/portInfo/page.json", "{\"content\":[{\"id\":\"o2\",\"portName\":\"锅炉废气排口\",\"portTypeId\":\"32\"}]}");
        StandIn.put(data, "GET/online_data/v4/data.json", "{\"column\":[{\"id\":\"time\",\"name\":\"时间\"},"
                + "{\"id\":\"a21026\",\"name\":\"二氧化硫\",\"info\":\"mg/m3\"}],\"data\":[{\"time\":\"2026-12-16 08:00\",\"a21026\":\"17.5\"}]}");
        // Started ahead of start, so its null check reuses this server instead of starting
        // another.
        server = StandIn.start(data);
        List<String> texts = tapAndRead(start(), "数据");
        assertTrue(texts.toString(), texts.containsAll(List.of("废气", "废水", "锅炉废气排口", "17.5")));
        // The port-type request must carry the psId from the enterprise-list answer.
        assertTrue(server.requests().stream().anyMatch(line -> line.contains("portTypeIds") && line.contains("psId=ps7")));
    }
}
