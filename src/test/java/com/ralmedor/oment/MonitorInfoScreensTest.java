/*
 * Drives ShowAllMonitorActivity, MonitorInfoFragment and MonitorDetailFragment under Robolectric
 * against the BackendServer that StandIn serves from answer files in a temporary folder. Before
 * each test, standIn writes the answers for the port type ids, the port type dictionary, the port
 * page and the data table, and then starts the server; stop shuts it down after each test. host
 * attaches a fragment to a bare FragmentActivity. Each test then checks the texts that Screens
 * gathers from the views, and the request lines the server recorded, as filtered by requests.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.oment.mvp.ui.activity.ShowAllMonitorActivity;
import com.ralmedor.oment.mvp.ui.fragment.MonitorInfoFragment;
import com.ralmedor.online5.mvp.ui.fragment.BaseTableDataFragment;
import com.ralmedor.online5.mvp.ui.fragment.MonitorDetailFragment;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.BackendServer;

/**
 * The monitoring pager (one page per port type of the company) and the data query page it shows
 * for "dataSearch", against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorInfoScreensTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Folder of answer files, named by method and path; one test renames a file in it so that a
     * request fails.
     */
    private File data;
    private BackendServer server;

    @Before
    public void standIn() throws Exception {
        data = folder.newFolder();
        // The ids come as 32 then 31, the reverse of the dictionary's key order, so the tab order
        // shows whether the pager follows this list or the dictionary.
        StandIn.put(data, "GET/online_base/v4/portInfo/portTypeIds.json", "{\"portTypeIdList\":[\"32\",\"31\"]}");
        StandIn.put(data, "GET/online_system/v5/dictionary.json",
                "{\"content\":[{\"key\":\"31\",\"value\":\"废水\"},{\"key\":\"32\",\"value\":\"废气\"}]}");
        // Port o2 has type 32, so it is the port of the first tab, and its id is what the first
        // data query must carry.
        StandIn.put(data, "GET/online_base/v4/portInfo/page.json", "{\"content\":["
                + "{\"id\":\"o1\",\"portName\":\"1号废水排口\",\"portTypeId\":\"31\"},{\"id\":\"o2\",\"portName\":\"锅炉废气排口\",\"portTypeId\":\"32\"}]}");
        // The second column has a unit in info, which the table is expected to show as name(unit);
        // there is a single data row.
        StandIn.put(data, "GET/online_data/v4/data.json", "{\"column\":[{\"id\":\"time\",\"name\":\"时间\"},"
                + "{\"id\":\"a21026\",\"name\":\"二氧化硫\",\"info\":\"mg/m3\"}],\"data\":[{\"time\":\"2026-12-16 08:00\",\"a21026\":\"17.5\"}]}");
        // Started after the files are written; tests still add or move files later, and the server
        // picks them up on later requests.
        server = StandIn.start(data);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private List<String> requests(String path) {
        // The leading space matches the path as it follows the method in a recorded line, without
        // the .json file name; the list keeps the order in which the server received the requests.
        return server.requests().stream().filter(line -> line.contains(" " + path)).collect(java.util.stream.Collectors.toList());
    }

    private FragmentActivity host(Fragment fragment, Bundle arguments) throws Exception {
        // setup() takes the bare host through create, start and resume before any fragment is
        // added.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment.setArguments(arguments);
        // commitNow attaches the fragment at once, so the Screens.run below covers the loads it
        // starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.run(2000, host);
        return host;
    }

    @Test
    public void showAllMonitorShowsThePortTypesOfTheSavedCompanyAndTheirData() throws Exception {
        // Saves ps7 as the company the main menu opened; the activity gets no psId extra, and the
        // request check below shows that it uses the saved one.
        StandIn.signInAdmin(data);
        StandIn.openMainMenu(data, "ps7");
        Activity activity = Robolectric.buildActivity(ShowAllMonitorActivity.class).setup().get();
        Screens.run(2000, activity);

        List<String> texts = Screens.texts(activity);
        // Server order, named from the port_type dictionary; the first page shows its port's data.
        assertTrue(texts.toString(), texts.indexOf("废气") >= 0 && texts.indexOf("废气") < texts.indexOf("废水"));
        // The first portTypeIds request must name the saved company.
        assertTrue(requests("/online_base/v4/portInfo/portTypeIds").get(0).contains("psId=ps7"));
        // The first page shows port o2 with the row value from the data answer.
        assertTrue(texts.toString(), texts.containsAll(List.of("锅炉废气排口", "17.5")));
    }

    @Test
    public void theDataSearchPagerShowsATabPerPortTypeAndTheDataOfItsFirstPort() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("psId", "ps7");
        arguments.putString("type", "dataSearch");
        FragmentActivity host = host(new MonitorInfoFragment(), arguments);

        List<String> texts = Screens.texts(host);
        // Both tabs, the first tab's port, the time header, the unit joined to the column name,
        // and the row itself must all be on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("废气", "废水", "锅炉废气排口", "时间", "二氧化硫(mg/m3)", "2026-12-16 08:00", "17.5")));
        // The data query goes to o2, the port of the first tab.
        assertTrue(requests("/online_data/v4/data").stream().anyMatch(line -> line.contains("portId=o2")));

        // Tapping the second tab must load its own port, o1, of type 31.
        Screens.tap(host, "废水");
        Screens.run(2000, host);
        assertTrue(Screens.texts(host).contains("1号废水排口"));
    }

    @Test
    public void theServerListBroadcastOffersTheRegionsAndAPickedRegionReloadsThePortTypes() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("psId", "ps7");
        arguments.putString("type", "dataSearch");
        FragmentActivity host = host(new MonitorInfoFragment(), arguments);

        // The lists are parallel by index: 唐山 goes with r1 and 5.0, and 秦皇岛 goes with r2 and 5.1.
        host.sendBroadcast(new Intent("com.ralmedor.broadcastreceiver.online5serverlist")
                .putStringArrayListExtra("nameList", new ArrayList<>(List.of("唐山", "秦皇岛")))
                .putStringArrayListExtra("regionList", new ArrayList<>(List.of("r1", "r2")))
                .putStringArrayListExtra("versionList", new ArrayList<>(List.of("5.0", "5.1")))
                .putExtra("defaultRegionId", "r1"));
        Screens.run(500, host);
        assertTrue(Screens.texts(host).contains("唐山"));
        // Each region's version is saved under online5_system_version followed by the region id,
        // so the key for r2 holds 5.1.
        assertEquals("5.1", SharedPreferencesUtils.getValue(host, "online5_system_versionr2", ""));

        ((Spinner) host.findViewById(R.id.spinner)).setSelection(1);
        // Two portTypeIds requests are expected: one when the fragment opens and one after the
        // second region is picked.
        Screens.run(1500, host);
        assertEquals(2, requests("/online_base/v4/portInfo/portTypeIds").size());
    }

    @Test
    public void aServerListWithoutRegionsKeepsTheChosenRegion() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("psId", "ps7");
        arguments.putString("type", "dataSearch");
        FragmentActivity host = host(new MonitorInfoFragment(), arguments);

        // This broadcast carries no name, region or version lists at all.
        Intent noRegions = new Intent("com.ralmedor.broadcastreceiver.online5serverlist").putExtra("defaultRegionId", "r1");
        host.sendBroadcast(noRegions);
        // Sent twice; the fragment must still show the first tab's port afterwards instead of
        // losing its region.
        host.sendBroadcast(noRegions);
        Screens.run(500, host);
        assertTrue(Screens.texts(host).contains("锅炉废气排口"));
    }

    @Test
    public void aTodayOnlyQueryAsksForTodayWhateverTimeItWasGiven() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("psId", "ps7");
        arguments.putString("portTypeId", "31");
        // This begin time is long past, but onlyCanSearchTodayData must override it.
        arguments.putString("beginTime", "2026-01-01 00:00:00");
        arguments.putBoolean("onlyCanSearchTodayData", true);
        FragmentActivity host = host(new MonitorDetailFragment(), arguments);

        assertTrue(Screens.texts(host).containsAll(List.of("1号废水排口", "17.5")));
        // Today's date, formatted by DateUtils, is what the request's startTime must begin with.
        String today = DateUtils.getDateString(new Date());
        String request = requests("/online_data/v4/data").get(0);
        assertTrue(request, request.contains("portId=o1") && request.contains("startTime=" + today));
    }

    @Test
    public void aFailedLoadMoreIsAskedAgainFromTheSameRow() throws Exception {
        Bundle arguments = new Bundle();
        arguments.putString("psId", "ps7");
        arguments.putString("portTypeId", "31");
        MonitorDetailFragment detail = new MonitorDetailFragment();
        FragmentActivity host = host(detail, arguments);
        // The table is a child fragment in fl_table; the test drives its paging directly.
        BaseTableDataFragment table = (BaseTableDataFragment) detail.getChildFragmentManager().findFragmentById(R.id.fl_table);
        File answer = new File(data, "GET/online_data/v4/data.json");
        File away = new File(data, "away.json");

        // Moving the answer away makes this load more fail; moving it back lets the next one
        // succeed.
        assertTrue(answer.renameTo(away));
        table.onLoadMore(null);
        Screens.run(1000, host);
        assertTrue(away.renameTo(answer));
        table.onLoadMore(null);
        Screens.run(1000, host);
        List<String> asked = requests("/online_data/v4/data");
        // Three requests are expected: the first page, the failed load more, and its retry. The
        // retry asks offset=20 again, so the failure must not have moved the offset on.
        assertTrue(asked.toString(), asked.size() == 3 && asked.get(2).contains("offset=20&"));
    }
}
