/*
 * Drives FindRelationEnterpriseActivity under Robolectric against a BackendServer that answers
 * from files written into a temporary folder, and checks both the requests that reach the server
 * and the dialogs the screen shows. Setup writes the verify, enterprise-info and save answers.
 * Each test then signs in with a chosen auth value and calls start. start launches the server,
 * writes the relation-URL answer pointing back at that same server, and builds the activity from
 * an intent carrying the client and enterprise ids. The admin test walks through verify, the
 * confirm dialog, the save and the closing dialog; the sub-account test expects a refusal before
 * any relation URL is fetched.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.ralmedor.oment.mvp.ui.activity.FindRelationEnterpriseActivity;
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
import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * Relating the signed-in enterprise to an outside system through its credit code, against the
 * backend stand-in (which also stands for the relation service whose address the backend gives).
 */
@RunWith(RobolectricTestRunner.class)
public class FindRelationEnterpriseActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Folder of answer files, one per request, each named by HTTP method followed by the request
     * path.
     */
    private File data;
    /**
     * Assigned in start and shut down after each test by stop.
     */
    private BackendServer server;
    private FindRelationEnterpriseActivity activity;

    @Before
    public void data() throws Exception {
        data = folder.newFolder();
        // A failed verify answer for client ol4 and enterprise ps7. The admin test expects this
        // answer to lead to the confirm dialog rather than an already-related state.
        StandIn.put(data, "GET/mapping/api/v1/relation/verify/ol4/ps7.json", "{\"success\":false,\"msg\":\"未关联\"}");
        // Supplies the name and credit code that the confirm dialog must show and the save body
        // must carry.
        StandIn.put(data, "GET/public/public/psInfo/get.json", "{\"success\":true,\"data\":{\"psName\":\"七号企业\","
                + "\"creditCode\":\"91110000123456789X\",\"licenseImgResultId\":\"l1\"}}");
        StandIn.put(data, "POST/mapping/api/v1/relation/enterprise/save.json", "{\"success\":true}");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private void signIn(String auth) throws Exception {
        // Sign-in record whose auth value is the only part that changes between tests: an admin
        // auth in one test, an empty string for the sub-account.
        StandIn.put(data, "signin.json", "{\"access_token\":\"t1\",\"refresh_token\":\"r1\",\"expires_in\":\"7200\",\"id\":\"u7\","
                + "\"realName\":\"李四\",\"loginId\":\"lisi\",\"auth\":\"" + auth + "\",\"organ\":{\"organId\":\"o7\",\"organName\":\"七号企业\"}}");
        StandIn.signIn(new File(data, "signin.json"));
    }

    private void start() throws Exception {
        server = StandIn.start(data);
        // Written after the server starts because the answer must contain server.url(). The
        // relation service therefore lives under /mapping on the same server, which is why the
        // verify and save paths begin with /mapping.
        StandIn.put(data, "GET/public/public/server/otherUrl/get/relation.json",
                "{\"success\":true,\"data\":{\"url\":\"" + server.url() + "/mapping\"}}");
        // clientId ol4 and psId ps7 come back in the verify path and in the save body, as clientId
        // and clientEnterpriseId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindRelationEnterpriseActivity.class)
                .putExtra("clientId", "ol4")
                .putExtra("domainName", "portMapping")
                .putExtra("psId", "ps7")
                .putExtra("clientName", "自动监控")
                .putExtra("title", "自动监控");
        activity = Robolectric.buildActivity(FindRelationEnterpriseActivity.class, intent).setup().get();
        run();
    }

    private void run() throws Exception {
        // Every action in these tests is followed by this call before its results are read.
        Screens.run(1000, activity);
    }

    private List<String> sent(String path) {
        // Matches the path with a space on each side, so a log line such as "[backend] POST
        // /mapping/api/v1/relation/enterprise/save ..." counts, while a longer path or one
        // followed directly by a query string does not.
        return server.requests().stream().filter(line -> line.contains(" " + path + " ")).collect(Collectors.toList());
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theEnterpriseIsRelatedByItsConfirmedCreditCode() throws Exception {
        signIn("AUTH_PS_ADMIN");
        start();
        // Exactly one verify call is made on opening, using the ids from the intent extras.
        assertEquals(1, sent("/mapping/api/v1/relation/verify/ol4/ps7").size());
        AlertDialog confirm = dialog();
        assertEquals("请确认企业信息是否准确：\n企业名称：七号企业\n统一社会信用代码：91110000123456789X", message(confirm));

        // Confirming is what sends the save. run lets that request and its reply dialog complete
        // before the log is read.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run();
        List<String> saved = sent("/mapping/api/v1/relation/enterprise/save");
        assertEquals(1, saved.size());
        // This body is logged with a space after each colon, so the expected fragments include
        // that space.
        assertTrue(saved.get(0), saved.get(0).contains("\"clientId\": \"ol4\"") && saved.get(0).contains("\"creditCode\": \"91110000123456789X\"")
                && saved.get(0).contains("\"clientEnterpriseId\": \"ps7\""));
        AlertDialog result = dialog();
        assertEquals("绑定成功！", message(result));
        // Dismissing the result dialog is expected to finish the activity.
        result.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSubAccountCannotRelateTheEnterprise() throws Exception {
        // An empty auth value marks a sub-account.
        signIn("");
        start();
        assertEquals("子账号不可使用该功能，请使用主账号登录使用", message(dialog()));
        // The refusal comes before the relation URL is requested at all, so no relation-service
        // call can follow.
        assertTrue(sent("/public/public/server/otherUrl/get/relation").isEmpty());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run();
        assertTrue(activity.isFinishing());
    }
}
