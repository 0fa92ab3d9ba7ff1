/*
 * Drives the disposal list, the verify form and the read-only record screen against a local
 * BackendServer with a signed-in admin whose main menu has stored the enterprise ps7. Setup puts
 * answers for the page, detail, dictionary, stage and submit paths, starts the server and then
 * opens the main menu; single tests replace one answer in the same folder before opening a screen.
 * open builds any of the screens with the type and disposalNum extras. openForm reaches the form
 * by tapping a list row and building the intent that tap started, and submit fills and sends the
 * form. posts filters the request log, so tests can check which calls went out.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.ralmedor.commonauthentication.mvp.ui.activity.JCameraActivity;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.ui.activity.DisposalListActivity;
import com.ralmedor.oment.mvp.ui.activity.DisposalVerifiedActivity;
import com.ralmedor.oment.mvp.ui.activity.DisposalVerifyActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * The disposal record list (pending and handled, alarm and abnormal), the disposal form and the
 * read-only record, against the backend stand-in for an enterprise user (the list saves its psInfoId).
 */
@RunWith(RobolectricTestRunner.class)
public class DisposalScreensTest {

    /**
     * Common prefix of the StandIn.put keys for the online_base API; the rest of the path plus
     * .json completes each key.
     */
    private static final String API = "POST/online_base/v4/";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;

    @Before
    public void standIn() throws Exception {
        data = folder.newFolder();
        StandIn.signInAdmin(data);
        StandIn.put(data, "GET/online_base/v4/psInfo/ps7.json", "{\"id\":\"ps7\",\"psName\":\"七号企业\"}");
        // One alarm row. The list builds its title from portName, pollutantName and times, giving
        // "1号排口的氨氮超标2.5倍", and shows monitortime with a two-digit year, as the first test asserts.
        StandIn.put(data, API + "alarmDisposal/page.json", "{\"msg\":\"查询成功\",\"recordsTotal\":1,\"data\":[{\"number\":\"A1\",\"portName\":\"1号排口\","
                + "\"pollutantName\":\"氨氮\",\"times\":\"2.5\",\"monitortime\":\"2026-12-16 08:00:00\"}]}");
        // One abnormal row. Its title joins portName, pollutantName and exceptionType into
        // "2号排口的COD恒值", and hourAge 5 appears after the 累计小时数 label.
        StandIn.put(data, API + "abnormalDisposal/page.json", "{\"msg\":\"查询成功\",\"recordsTotal\":1,\"data\":[{\"number\":\"B1\",\"portName\":\"2号排口\","
                + "\"pollutantName\":\"COD\",\"exceptionType\":\"恒值\",\"hourAge\":\"5\",\"monitortime\":\"2026-12-16 07:00:00\"}]}");
        // Detail of A1, used by both the form and the record screen; with record "0" and this
        // recordReason, the record screen is expected to show 不予立案 and 已整改.
        StandIn.put(data, API + "alarmDisposal/detail.json", "{\"data\":{\"number\":\"A1\",\"checkResult\":\"待核查\","
                + "\"autoContent\":\"氨氮小时均值超标2.5倍\",\"psStatus\":\"真实\",\"recDescribe\":\"设备故障\",\"status\":\"已反馈\",\"record\":\"0\","
                + "\"recordReason\":\"已整改\"}}");
        // A single reason, r1. Its name 设备故障 is expected among the form's texts and its id as
        // recType in the submit body.
        StandIn.put(data, API + "disposalDictionary.json", "{\"data\":[{\"id\":\"r1\",\"name\":\"设备故障\",\"type\":\"1\"}]}");
        // Stage and submit succeed by default; two tests replace one of them with success false
        // and a msg that the form then shows.
        StandIn.put(data, API + "psDisposal/stage.json", "{\"success\":true}");
        StandIn.put(data, API + "psDisposal/submit.json", "{\"success\":true}");
        // The answers are put before the server starts; puts made later still take effect, as the
        // tests that replace one answer show.
        server = StandIn.start(data);
        // the enterprise the main menu stores for the user; the list fetches its ps info and saves its id
        StandIn.openMainMenu(data, "ps7");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Opens the screen with the extras its route is given (no screen in the build opens the list). */
    private <T extends Activity> T open(Class<T> screen, String type, String number) throws Exception {
        // The list is opened with a null disposalNum, and the record screen with A1; both also get
        // the type extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type).putExtra("disposalNum", number);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Screens.run(1500, activity);
        return activity;
    }

    private List<String> posts(String path) {
        // Matching is by prefix, so posts("psDisposal") counts stage and submit calls together.
        return server.requests().stream().filter(line -> line.contains("POST /online_base/v4/" + path)).collect(Collectors.toList());
    }

    /** The form of the pending alarm A1, opened by its row in the list. */
    private DisposalVerifyActivity openForm() throws Exception {
        DisposalListActivity list = open(DisposalListActivity.class, "alarm", null);
        // The tap's started intent is built into the form, so the form gets exactly the extras the
        // list sets for A1.
        Intent started = Screens.tapAndFollow(list, "1号排口的氨氮超标2.5倍");
        DisposalVerifyActivity activity = Robolectric.buildActivity(DisposalVerifyActivity.class, started).setup().get();
        Screens.run(1500, activity);
        return activity;
    }

    /** Fills the reason, marks the alarm real and taps 提交 (below the fold). */
    private void submit(DisposalVerifyActivity activity, String reason) throws Exception {
        ((View) activity.findViewById(R.id.btn_submit).getParent().getParent()).scrollTo(0, 1000);
        ((EditText) activity.findViewById(R.id.et_reason)).setText(reason);
        // An empty reason skips the 真实 tap; the test expects the form to refuse the empty reason
        // before any psDisposal call.
        if (!reason.isEmpty()) {
            assertTrue(Screens.tap(activity, "真实"));
            Screens.run(300, activity);
        }
        assertTrue(Screens.tap(activity, "提交"));
        Screens.run(1000, activity);
    }

    @Test
    public void theListSavesTheEnterprisesPsInfoIdAndShowsTheAlarmAndTheAbnormalRecordsInTheirTabs() throws Exception {
        DisposalListActivity activity = open(DisposalListActivity.class, "alarm", null);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("超标未办", "异常未办", "超标已办", "异常已办",
                "1号排口的氨氮超标2.5倍", "超标时间：26-12-16 08:00:00")));
        // The list saved ps7, the id openMainMenu gave it. allMatch would also hold if no alarm
        // page had been posted, but the row text above proves one was.
        assertEquals("ps7", SharedPreferencesUtils.getValue(activity, "psInfoId", ""));
        assertTrue(posts("alarmDisposal/page").stream().allMatch(line -> line.contains("\"psId\": \"ps7\"")));

        // Switching tabs loads the abnormal page; hourAge and the full monitortime share one text,
        // separated by four spaces.
        assertTrue(Screens.tap(activity, "异常未办"));
        Screens.run(500, activity);
        texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("2号排口的COD恒值", "累计小时数:5    2026-12-16 07:00:00")));
    }

    @Test
    public void aPendingRowOpensTheFormAndAHandledRowTheRecord() throws Exception {
        DisposalListActivity activity = open(DisposalListActivity.class, "alarm", null);
        assertTrue(Screens.tap(activity, "1号排口的氨氮超标2.5倍"));
        Screens.run(300, activity);
        // The list starts the form through the application, so the intent is read from the
        // application's shadow and carries the row's A1 and the alarm type.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DisposalVerifyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("A1", started.getStringExtra("disposalNum"));
        assertEquals("alarm", started.getStringExtra("type"));

        // A row on a handled tab opens DisposalVerifiedActivity instead, with the abnormal type of
        // that tab and the row's B1.
        assertTrue(Screens.tap(activity, "异常已办"));
        Screens.run(500, activity);
        assertTrue(Screens.tap(activity, "2号排口的COD恒值"));
        Screens.run(300, activity);
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DisposalVerifiedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("B1", started.getStringExtra("disposalNum"));
        assertEquals("abnormal", started.getStringExtra("type"));
    }

    @Test
    public void theRecordShowsTheEnterpriseAndTheEnforcementAnswer() throws Exception {
        // Opened directly with the extras a handled alarm row passes.
        DisposalVerifiedActivity activity = open(DisposalVerifiedActivity.class, "alarm", "A1");
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("超标信息：", "氨氮小时均值超标2.5倍", "真实", "设备故障")));
        // the enforcement part lies below the fold
        assertEquals("不予立案", ((TextView) activity.findViewById(R.id.tv_enforcement)).getText().toString());
        assertEquals("已整改", ((TextView) activity.findViewById(R.id.tv_recordReason)).getText().toString());
    }

    @Test
    public void theFormRefusesAnEmptyReasonThenStagesAndSubmitsTheDisposal() throws Exception {
        DisposalVerifyActivity activity = openForm();
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(List.of("A1", "氨氮小时均值超标2.5倍", "设备故障")));

        // The empty attempt must add no request, so the later counts of exactly one stage and one
        // submit belong to the filled attempt alone.
        submit(activity, "");
        assertEquals("请填写相关原因", ShadowToast.getTextOfLatestToast());
        assertTrue(posts("psDisposal").isEmpty());

        submit(activity, "排口设备故障已维修");
        List<String> submitted = posts("psDisposal/submit");
        // On failure the message lists every request. The form stages before it submits; a refused
        // stage stops the submit, as aRefusedStageIsNotSubmitted shows.
        assertEquals(server.requests().toString(), 1, submitted.size());
        assertEquals(1, posts("psDisposal/stage").size());
        String body = submitted.get(0);
        // psStatus "1" follows from tapping 真实, psid from the saved ps7, recType from dictionary
        // id r1, and number from the A1 extra.
        assertTrue(body, body.contains("\"number\":\"A1\"") && body.contains("\"psid\":\"ps7\"") && body.contains("\"psStatus\":\"1\"")
                && body.contains("\"recDescribe\":\"排口设备故障已维修\"") && body.contains("\"recType\":\"r1\""));
        // The form finishes after a successful submit but is not destroyed, because Robolectric
        // does not advance its lifecycle on finish.
        assertTrue(activity.isFinishing());
        assertFalse(activity.isDestroyed());
    }

    @Test
    public void aRefusedSubmitShowsTheAnswersMessageAndTheFormStaysOpen() throws Exception {
        // Replaced before the form opens; the form shows the refusal's msg and stays open, and it
        // still sent exactly one submit.
        StandIn.put(data, API + "psDisposal/submit.json", "{\"success\":false,\"msg\":\"该超标已处置\"}");
        DisposalVerifyActivity activity = openForm();
        submit(activity, "排口设备故障已维修");
        assertEquals(1, posts("psDisposal/submit").size());
        assertEquals("该超标已处置", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefusedStageIsNotSubmitted() throws Exception {
        // A refused stage shows its msg, sends no submit, and leaves the form open.
        StandIn.put(data, API + "psDisposal/stage.json", "{\"success\":false,\"msg\":\"暂存失败\"}");
        DisposalVerifyActivity activity = openForm();
        submit(activity, "排口设备故障已维修");
        assertEquals(1, posts("psDisposal/stage").size());
        assertTrue(posts("psDisposal/submit").isEmpty());
        assertEquals("暂存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPhotoFromTheCameraIsUploadedForTheRecord() throws Exception {
        // The upload answer is plain text, not JSON.
        StandIn.put(data, API + "disposalFile/upload.json", "已上传");
        DisposalVerifyActivity activity = openForm();
        activity.findViewById(R.id.iv_takePhoto).performClick();
        // The photo tap starts JCameraActivity for a result; the camera screen is then built from
        // that same intent.
        ShadowActivity.IntentForResult toCamera = shadowOf(activity).getNextStartedActivityForResult();
        JCameraActivity camera = Robolectric.buildActivity(JCameraActivity.class, toCamera.intent).setup().get();
        // the device's camera answers with its photo
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        // An 8 by 8 ARGB bitmap in the "data" extra is the capture result; on receiving it,
        // JCameraActivity finishes with a result of its own.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertTrue(camera.isFinishing());
        // Robolectric does not pass results between activities, so the camera's result code and
        // intent are handed to the form by hand.
        shadowOf(activity).receiveResult(toCamera.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Screens.run(1000, activity);
        List<String> uploads = posts("disposalFile/upload");
        assertEquals(server.requests().toString(), 1, uploads.size());
        // The upload names the disposal A1 as its id and jpg as its file type.
        assertTrue(uploads.get(0), uploads.get(0).contains("id=A1") && uploads.get(0).contains("fileType=jpg"));
    }

    @Test
    public void theGalleryOpensFromTheForm() throws Exception {
        // Both storage permissions are granted beforehand; after that, the test expects the upload
        // tap to lead to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DisposalVerifyActivity activity = openForm();
        activity.findViewById(R.id.iv_upload).performClick();
        Screens.run(300, activity);
        // the form opens the gallery (CHOOSE_REQUEST)
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // Other activities may be started for a result before the gallery; the loop skips them
        // until CHOOSE_REQUEST, leaving gallery null if none matches.
        while (gallery != null && gallery.requestCode != PictureConfig.CHOOSE_REQUEST) {
            gallery = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertEquals(PictureSelectorActivity.class.getName(), gallery.intent.getComponent().getClassName());
        PictureSelectorActivity screen = Robolectric.buildActivity(PictureSelectorActivity.class, gallery.intent).setup().get();
        Screens.run(500, screen);
        // The selector is still open after it has been built and run from the form's intent.
        assertFalse(screen.isFinishing());
    }
}
