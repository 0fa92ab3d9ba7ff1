/*
 * Exercises a signed-in admin's child account screen against a BackendServer started from StandIn.
 * signIn puts the answers for the account list, the quota, and the add, update and delete calls.
 * start brings the server up before opening the activity and lets it load for 1000 ms, and run
 * repeats that wait after each tap or click. Each check reads one of three things: the screen's
 * texts, the latest dialog, or the server's logged request lines filtered by path with sent.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmedor.oment.mvp.ui.activity.ChildAccountManageActivity;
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
 * The child account screen of a signed-in admin, against the backend stand-in: the list and quota,
 * and the add, edit and delete dialogs with their own checks.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildAccountManageActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;
    /**
     * Set by start; run, the taps and the texts all act on this instance.
     */
    private ChildAccountManageActivity activity;

    @Before
    public void signIn() throws Exception {
        data = folder.newFolder();
        StandIn.signInAdmin(data);
        // Two accounts with different orderNum values; the first is paid, has an end time and is
        // not expired.
        StandIn.put(data, "POST/public/public/subUser/list.json", "{\"success\":true,\"userCount\":2,\"data\":["
                + "{\"userId\":\"s1\",\"loginId\":\"13900000001\",\"userName\":\"王五\",\"orderNum\":1,\"sourceType\":\"1\","
                + "\"endTime\":\"2027-01-01 00:00:00\",\"expired\":false},"
                + "{\"userId\":\"u7\",\"loginId\":\"lisi\",\"userName\":\"李四\",\"orderNum\":0}]}");
        // notExpiredUserCount 2 becomes the total in the quota text checked below.
        StandIn.put(data, "POST/public/public/current/pay/get.json", "{\"success\":true,\"data\":{\"notExpiredUserCount\":2}}");
        StandIn.put(data, "POST/public/public/subUser/add.json", "{\"success\":true,\"msg\":\"添加成功\"}");
        StandIn.put(data, "POST/public/public/subUser/update.json", "{\"success\":true,\"msg\":\"修改成功\"}");
        StandIn.put(data, "POST/public/public/subUser/delete.json", "{\"success\":true,\"msg\":\"删除成功\"}");
    }

    @After
    public void stop() throws Exception {
        // Every test calls start, so server is always set by the time this runs.
        server.shutdown();
    }

    private void start() throws Exception {
        server = StandIn.start(data);
        activity = Robolectric.buildActivity(ChildAccountManageActivity.class).setup().get();
        run();
    }

    private void run() throws Exception {
        Screens.run(1000, activity);
    }

    private List<String> sent(String path) {
        // The spaces around the path match it as a whole word of a line such as "POST
        // /public/public/subUser/add body=...", so a longer path that begins with it is not
        // counted.
        return server.requests().stream().filter(line -> line.contains(" " + path + " ")).collect(Collectors.toList());
    }

    private static AlertDialog dialog() {
        // The latest dialog is whichever opened last: the form, a detail, a confirmation or a
        // result message.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    private static void fill(AlertDialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void listsTheAccountsAndTheQuota() throws Exception {
        start();
        // The paid account shows its purchase label and the date part of its end time, and the
        // quota text totals 2 from notExpiredUserCount.
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("昵称：李四", "登录名：lisi", "昵称：王五", "登录名：13900000001",
                "付费购买", "到期：2027-01-01", "共2个额度（已用1个，过期0个），不够用？去购买", "添加子账号")));
        // the current account comes first
        assertTrue(texts.indexOf("昵称：李四") < texts.indexOf("昵称：王五"));
    }

    @Test
    public void anAccountWithoutPhoneNumberIsRefusedThenAValidOneIsSent() throws Exception {
        start();
        assertTrue(Screens.tap(activity, "添加子账号"));
        run();
        AlertDialog form = dialog();
        // The password and nickname are filled but the login id is left empty, so the positive
        // button keeps the form open, marks the login field and sends no add.
        fill(form, R.id.et_childAccount_password, "pw123456");
        fill(form, R.id.et_childAccount_username, "赵六");
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run();
        assertTrue(form.isShowing());
        assertEquals("请输入手机号", ((EditText) form.findViewById(R.id.et_childAccount_loginId)).getError().toString());
        assertTrue(sent("/public/public/subUser/add").isEmpty());

        // With the phone number filled, the form closes and exactly one add request carries the
        // login id and nickname; the result dialog shows the msg of the add answer.
        fill(form, R.id.et_childAccount_loginId, "13900000002");
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run();
        assertFalse(form.isShowing());
        List<String> added = sent("/public/public/subUser/add");
        assertEquals(1, added.size());
        assertTrue(added.get(0), added.get(0).contains("\"loginId\":\"13900000002\"") && added.get(0).contains("\"userName\":\"赵六\""));
        assertEquals("添加成功", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // the list is loaded again after the add
        assertTrue(sent("/public/public/subUser/list").size() >= 2);
    }

    @Test
    public void aChildAccountIsEditedAndDeletedFromItsDetail() throws Exception {
        start();
        assertTrue(Screens.tap(activity, "昵称：王五"));
        run();
        AlertDialog detail = dialog();
        assertEquals("13900000001", ((TextView) detail.findViewById(R.id.tv_detail_login_id)).getText().toString());
        // The detail dialog's edit action opens the form filled from the chosen account, login id
        // included.
        detail.findViewById(R.id.tv_detail_edit).performClick();
        run();
        AlertDialog form = dialog();
        assertEquals("13900000001", ((EditText) form.findViewById(R.id.et_childAccount_loginId)).getText().toString());
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run();
        // the password is not shown again, so the form asks for it
        assertTrue(form.isShowing());
        assertTrue(sent("/public/public/subUser/update").isEmpty());
        // Once a new password is given, the save goes through as a single update naming userId s1.
        fill(form, R.id.et_childAccount_password, "pw654321");
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run();
        List<String> updated = sent("/public/public/subUser/update");
        assertEquals(1, updated.size());
        assertTrue(updated.get(0), updated.get(0).contains("\"userId\":\"s1\""));

        assertTrue(Screens.tap(activity, "昵称：王五"));
        run();
        // Delete in the detail asks for confirmation first. Only the confirmation's positive
        // button sends the delete, whose body names the account by id, and the answer's msg is
        // then shown.
        dialog().findViewById(R.id.tv_detail_delete).performClick();
        run();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run();
        List<String> deleted = sent("/public/public/subUser/delete");
        assertEquals(1, deleted.size());
        assertTrue(deleted.get(0), deleted.get(0).contains("\"id\": \"s1\""));
        assertEquals("删除成功", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
    }
}
