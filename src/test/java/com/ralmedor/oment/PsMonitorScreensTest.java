/*
 * Opens PsMonitorInfoActivity and PsDisposalListActivity with the extras their callers pass,
 * against the BackendServer that StandIn serves from files. signIn signs in an admin and writes
 * the company name and the alarm and abnormal disposal answers. Each test adds its own answers,
 * and start then starts the server and the screen, so any file written before start is served. The
 * tests check the port counts, the disposal lines, tab switching, and the detail route with the
 * extras it carries.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.ui.activity.PsDisposalListActivity;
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

import java.io.File;
import java.util.List;

import backend.BackendServer;

/**
 * An enterprise's monitoring home (online5 PsHomeFragment) and its disposal list (online5
 * PsDisposalFragment), opened as the index tab opens them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PsMonitorScreensTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Answer files, written by signIn and by each test before start.
     */
    private File data;
    /**
     * Set only by start; stop shuts it down after each test.
     */
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        data = folder.newFolder();
        StandIn.signInAdmin(data);
        StandIn.put(data, "GET/online_base/v4/psInfo/ps7.json", "{\"psName\":\"七号企业\"}");
        // One alarm disposal in an alarm-only list, for the home's alarm summary.
        StandIn.put(data, "GET/online_disposal/v4/alarmdisposalinfo.json", "{\"page\":{\"totalElements\":1},"
                + "\"_embedded\":{\"disposalInfoAlarmListDtoes\":[{\"portName\":\"1号排口\",\"psStatusName\":\"已核实\"}]}}");
        // Two abnormal disposals, one with each status, so the summary can count the unverified
        // one.
        StandIn.put(data, "GET/online_disposal/v4/abnormaldisposalinfo.json", "{\"page\":{\"totalElements\":2},"
                + "\"_embedded\":{\"disposalInfoAbnormalListDtoes\":[{\"portName\":\"2号排口\",\"psStatusName\":\"未核实\"},"
                + "{\"portName\":\"3号排口\",\"psStatusName\":\"已核实\"}]}}");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) throws Exception {
        // The server starts here rather than in signIn, so the tests can write their own answers
        // first.
        server = StandIn.start(data);
        // setClass points the caller's extras-only intent at the screen under test.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        Screens.run(1500, activity);
        return activity;
    }

    /** As IndexFragment opens it for a monitored enterprise. */
    private PsMonitorInfoActivity monitorInfo() throws Exception {
        // configNeedVip is false, so the screen goes straight to the monitoring content.
        return start(PsMonitorInfoActivity.class, new Intent().putExtra("psId", "ps7").putExtra("type", "dataSearch")
                .putExtra("psName", "七号企业").putExtra("onlyCanSearchTodayData", true).putExtra("configNeedVip", false)
                .putExtra("isNotUpdateTo5", true));
    }

    @Test
    public void theMonitoringHomeShowsPortStatesAndTodaysDisposals() throws Exception {
        // p2 carries two states in one comma-separated value, and the counts below depend on both.
        StandIn.put(data, "GET/online_base/v5/portInfo/portStatus.json", "[{\"portId\":\"p1\",\"portName\":\"1号排口\",\"portStatus\":\"1\"},"
                + "{\"portId\":\"p2\",\"portName\":\"2号排口\",\"portStatus\":\"2,5\"}]");
        List<String> texts = Screens.texts(monitorInfo());
        // The expected texts are 2 ports, 1 online, 1 stopped, the alarm total, and the abnormal
        // total of 2 with 1 unverified, each disposal shown as port name and status.
        assertTrue(texts.toString(), texts.containsAll(List.of("七号企业", "测点 2", "在线测点 1", "停产测点 1", "报警 1",
                "1号排口  已核实", "异常 2（未核实 1）", "2号排口  未核实", "3号排口  已核实")));
    }

    @Test
    public void aGatewayUserReadsThePortStatesOfTheOldServiceAndAllStoppedIsSaid() throws Exception {
        // With the gateway user type, port states come from the v4 ports endpoint instead of v5
        // portStatus.
        SharedPreferencesUtils.putValue(RuntimeEnvironment.getApplication(), "userType", "UserTypeGateway");
        StandIn.put(data, "GET/online_base/v4/ports/portStatus.json", "{\"_embedded\":{\"portInfoQueryVoes\":["
                + "{\"id\":\"p1\",\"portName\":\"1号排口\",\"portStatus\":\"5\"}]}}");
        List<String> texts = Screens.texts(monitorInfo());
        // With its only port stopped, the online count is 0 and the home says that all ports are
        // stopped.
        assertTrue(texts.toString(), texts.containsAll(List.of("测点 1", "在线测点 0", "全部测点停产")));
    }

    /** Stands for the disposal detail, whose screen is not in the build. */
    public static class DetailTarget extends Activity {
    }

    /**
     * Both tabs read the same endpoint, so a single answer carries both lists and each tab shows
     * its own.
     */
    private static final String DISPOSALS = "{\"page\":{\"totalElements\":1},\"_embedded\":{"
            + "\"disposalInfoAlarmListDtoes\":[{\"id\":\"a1\",\"portName\":\"1号排口\",\"psStatusName\":\"已核实\"}],"
            + "\"disposalInfoAbnormalListDtoes\":[{\"id\":\"b1\",\"portName\":\"2号排口\",\"psStatusName\":\"未核实\"}]}}";

    @Test
    public void theDisposalListOpensOnTheAskedTabAndARowOpensItsDetail() throws Exception {
        StandIn.put(data, "GET/online_disposal/v4/disposalinfo.json", DISPOSALS);
        // defaultIndex 1 opens the second tab, for abnormal disposals.
        PsDisposalListActivity activity = start(PsDisposalListActivity.class, new Intent().putExtra("psId", "ps7").putExtra("defaultIndex", 1));
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("报警处置", "异常处置", "共 1 条", "2号排口  未核实")));
        // The alarm row is not shown until its tab is picked.
        assertFalse(texts.contains("1号排口  已核实"));

        assertTrue(Screens.tap(activity, "报警处置"));
        Screens.run(1000, activity);
        assertTrue(Screens.texts(activity).contains("1号排口  已核实"));

        // The route is registered before the tap, so that tap resolves to DetailTarget.
        StandIn.route("/online5/DisposalDetailActivity", DetailTarget.class);
        assertTrue(Screens.tap(activity, "1号排口  已核实"));
        Screens.run(500, activity);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailTarget.class.getName(), started.getComponent().getClassName());
        // The row's id becomes recordId.
        assertEquals("a1", started.getStringExtra("recordId"));
        // A row from the alarm tab opens its detail with fieldCode "1".
        assertEquals("1", started.getStringExtra("fieldCode"));
    }

    @Test
    public void anEmptyDisposalListSaysSo() throws Exception {
        // The answer has a zero total and no _embedded block at all, and the list must still show
        // the zero count and the empty message.
        StandIn.put(data, "GET/online_disposal/v4/disposalinfo.json", "{\"page\":{\"totalElements\":0}}");
        List<String> texts = Screens.texts(start(PsDisposalListActivity.class, new Intent().putExtra("psId", "ps7")));
        assertTrue(texts.toString(), texts.containsAll(List.of("共 0 条", "暂无处置单")));
    }
}
