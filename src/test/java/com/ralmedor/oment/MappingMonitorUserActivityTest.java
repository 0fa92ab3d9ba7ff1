/*
 * Drives MappingMonitorUserActivity against a BackendServer. The tests check the bind form's
 * validation, the bind request body, the switch to unbind mode afterwards, and the
 * confirm-then-delete path. Setup writes the mapping and delete answers. Each test writes the
 * BOUND answer, which decides whether the form opens in bind or unbind mode, and may rewrite it
 * mid-test so a later query sees a bound user. Requests are counted through sent, which matches an
 * exact path.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmedor.oment.mvp.ui.activity.MappingMonitorUserActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * Binding a monitor user and removing the binding, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MappingMonitorUserActivityTest {

    /**
     * Answer to the query for the currently bound monitor user. Tests write it with success false
     * for unbound, or with a monitorLoginId for bound.
     */
    private static final String BOUND = "GET/public/public/current/ps/monitorUser/get.json";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;
    private MappingMonitorUserActivity activity;

    @Before
    public void data() throws Exception {
        data = folder.newFolder();
        StandIn.put(data, "POST/public/public/current/ps/monitorUser/mapping.json", "{\"success\":true,\"msg\":\"绑定成功\"}");
        StandIn.put(data, "GET/public/public/current/ps/monitorUser/delete.json", "{\"success\":true,\"msg\":\"解除成功\"}");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private void start() throws Exception {
        server = StandIn.start(data);
        activity = Robolectric.buildActivity(MappingMonitorUserActivity.class).setup().get();
        run();
    }

    private void run() throws Exception {
        Screens.run(1000, activity);
    }

    private List<String> sent(String path) {
        // A space on each side of the path keeps ".../get" from matching other paths that merely
        // start with it.
        return server.requests().stream().filter(line -> line.contains(" " + path + " ")).collect(Collectors.toList());
    }

    private EditText field(int id) {
        // The generic findViewById returns whatever type the caller expects, which here is
        // EditText.
        return activity.findViewById(id);
    }

    private static String message() {
        // Reads the message view of the most recent dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aUserIsBoundOnlyWithLoginNameAndPassword() throws Exception {
        StandIn.put(data, BOUND, "{\"success\":false,\"msg\":\"未绑定\"}");
        start();
        assertTrue(Screens.texts(activity).contains("点击绑定"));

        // Only the password is filled in, so the login-name check must fail.
        field(R.id.et_password).setText("pw1");
        assertTrue(Screens.tap(activity, "点击绑定"));
        run();
        // The missing login name shows up as the field's error, and no mapping request is sent.
        assertEquals("请输入登录名", field(R.id.et_loginId).getError().toString());
        assertTrue(sent("/public/public/current/ps/monitorUser/mapping").isEmpty());

        // Surrounding spaces are typed here, but the body must carry "jk001", so the value is
        // trimmed before sending.
        field(R.id.et_loginId).setText(" jk001 ");
        // Rewritten before the tap, so the query that follows the bind sees a bound user.
        StandIn.put(data, BOUND, "{\"success\":true,\"msg\":\"\",\"data\":{\"monitorLoginId\":\"jk001\"}}");
        assertTrue(Screens.tap(activity, "点击绑定"));
        run();
        List<String> bound = sent("/public/public/current/ps/monitorUser/mapping");
        assertEquals(1, bound.size());
        assertTrue(bound.get(0), bound.get(0).contains("\"loginId\": \"jk001\"") && bound.get(0).contains("\"password\": \"pw1\""));
        assertEquals("绑定成功！", message());
        // the query after binding puts the form in unbind mode
        assertTrue(Screens.texts(activity).containsAll(List.of("jk001", "解除绑定关系")));
        // In unbind mode the login field is disabled.
        assertFalse(field(R.id.et_loginId).isEnabled());
    }

    @Test
    public void theBindingIsRemovedAfterConfirming() throws Exception {
        StandIn.put(data, BOUND, "{\"success\":true,\"msg\":\"\",\"data\":{\"monitorLoginId\":\"jk001\"}}");
        start();
        assertTrue(Screens.texts(activity).containsAll(List.of("jk001", "解除绑定关系")));

        // The tap only opens a confirm dialog; no delete request is sent until it is confirmed.
        assertTrue(Screens.tap(activity, "解除绑定关系"));
        run();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm message quotes the bound monitorLoginId.
        assertEquals("是否要解除与“jk001”的绑定关系", message());
        assertTrue(sent("/public/public/current/ps/monitorUser/delete").isEmpty());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run();
        assertEquals(1, sent("/public/public/current/ps/monitorUser/delete").size());
        // Two queries: one on opening and one after the delete.
        assertEquals(2, sent("/public/public/current/ps/monitorUser/get").size());
    }
}
