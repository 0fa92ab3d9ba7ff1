/*
 * Hosts EmissionRecordFragment in a bare FragmentActivity with psId, portType and portTypeId
 * arguments, against a local BackendServer that answers the port list and the records. open builds
 * the host, adds the fragment with commitNow and runs it. requests picks the request lines of one
 * path and URL-decodes them, so query values can be compared as plain text. Tests set the time
 * range directly on the two text views, tap 查询 or 导出, and check the request log, the toast, the
 * saved file and the started chooser; the last test calls parseFileName directly.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.ralmedor.oment.mvp.presenter.EmissionRecordPresenter;
import com.ralmedor.oment.mvp.ui.fragment.EmissionRecordFragment;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * The emission record page that MonitorInfoFragment shows for "emissionsRecord", in a plain host
 * with the arguments the host gives it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EmissionRecordFragmentTest {

    /**
     * RECORDS is also the start of EXPORT, but requests matches a path followed by "?", so a
     * records query never counts an export request and the reverse.
     */
    private static final String RECORDS = "/online_data/v4/emissions/records";
    private static final String EXPORT = RECORDS + "/export";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;

    @Before
    public void standIn() throws Exception {
        data = folder.newFolder();
        server = StandIn.start(data);
        // The ids o1 and o2 return as portIds in the search made after the list arrives.
        StandIn.put(data, "GET/online_base/v4/portinfoes.json", "{\"_embedded\":{\"portinfoes\":["
                + "{\"id\":\"o1\",\"portName\":\"1号排口\"},{\"id\":\"o2\",\"portName\":\"2号排口\"}]}}");
        // One column with info kg, shown as 化学需氧量(kg), and one data row.
        StandIn.put(data, "GET" + RECORDS + ".json", "{\"all\":{\"columns\":[{\"id\":\"timeStr\",\"name\":\"时间\"},"
                + "{\"id\":\"w01018\",\"name\":\"化学需氧量\",\"info\":\"kg\"}],"
                + "\"dataList\":[{\"timeStr\":\"2026-12-16 08\",\"w01018\":\"1.5\"}]}}");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private FragmentActivity open(String portTypeId) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle arguments = new Bundle();
        arguments.putString("psId", "p7");
        arguments.putString("portType", portTypeId);
        arguments.putString("portTypeId", portTypeId);
        EmissionRecordFragment fragment = new EmissionRecordFragment();
        fragment.setArguments(arguments);
        // commitNow adds the fragment at once, so its views exist before the host is run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.run(1500, host);
        return host;
    }

    private List<String> requests(String path) {
        // Decoding turns escaped characters such as %3A back into ":", so the expected strings can
        // be written the way a user reads them.
        return server.requests().stream().filter(line -> line.contains(" " + path + "?"))
                .map(line -> URLDecoder.decode(line, StandardCharsets.UTF_8)).collect(Collectors.toList());
    }

    private static String hour(Date date) {
        // Hour precision, like the range fields; at 14:37 it yields hour 14, and the search end
        // becomes hour 14 with :59:59 appended.
        return new SimpleDateFormat("yyyy-MM-dd HH").format(date);
    }

    /**
     * Writes both fields directly, without any picker; the query and export requests that follow
     * carry these values.
     */
    private static void setRange(Activity host, String begin, String end) {
        ((TextView) host.findViewById(R.id.tv_beginTime)).setText(begin);
        ((TextView) host.findViewById(R.id.tv_endTime)).setText(end);
    }

    @Test
    public void theRecordsOfTodayAreShownForEveryPoint() throws Exception {
        FragmentActivity host = open("port_type1");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String now = hour(new Date());

        List<String> texts = Screens.texts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of(today + " 00", now, "时间", "化学需氧量(kg)", "2026-12-16 08", "1.5")));
        String first = requests(RECORDS).get(0);
        // The start gets :00:00 and the end :59:59, so the default range covers today's whole
        // hours up to the current one.
        assertTrue(first, first.contains("psId=p7&portTypeId=port_type1&startTime=" + today + " 00:00:00&endTime=" + now + ":59:59&"));
        // The default query asks for day data, the three pollutants w00000, w01018 and w21003, and
        // the flag column.
        assertTrue(first, first.contains("dataType=day&pollutantIds=w00000,w01018,w21003&showFlagColumn=1 "));

        // The port list has come meanwhile: every point is selected and the next search names them.
        assertTrue(Screens.tap(host, "查询"));
        Screens.run(500, host);
        String second = requests(RECORDS).get(1);
        assertTrue(second, second.contains("&portIds=o1,o2&"));
    }

    @Test
    public void aRangeOverTwentyFourHoursIsNotSearched() throws Exception {
        FragmentActivity host = open("port_type1");
        // Midnight on one day to 01 the next spans 25 hours, one more than allowed, so the opening
        // request stays the only records request.
        setRange(host, "2026-12-15 00", "2026-12-16 01");
        assertTrue(Screens.tap(host, "查询"));
        Screens.run(500, host);
        assertEquals("开始结束时间跨度不能超过24小时", ShadowToast.getTextOfLatestToast());
        assertEquals(1, requests(RECORDS).size());
    }

    @Test
    public void withNoPollutantNeitherSearchNorExportAsks() throws Exception {
        FragmentActivity host = open("port_type2");
        assertTrue(Screens.tap(host, "筛选条件"));
        Screens.run(200, host);
        assertTrue(Screens.tap(host, "废气、氮氧化物、二氧化硫、烟尘"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The neutral button closes the pollutant dialog; afterwards the test expects no pollutant
        // to be chosen.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.run(200, host);

        assertTrue(Screens.tap(host, "查询"));
        Screens.run(500, host);
        // Without a pollutant, 查询 shows the prompt on screen and 导出 shows it as a toast; neither
        // adds a request.
        assertTrue(Screens.texts(host).contains("请选择污染物"));
        assertTrue(Screens.tap(host, "导出"));
        Screens.run(500, host);
        assertEquals("请选择污染物", ShadowToast.getTextOfLatestToast());
        assertEquals(1, requests(RECORDS).size());
        assertTrue(requests(EXPORT).isEmpty());
    }

    @Test
    public void theExportIsSavedUnderTheNameOfItsRange() throws Exception {
        StandIn.put(data, "GET" + EXPORT + ".json", "xls-bytes");
        // FileProvider keeps the roots of the first test that shared a file; this test's files live elsewhere.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        FragmentActivity host = open("port_type1");
        setRange(host, "2026-12-15 08", "2026-12-16 08");
        assertTrue(Screens.tap(host, "导出"));
        Screens.run(500, host);

        String export = requests(EXPORT).get(0);
        // The export widens its range to whole hours in the same way as the search.
        assertTrue(export, export.contains("startTime=2026-12-15 08:00:00&endTime=2026-12-16 08:59:59&"));
        // No file name comes from the server here, so the name is built from the range, written in
        // year, month, day and hour.
        File file = new File(host.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "排放量台账2026年12月15日08时至2026年12月16日08时.xls");
        assertEquals("xls-bytes", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // Once the file is saved, a chooser is started so the file can be shared.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void aFailedExportSavesNoFileAndSaysSo() throws Exception {
        // No export answer is put in this test, so the server replies 404 and the toast shows that
        // code in parentheses.
        FragmentActivity host = open("port_type1");
        setRange(host, "2026-12-15 08", "2026-12-16 08");
        assertTrue(Screens.tap(host, "导出"));
        Screens.run(500, host);

        assertEquals(1, requests(EXPORT).size());
        assertEquals("导出失败(404)", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFileNameSentByTheServerWins() {
        // The quoted filename is taken from a Content-Disposition value, and a null header gives
        // null.
        assertEquals("台账.xls", EmissionRecordPresenter.parseFileName("attachment; filename=\"台账.xls\""));
        assertEquals(null, EmissionRecordPresenter.parseFileName(null));
    }
}
