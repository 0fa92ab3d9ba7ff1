package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralmedor.oment.mvp.ui.activity.MessageListActivity;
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

    /** Stands for the screen an alarm message opens, whose module is not in the build. */
    public static class AlarmTarget extends Activity {
    }

    @Test
    public void anAlarmMessageOpensTheAlarmDataOfItsEnterpriseAndDay() throws Exception {
        StandIn.route("/online5/PsAlarmDataActivity", AlarmTarget.class);
        MessageListActivity activity = start();
        assertTrue(Screens.tap(activity, "2号排口氨氮报警"));
        Screens.run(500, activity);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlarmTarget.class.getName(), started.getComponent().getClassName());
        assertEquals("ps7", started.getStringExtra("psId"));
        assertEquals("2026-12-16", started.getStringExtra("startTime"));
    }
}
