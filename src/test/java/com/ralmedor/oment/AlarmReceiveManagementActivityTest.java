/*
 * Drives the alarm receiver management screen under Robolectric against a BackendServer that
 * StandIn starts from answers kept in a temporary folder. signIn writes the admin session and the
 * answers for the receiver list, one receiver's detail and the balances. Each test may put more
 * answers, then calls start, which opens the activity and gives the network calls and the UI 1500
 * ms to settle. The checks read the screen's texts, the latest dialog, or the request lines the
 * server logged, to see what the screen sent.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import com.ralmedor.oment.mvp.ui.activity.AlarmReceiveManagementActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import backend.BackendServer;

/**
 * The alarm receiver screen, through the real Dagger wiring, against the backend stand-in with a
 * signed-in administrator.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiveManagementActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each test's own folder for the session and the answers; an answer must be put here before
     * the screen makes the call it answers.
     */
    private File data;
    /**
     * Set by start, or earlier by a test that needs the backend before the screen opens; stop
     * shuts it down, so every test must start it one way or the other.
     */
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        data = folder.newFolder();
        StandIn.signInAdmin(data);
        // Two receivers, the detail of r1 and the SMS and voice balances are answered in every
        // test; the list, detail and balance checks rely on these.
        StandIn.put(data, "POST/public/public/current/alert/receiver/list.json",
                "{\"success\":true,\"data\":[{\"id\":\"r1\",\"name\":\"张三\"},{\"id\":\"r2\",\"name\":\"赵六\"}]}");
        StandIn.put(data, "POST/public/public/current/alert/receiver/get.json",
                "{\"success\":true,\"data\":{\"id\":\"r1\",\"name\":\"张三\",\"phone\":\"13900000001\"}}");
        StandIn.put(data, "POST/public/public/current/pay/get.json",
                "{\"success\":true,\"data\":{\"smsCount\":100,\"smsUseCount\":20,\"voiceCount\":10,\"voiceUseCount\":0}}");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private AlarmReceiveManagementActivity start() throws Exception {
        // Reuses a server a test has already started, as the monitor test does before
        // openMainMenu, so each test runs only one.
        if (server == null) {
            server = StandIn.start(data);
        }
        // setup takes the activity through create, start and resume, so its first loads are under
        // way before run waits.
        AlarmReceiveManagementActivity activity = Robolectric.buildActivity(AlarmReceiveManagementActivity.class).setup().get();
        run(activity);
        return activity;
    }

    /** Scrolls the monitor section into the window, as a user would. */
    private static void showSection(Activity activity) throws Exception {
        View section = activity.findViewById(R.id.ll_monitor);
        // Asking for the section's whole rectangle makes its scrolling parents bring it into the
        // window.
        section.requestRectangleOnScreen(new Rect(0, 0, section.getWidth(), section.getHeight()));
        run(activity);
    }

    private static void run(Activity activity) throws Exception {
        Screens.run(1500, activity);
    }

    @Test
    public void theReceiversAreListedWithTheFirstOnesDetailsAndTheBalances() throws Exception {
        List<String> texts = Screens.texts(start());
        // The balances shown are what remains: 100 SMS less 20 used gives 80, and 10 voice calls
        // less 0 used gives 10; the phone number comes from the detail answer for r1.
        assertTrue(texts.toString(), texts.containsAll(List.of("报警接收人管理", "张三", "赵六", "13900000001", "80", "10")));
    }

    @Test
    public void aReceiverWithoutANameIsRefusedAndThenAddedWithOne() throws Exception {
        // The add answer is in place before the screen opens, but the name check must stop the
        // first attempt before this call is ever made.
        StandIn.put(data, "POST/public/public/current/alert/receiver/add.json", "{\"success\":true,\"data\":\"r3\"}");
        AlarmReceiveManagementActivity activity = start();
        assertTrue(Screens.tap(activity, "添加"));
        run(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_personName);
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText("13900000003");

        // With only the phone filled, the positive button leaves the dialog open, sets the name
        // error and sends no add request.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run(activity);
        assertTrue(dialog.isShowing());
        assertEquals("请输入接收人姓名", String.valueOf(name.getError()));
        assertFalse(server.requests().toString(), server.requests().toString().contains("/receiver/add"));

        name.setText("王五");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run(activity);
        assertFalse(dialog.isShowing());
        // Takes the first logged add request, or an empty string when there is none, so a failed
        // check prints what was actually sent.
        String add = server.requests().stream().filter(line -> line.contains("/receiver/add")).findFirst().orElse("");
        assertTrue(add, add.contains("\"name\":\"王五\"") && add.contains("\"phone\":\"13900000003\""));
        // Once the add succeeds, a new dialog with the success title is the latest one shown.
        AlertDialog added = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(added.isShowing());
        assertEquals("报警接收人添加成功", String.valueOf(shadowOf(added).getTitle()));
    }

    @Test
    public void aBoundMonitorServiceListsTheEnterprisesPortsToChooseFrom() throws Exception {
        // The server is started before openMainMenu is called, and start then reuses it instead of
        // starting a second one.
        server = StandIn.start(data);
        StandIn.openMainMenu(data, "ps7");
        StandIn.put(data, "GET/online_base/v4/portInfo/page.json",
                "{\"content\":[{\"id\":\"p1\",\"portName\":\"1号废气排口\"},{\"id\":\"p2\",\"portName\":\"2号废水排口\"}]}");
        AlarmReceiveManagementActivity activity = start();
        showSection(activity);
        // Tapping the monitor service brings up the SMS and voice choices and the ports from the
        // port page answer; the section is scrolled into the window again before its texts are
        // read.
        assertTrue(Screens.tap(activity, "自动监控"));
        run(activity);
        showSection(activity);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("短信", "语音", "1号废气排口", "2号废水排口")));
    }
}
