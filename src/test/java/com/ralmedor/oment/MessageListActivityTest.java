/*
 * Drives MessageListActivity, with real wiring, against a BackendServer after setup signs in an
 * admin and writes a page of two messages. The tests check listing, including a message with no
 * type, and what a tap opens for each bracketed type. An ALARM message starts the activity
 * registered through StandIn.route, with psId and the day from its params. DATA_FLAG and
 * ALARM_EARLY messages open MonitorInfoActivity, which the test builds from the started intent to
 * check which port's data it requests. params is a JSON object carried as a string inside each
 * message.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralmedor.oment.mvp.ui.activity.MessageListActivity;
import com.ralmedor.online5.mvp.ui.activity.MonitorInfoActivity;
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
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

import backend.BackendServer;

/**
 * The message list, through the real Dagger wiring, against the backend stand-in with a signed-in
 * user.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        data = folder.newFolder();
        StandIn.signInAdmin(data);
        // Types take the form category[KIND]. params is escaped twice, once for Java and once for
        // JSON, so it reaches the app as a string holding its own JSON object.
        StandIn.put(data, "POST/public/public/current/ps/message/page/search.json", "{\"success\":true,\"recordsTotal\":2,\"data\":["
                + "{\"id\":\"m1\",\"title\":\"2号排口氨氮报警\",\"content\":\"氨氮小时均值超过标准限值\",\"type\":\"notice[ALARM]\","
                + "\"time\":\"2026-12-16T08:00:00Z\",\"params\":\"{\\\"time\\\":\\\"2026-12-16 08:00:00\\\",\\\"psId\\\":\\\"ps7\\\"}\"},"
                + "{\"id\":\"m2\",\"title\":\"短信余量不足\",\"content\":\"请及时购买短信\",\"type\":\"system[SMS]\",\"time\":\"2026-12-15T08:00:00Z\"}]}");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private MessageListActivity start() throws Exception {
        server = StandIn.start(data);
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        Screens.run(1500, activity);
        return activity;
    }

    @Test
    public void theMessagesOfTheStandInAreListed() throws Exception {
        List<String> texts = Screens.texts(start());
        assertTrue(texts.toString(), texts.containsAll(List.of("消息", "2号排口氨氮报警", "氨氮小时均值超过标准限值", "短信余量不足", "请及时购买短信")));
    }

    @Test
    public void aMessageWithoutATypeIsListed() throws Exception {
        // The type field is left out entirely, and the message is still expected to be listed.
        StandIn.put(data, "POST/public/public/current/ps/message/page/search.json", "{\"success\":true,\"recordsTotal\":1,\"data\":["
                + "{\"id\":\"m5\",\"title\":\"系统维护通知\",\"content\":\"今晚系统维护\",\"time\":\"2026-12-15T08:00:00Z\"}]}");
        List<String> texts = Screens.texts(start());
        assertTrue(texts.toString(), texts.containsAll(List.of("系统维护通知", "今晚系统维护")));
    }

    /** Stands for the screen an alarm message opens, whose module is not in the build. */
    public static class AlarmTarget extends Activity {
    }

    @Test
    public void anAlarmMessageOpensTheAlarmDataOfItsEnterpriseAndDay() throws Exception {
        // Maps the alarm route to AlarmTarget, so the started intent resolves to a class in this
        // test.
        StandIn.route("/online5/PsAlarmDataActivity", AlarmTarget.class);
        MessageListActivity activity = start();
        assertTrue(Screens.tap(activity, "2号排口氨氮报警"));
        Screens.run(500, activity);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlarmTarget.class.getName(), started.getComponent().getClassName());
        assertEquals("ps7", started.getStringExtra("psId"));
        // startTime holds only the day part of the params time, without the clock time.
        assertEquals("2026-12-16", started.getStringExtra("startTime"));
    }

    @Test
    public void aDataFlagMessageOpensTheMonitoringDataOfItsEnterprise() throws Exception {
        // A DATA_FLAG message whose params also give psName, which the monitor screen is expected
        // to show.
        StandIn.put(data, "POST/public/public/current/ps/message/page/search.json", "{\"success\":true,\"recordsTotal\":1,\"data\":["
                + "{\"id\":\"m3\",\"title\":\"二氧化硫数据标记\",\"content\":\"锅炉废气排口的数据被标记\",\"type\":\"notice[DATA_FLAG]\","
                + "\"time\":\"2026-12-16T08:00:00Z\",\"params\":\"{\\\"time\\\":\\\"2026-12-16 08:00:00\\\",\\\"psId\\\":\\\"ps7\\\","
                + "\\\"psName\\\":\\\"七号企业\\\"}\"}]}");
        StandIn.put(data, "GET/online_base/v4/portInfo/portTypeIds.json", "{\"portTypeIdList\":[\"32\"]}");
        StandIn.put(data, "GET/online_system/v5/dictionary.json", "{\"content\":[{\"key\":\"32\",\"value\":\"废气\"}]}");
        StandIn.put(data, "GET/online_base/v4/portInfo/page.json", "{\"content\":[{\"id\":\"o2\",\"portName\":\"锅炉废气排口\",\"portTypeId\":\"32\"}]}");
        StandIn.put(data, "GET/online_data/v4/data.json", "{\"column\":[{\"id\":\"time\",\"name\":\"时间\"},"
                + "{\"id\":\"a21026\",\"name\":\"二氧化硫\",\"info\":\"mg/m3\"}],\"data\":[{\"time\":\"2026-12-16 08:00\",\"a21026\":\"17.5\"}]}");
        Intent started = Screens.tapAndFollow(start(), "二氧化硫数据标记");
        assertEquals(MonitorInfoActivity.class.getName(), started.getComponent().getClassName());
        // The started intent is built into a real MonitorInfoActivity to follow the tap through to
        // its data requests.
        Activity monitor = Robolectric.buildActivity(MonitorInfoActivity.class, started).setup().get();
        Screens.run(2000, monitor);
        List<String> texts = Screens.texts(monitor);
        // Each column appears as its name followed by its info unit in parentheses.
        assertTrue(texts.toString(), texts.containsAll(List.of("七号企业", "锅炉废气排口", "二氧化硫(mg/m3)", "17.5")));
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(line -> line.contains("/portTypeIds?psId=ps7")));
        // This startTime is the full params time, URL-encoded so that the space becomes %20 and
        // each colon %3A.
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(line -> line.contains("/online_data/v4/data?portId=o2")
                && line.contains("startTime=2026-12-16%2008%3A00%3A00")));
    }
    @Test
    public void anAlarmMessageOpensTheMonitoringDataOfItsPortTypeAndPort() throws Exception {
        // ALARM_EARLY params add portTypeId, portCode jp-2 and dataType hour.
        StandIn.put(data, "POST/public/public/current/ps/message/page/search.json", "{\"success\":true,\"recordsTotal\":1,\"data\":["
                + "{\"id\":\"m4\",\"title\":\"二号废水排口预警\",\"content\":\"氨氮接近限值\",\"type\":\"notice[ALARM_EARLY]\","
                + "\"time\":\"2026-12-16T08:00:00Z\",\"params\":\"{\\\"time\\\":\\\"2026-12-16 08:00:00\\\",\\\"psId\\\":\\\"ps7\\\","
                + "\\\"portTypeId\\\":\\\"wt-31\\\",\\\"portCode\\\":\\\"jp-2\\\",\\\"dataType\\\":\\\"hour\\\"}\"}]}");
        StandIn.put(data, "GET/online_base/v4/portInfo/portTypeIds.json", "{\"portTypeIdList\":[\"32\",\"wt-31\"]}");
        StandIn.put(data, "GET/online_system/v5/dictionary.json", "{\"content\":[{\"key\":\"32\",\"value\":\"废气\"},{\"key\":\"wt-31\",\"value\":\"废水\"}]}");
        StandIn.put(data, "GET/online_base/v4/portInfo/page.json", "{\"content\":[{\"id\":\"o2\",\"portName\":\"锅炉废气排口\",\"portTypeId\":\"32\"},"
                + "{\"id\":\"jp-3\",\"portName\":\"一号废水排口\",\"portTypeId\":\"wt-31\"},{\"id\":\"jp-2\",\"portName\":\"二号废水排口\",\"portTypeId\":\"wt-31\"}]}");
        StandIn.put(data, "GET/online_data/v4/data.json", "{\"column\":[{\"id\":\"time\",\"name\":\"时间\"},"
                + "{\"id\":\"w21003\",\"name\":\"氨氮\",\"info\":\"mg/L\"}],\"data\":[{\"time\":\"2026-12-16 08:00\",\"w21003\":\"4.2\"}]}");
        Intent started = Screens.tapAndFollow(start(), "二号废水排口预警");
        // portTypeId from params is passed on as the portType extra.
        assertEquals("wt-31", started.getStringExtra("portType"));
        ActivityController<MonitorInfoActivity> monitor = Robolectric.buildActivity(MonitorInfoActivity.class, started).setup();
        Screens.run(2000, monitor.get());
        List<String> texts = Screens.texts(monitor.get());
        // The texts are read before this screen is torn down, and the second screen is built only
        // afterwards.
        monitor.pause().stop().destroy();
        // Only the jp-2 port of type wt-31 is expected to show, not the type-32 port.
        assertTrue(texts.toString(), texts.containsAll(List.of("二号废水排口", "氨氮(mg/L)", "4.2")) && !texts.contains("锅炉废气排口"));
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(line -> line.contains("/online_data/v4/data?dataType=hour&portId=jp-2")));
        // jp-3 belongs to the same type but must not be asked for here.
        assertTrue(server.requests().toString(), server.requests().stream().noneMatch(line -> line.contains("/online_data/v4/data?dataType=hour&portId=jp-3")));

        // A port that is not in the type's list: the page's first port is asked.
        Activity unlisted = Robolectric.buildActivity(MonitorInfoActivity.class, started.putExtra("portId", "jp-9")).setup().get();
        Screens.run(2000, unlisted);
        texts = Screens.texts(unlisted);
        // jp-3 is the first wt-31 port in the page answer, ahead of jp-2, so it is the one shown
        // and requested.
        assertTrue(texts.toString(), texts.contains("一号废水排口"));
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(line -> line.contains("/online_data/v4/data?dataType=hour&portId=jp-3")));
    }
}
