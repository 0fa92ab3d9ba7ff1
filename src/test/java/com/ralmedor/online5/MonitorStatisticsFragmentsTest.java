/*
 * Hosts three online5 fragments one at a time in a plain FragmentActivity: the export report and
 * two emission statistics pages. Each gets the arguments for enterprise ps7 and port type
 * port_type1. The port list and pollutant dictionary answers written in data feed all three pages,
 * and each test adds its own report or emission answer before host starts the server and adds the
 * fragment. Results are read from the screen texts, the last request in the server log and, for
 * the export, the saved file.
 */
package com.ralmedor.online5;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralmedor.online5.mvp.ui.fragment.EmissionTemporaryStatisticsFragment;
import com.ralmedor.online5.mvp.ui.fragment.EmissionsStatisticsFragment;
import com.ralmedor.online5.mvp.ui.fragment.ExportReportFragment;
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import backend.BackendServer;

/**
 * The export report and the two emission statistics pages that oment's MonitorInfoFragment puts
 * on one pager page per port type, each on a plain host with the host's arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorStatisticsFragmentsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;

    @Before
    public void data() throws Exception {
        data = folder.newFolder();
        // Two ports, p1 and p2, in the embedded-list form of the port answer.
        StandIn.put(data, "GET/online_base/v4/portinfoes.json", "{\"_embedded\":{\"portinfoes\":["
                + "{\"id\":\"p1\",\"portName\":\"1号废水排口\"},{\"id\":\"p2\",\"portName\":\"2号废水排口\"}]}}");
        // Pollutant names, with the unit under otherData.unitCou; the pages show these names
        // instead of codes and take the unit from here.
        StandIn.put(data, "GET/online_system/v5/dictionary.json", "{\"content\":["
                + "{\"key\":\"w01018\",\"value\":\"化学需氧量\",\"otherData\":{\"unitCou\":\"kg\"}},"
                + "{\"key\":\"w21003\",\"value\":\"氨氮\",\"otherData\":{\"unitCou\":\"kg\"}}]}");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private FragmentActivity host(Fragment page) throws Exception {
        // The server starts here, so answers a test writes before calling host are already in
        // place.
        server = StandIn.start(data);
        // Every page gets the same arguments and reads the ones it needs.
        Bundle arguments = new Bundle();
        arguments.putString("psId", "ps7");
        arguments.putString("type", "exportReport");
        arguments.putString("portType", "port_type1");
        arguments.putString("portTypeId", "port_type1");
        page.setArguments(arguments);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist before the looper runs the 1.5 s
        // of requests.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Screens.run(1500, activity);
        return activity;
    }

    @Test
    public void theExportReportListsThePortsAndSavesTheMonthReportOfTheCheckedPorts() throws Exception {
        StandIn.put(data, "GET/online_data/v4/efficientTransmission/report/month.json", "{\"report\":\"month\"}");
        FragmentActivity activity = host(new ExportReportFragment());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The day report is selected first and shows today's date.
        assertTrue(Screens.texts(activity).containsAll(List.of("日报", today, "1号废水排口", "2号废水排口")));

        // The first seven characters of a yyyy-MM-dd date are the year and month, which is the
        // text the month report shows.
        String month = today.substring(0, 7);
        assertTrue(Screens.tap(activity, "月报"));
        assertTrue(Screens.texts(activity).contains(month));
        // Both ports start checked; tapping port 2 unchecks it, so only p1 is exported.
        assertTrue(Screens.tap(activity, "2号废水排口"));
        assertTrue(Screens.tap(activity, "导出"));
        Screens.run(1000, activity);

        // The export request is the last request made.
        String request = server.requests().get(server.requests().size() - 1);
        // The start time is the first of the month at midnight, URL-encoded with %20 for the space
        // and %3A for each colon.
        assertTrue(request, request.contains("/online_data/v4/efficientTransmission/report/month?psId=ps7&startTime=" + month + "-01%2000%3A00%3A00"));
        assertTrue(request, request.contains("&portIds=p1&portTypeId=port_type1&isExportAllData=false&reportType=month"));
        // The answer body is saved as an .xls file, named with the month, in the app's external
        // Downloads folder.
        File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "有效传输率月报" + month + ".xls");
        assertTrue(saved.isFile());
    }

    @Test
    public void theExportReportOfAnEnterpriseWithoutPortsShowsTheEmptyState() throws Exception {
        // An answer with no _embedded list means no ports, so the empty-state text is shown.
        StandIn.put(data, "GET/online_base/v4/portinfoes.json", "{}");
        assertTrue(Screens.texts(host(new ExportReportFragment())).contains("暂无监测点"));
    }

    @Test
    public void theEmissionsStatisticsTableShowsTheRowsOfThePortsAndPollutants() throws Exception {
        // Column names come from the answer, and each row is keyed by column id.
        StandIn.put(data, "GET/online_data/v4/emissions/statistics.json", "{\"column\":["
                + "{\"id\":\"portName\",\"name\":\"监测点\"},{\"id\":\"w01018\",\"name\":\"化学需氧量(kg)\"}],"
                + "\"data\":[{\"portName\":\"1号废水排口\",\"w01018\":\"12.5\"}]}");
        FragmentActivity activity = host(new EmissionsStatisticsFragment());
        List<String> texts = Screens.texts(activity);
        // The pollutant line joins the dictionary names with 、.
        assertTrue(texts.toString(), texts.containsAll(List.of("污染物：化学需氧量、氨氮", "化学需氧量(kg)", "1号废水排口", "12.5")));
        String request = server.requests().get(server.requests().size() - 1);
        // Every port and every dictionary pollutant is requested, comma-joined and encoded as %2C.
        assertTrue(request, request.contains("portIds=p1%2Cp2") && request.contains("pollutantCodes=w01018%2Cw21003"));
    }

    @Test
    public void theEmissionAmountsAreShownPerPollutantWithTheUnit() throws Exception {
        // Amounts are keyed by pollutant code plus "-cou". Each is shown under its dictionary
        // name, and the unit line comes from unitCou.
        StandIn.put(data, "GET/online_data/v4/emissions/temporaryTotal.json",
                "{\"data\":{\"content\":[{\"w01018-cou\":\"3.2\",\"w21003-cou\":\"0.41\"}]}}");
        List<String> texts = Screens.texts(host(new EmissionTemporaryStatisticsFragment()));
        assertTrue(texts.toString(), texts.containsAll(List.of("单位：kg", "化学需氧量", "3.2", "氨氮", "0.41")));
    }

    @Test
    public void emissionAmountsWithoutARowShowTheEmptyState() throws Exception {
        // An empty content list shows the empty-state text.
        StandIn.put(data, "GET/online_data/v4/emissions/temporaryTotal.json", "{\"data\":{\"content\":[]}}");
        assertTrue(Screens.texts(host(new EmissionTemporaryStatisticsFragment())).contains("暂无数据"));
    }

    @Test
    public void aFailedEmissionAnswerShowsItsStatus() throws Exception {
        // No amounts answer is written, so the page shows a failed status of 404 with a retry
        // button.
        List<String> texts = Screens.texts(host(new EmissionTemporaryStatisticsFragment()));
        assertTrue(texts.toString(), texts.containsAll(List.of("查询失败(404)", "重试")));
    }
}
