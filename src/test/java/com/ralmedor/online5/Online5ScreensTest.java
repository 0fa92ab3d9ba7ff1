/*
 * Robolectric tests that open online5 activities, plus one fragment, with the intent extras those
 * screens read. Each test asserts on the request lines logged by the local server that StandIn
 * starts, and on the texts the screen shows. A fresh data folder and server are created before
 * every test and shut down after it. A test writes its answers with StandIn.put before the screen
 * asks for them. open() builds and settles a screen, and requests() picks out the logged lines for
 * one endpoint.
 */
package com.ralmedor.online5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.ui.fragment.MonitorInfoFragment;
import com.ralmedor.online5.mvp.ui.activity.DataFlagListActivity;
import com.ralmedor.online5.mvp.ui.activity.EfficientTransmissionActivity;
import com.ralmedor.online5.mvp.ui.activity.EfficientTransmissionMultiActivity;
import com.ralmedor.online5.mvp.ui.activity.EmissionTemporaryStatisticsActivity;
import com.ralmedor.online5.mvp.ui.fragment.EquipmentAcceptanceFragment;
import com.ralmedor.online5.mvp.ui.fragment.TotalAmountOldStyleFragment;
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
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * online5 screens opened as their routes open them, with the extras the code reads, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Online5ScreensTest {

    /**
     * Prefix shared by the answer keys ("GET" + DATA + name + ".json") and by the requests()
     * filters, so the two must agree for an answer to be served and found.
     */
    private static final String DATA = "/online_data/v4/";
    /**
     * One rate row used by the default efficientTransmission answer: 0.9734 is expected on screen
     * as "97.34%", 1.0 as "100%", and 24 and 23 appear in the pollutant view.
     */
    private static final String RATE_ROW = "{\"psId\":\"p1\",\"psName\":\"七号企业\",\"portId\":\"o1\",\"portName\":\"1号排口\","
            + "\"pollutantCode\":\"w01018\",\"pollutantName\":\"化学需氧量\",\"immediatelyEfficientTransmissionRate\":0.9734,"
            + "\"completionEfficientTransmissionRate\":1.0,\"accountsReceivable\":24,\"receivedQuantity\":23}";

    /**
     * A new folder per test keeps one test's answers from reaching another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;

    /**
     * Runs before every test, so every screen finds an efficientTransmission answer whose summary
     * rate 0.5 is expected as "50.00%"; tests needing other answers put them before opening a
     * screen.
     */
    @Before
    public void standIn() throws Exception {
        data = folder.newFolder();
        server = StandIn.start(data);
        StandIn.put(data, "GET" + DATA + "efficientTransmission.json",
                "{\"summary\":{\"immediatelyEfficientTransmissionRate\":0.5},\"data\":{\"content\":[" + RATE_ROW + "]}}");
    }

    /**
     * Runs after every test, failed ones included, so the next test's server starts cleanly.
     */
    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Routing is set up before the activity is built, so routes followed from the screen resolve.
     * setClass fills in the component of the given Intent, which lets an intent taken from
     * getNextStartedActivity be opened again. Then 1000 ms of looper time lets the first requests
     * be answered and drawn.
     */
    private <T extends Activity> T open(Class<T> screen, Intent extras) throws Exception {
        StandIn.routeFromThisApplication();
        T activity = Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        Screens.run(1000, activity);
        return activity;
    }

    /**
     * Matches on a space before the path, as in "GET /path", and keeps server order. A trailing
     * "?" in the path selects only requests that carry a query string.
     */
    private List<String> requests(String path) {
        return server.requests().stream().filter(line -> line.contains(" " + path)).collect(Collectors.toList());
    }

    /**
     * putStringArrayListExtra needs an ArrayList, so the fixed List.of result is copied into one.
     */
    private static ArrayList<String> list(String... items) {
        return new ArrayList<>(List.of(items));
    }

    @Test
    public void dataFlagsAreSearchedOnlyOnceTheFlagListsAreBroadcast() throws Exception {
        // The version preference is written before opening, so the screen reads it when created.
        SharedPreferencesUtils.putValue(RuntimeEnvironment.getApplication(), "online5_system_version", "5.3.0");
        StandIn.put(data, "POST" + DATA + "data/export.json", "[{\"psname\":\"七号企业\",\"psid\":\"p1\",\"portname\":\"1号排口\","
                + "\"portid\":\"o1\",\"time\":\"2026-12-16 08:00:00\",\"w01018-flag\":\"T\",\"w01001-flag\":\"N\"}]");
        DataFlagListActivity activity = open(DataFlagListActivity.class, new Intent()
                .putStringArrayListExtra("psIdList", list("p1")).putStringArrayListExtra("psNameList", list("七号企业")));
        // After the 1000 ms of open() no export has been asked for yet, because the flag and
        // pollutant lists have not arrived.
        assertTrue(requests(DATA + "data/export").isEmpty());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.ralmedor.broadcastreceiver.online5GetDataFlagAndDataFlagPollutantList")
                .putStringArrayListExtra("dataFlagIdList", list("T", "N")).putStringArrayListExtra("dataFlagNameList", list("超上限", "正常"))
                .putStringArrayListExtra("pollutionIdList", list("w01018")).putStringArrayListExtra("pollutionNameList", list("化学需氧量")));
        // 1500 ms gives the exports triggered by the broadcast time to be answered and drawn.
        Screens.run(1500, activity);

        // One export per port type, each asking for the flags of the day; only the chosen pollutant is listed.
        List<String> exports = requests(DATA + "data/export");
        // The regex pulls portTypeId out of each flag request, and sorting makes the order of the
        // three requests irrelevant.
        assertEquals(3, exports.size());
        assertEquals(List.of("port_type1", "port_type2", "port_type3"), exports.stream().filter(line -> line.contains("\"algorithm\":\"flag\""))
                .map(line -> line.replaceAll(".*\"portTypeId\":\"([^\"]*)\".*", "$1")).sorted().collect(Collectors.toList()));
        List<String> texts = Screens.texts(activity);
        // The flag names arrive as a list and are expected joined by "、". w01001 is absent because
        // only w01018 was passed in pollutionIdList, even though the row also has its flag.
        assertTrue(texts.toString(), texts.containsAll(List.of("小时数据", "超上限、正常", "化学需氧量", "1号排口", "超上限")));
        assertTrue(texts.toString(), !texts.contains("w01001"));
    }

    @Test
    public void aSuggestionPickedFromTheFilteredNamesTitlesThatEnterprise() throws Exception {
        // Written before opening, so the screen reads the user type when created.
        SharedPreferencesUtils.putValue(RuntimeEnvironment.getApplication(), "userType", "UserTypeOperation");
        DataFlagListActivity activity = open(DataFlagListActivity.class, new Intent()
                .putStringArrayListExtra("psIdList", list("p1", "p2")).putStringArrayListExtra("psNameList", list("七号企业", "八号企业")));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.ralmedor.broadcastreceiver.online5GetDataFlagAndDataFlagPollutantList")
                .putStringArrayListExtra("dataFlagIdList", list("T")).putStringArrayListExtra("dataFlagNameList", list("超上限"))
                .putStringArrayListExtra("pollutionIdList", list("w01018")).putStringArrayListExtra("pollutionNameList", list("化学需氧量")));
        Screens.run(500, activity);
        // The search view's first child is the text field and its second is the suggestion list.
        // Typing "八" leaves the second psName as item 0, which becomes the toolbar title.
        ViewGroup search = activity.findViewById(R.id.search_view);
        ((EditText) search.getChildAt(0)).setText("八");
        ((ListView) search.getChildAt(1)).performItemClick(null, 0, 0);
        Screens.run(500, activity);
        assertEquals("八号企业", ((TextView) activity.findViewById(R.id.public_toolbar_title)).getText().toString());
    }

    @Test
    public void ratesAreMergedByPortAndATappedPortShowsItsPollutants() throws Exception {
        // Dictionary and port answers give the screen its port-type label and port name.
        StandIn.put(data, "GET/online_system/v5/dictionary.json", "{\"content\":[{\"key\":\"port_type1\",\"value\":\"废水\"}]}");
        StandIn.put(data, "GET/online_base/v4/portInfo/page.json", "{\"content\":[{\"id\":\"o1\",\"portName\":\"1号排口\"}]}");
        EfficientTransmissionActivity ports = open(EfficientTransmissionActivity.class, new Intent().putExtra("psId", "p1"));

        // The first rate request comes from the psId-only intent, which asks for a merge by port.
        String byPort = requests(DATA + "efficientTransmission?").get(0);
        assertTrue(byPort, byPort.contains("mergeType=port&typeCode=1&psId=p1&") && byPort.contains("portTypeIds=port_type1"));
        assertTrue(Screens.texts(ports).toString(), Screens.texts(ports).containsAll(List.of("有效传输率", "汇总", "50.00%", "1号排口", "97.34%", "100%")));

        // Tapping the port row starts a new screen instead of changing this one. Its intent is
        // reopened through open(), so its request is the second one logged and carries portIds=o1.
        assertTrue(Screens.tap(ports, "1号排口"));
        Screens.run(500, ports);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("pollutant", next.getStringExtra("mergeType"));
        EfficientTransmissionActivity pollutants = open(EfficientTransmissionActivity.class, next);
        String byPollutant = requests(DATA + "efficientTransmission?").get(1);
        assertTrue(byPollutant, byPollutant.contains("mergeType=pollutant&psId=p1&portIds=o1&"));
        assertTrue(Screens.texts(pollutants).containsAll(List.of("1号排口", "化学需氧量", "24", "23")));
    }

    @Test
    public void aBeginDateCanOnlyBePickedUpToTheEndDate() throws Exception {
        EfficientTransmissionActivity activity = open(EfficientTransmissionActivity.class, new Intent()
                .putExtra("mergeType", "pollutant").putExtra("startTime", "2026-12-01").putExtra("endTime", "2026-12-10"));
        // The begin-date picker's max date must equal the endTime extra parsed at local midnight
        // by the default-time-zone format.
        activity.findViewById(R.id.tv_beginTime).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-12-10").getTime(), picker.getDatePicker().getMaxDate());
    }

    @Test
    public void theMonthTabAsksForTheWholeShownMonth() throws Exception {
        EfficientTransmissionActivity activity = open(EfficientTransmissionActivity.class, new Intent()
                .putExtra("mergeType", "pollutant").putExtra("yearMonth", "2026-11"));
        // The month tab has no extra of its own, so its request must be the last one logged. It
        // expands yearMonth to that month's first and last day; this month has 30 days.
        assertTrue(Screens.tap(activity, "月"));
        Screens.run(500, activity);
        List<String> asked = requests(DATA + "efficientTransmission?");
        String month = asked.get(asked.size() - 1);
        assertTrue(month, month.contains("timeType=month&startTime=2026-11-01&endTime=2026-11-30&"));
    }

    @Test
    public void longSiteListsAreAskedInChunksAndTheRowsMerged() throws Exception {
        // Builds 120 comma-separated ids, s0 through s119.
        StringBuilder psIds = new StringBuilder("s0");
        for (int i = 1; i < 120; i++) {
            psIds.append(",s").append(i);
        }
        EfficientTransmissionMultiActivity activity = open(EfficientTransmissionMultiActivity.class, new Intent()
                .putExtra("title", "全省有效传输率").putExtra("psIds", psIds.toString()));

        List<String> asked = requests(DATA + "efficientTransmission?");
        // 120 ids are asked for in chunks of at most 50, giving 50 + 50 + 20. The ids arrive
        // URL-encoded with %2C between them, and the counts are sorted descending so request order
        // does not matter. Each chunk receives the same one-row answer, which is why the port name
        // is expected three times.
        assertEquals(3, asked.size());
        assertTrue(asked.stream().allMatch(line -> line.contains("mergeType=port")));
        assertEquals(List.of(50, 50, 20), asked.stream().map(line -> line.replaceAll(".*psIds=([^&]*)&.*", "$1").split("%2C").length).sorted((a, b) -> b - a).collect(Collectors.toList()));
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("全省有效传输率") && texts.stream().filter("1号排口"::equals).count() == 3);
    }

    @Test
    public void equipmentAcceptanceListsTheRecordsOfItsEnterprise() throws Exception {
        StandIn.put(data, "POST/online_base/v4/equipmentAcceptance.json", "{\"success\":true,\"data\":["
                + "{\"portname\":\"1号排口\",\"devname\":\"COD分析仪\",\"nc\":\"合格\",\"devDate\":\"2026-11-02 10:00:00.0\"},"
                + "{\"portname\":\"1号排口\",\"devname\":\"流量计\",\"nc\":\"合格\",\"devDate\":\"2026-12-01 09:00:00.0\"}]}");
        // The fragment needs a host: a plain FragmentActivity, filled through
        // android.R.id.content. commitNow attaches the fragment before the looper runs.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle arguments = new Bundle();
        arguments.putString("psId", "p1");
        EquipmentAcceptanceFragment fragment = new EquipmentAcceptanceFragment();
        fragment.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.run(1000, host);

        // The psId argument is sent in the POST body as "id".
        assertTrue(requests("/online_base/v4/equipmentAcceptance").get(0).contains("\"id\": \"p1\""));
        List<String> texts = Screens.texts(host);
        // Newest first within a port, and the port's name only once over its group.
        assertEquals(List.of("1号排口", "流量计", "2026-12-01 09:00:00", "COD分析仪", "2026-11-02 10:00:00"),
                texts.stream().filter(t -> t.contains("号排口") || t.contains("计") || t.contains("仪") || t.startsWith("2026")).collect(Collectors.toList()));

        // more records than a page: the answer is the whole list, and loading more lists each record once
        StringBuilder records = new StringBuilder();
        // 1001 records are served in a single answer.
        for (int i = 0; i < 1001; i++) {
            records.append(i == 0 ? "" : ",").append("{\"portname\":\"2号排口\",\"devname\":\"仪器").append(i).append("\"}");
        }
        StandIn.put(data, "POST/online_base/v4/equipmentAcceptance.json", "{\"success\":true,\"data\":[" + records + "]}");
        // Replacing the answer and then refreshing reloads it. Loading more afterwards must leave
        // the count at 1001, so no record is appended twice.
        fragment.onRefresh(null);
        Screens.run(1000, host);
        fragment.onLoadMore(null);
        Screens.run(1000, host);
        assertEquals(1001, ((RecyclerView) host.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theStatisticsSwitchToTheOldStyleTotalsAndKeepThatChoice() throws Exception {
        // The portTypeIds answer selects port_type2, which the dictionary labels. The totals row
        // mixes a number, a numeric string and a null.
        StandIn.put(data, "GET/online_base/v4/portInfo/portTypeIds.json", "{\"portTypeIdList\":[\"port_type2\"]}");
        StandIn.put(data, "GET/online_system/v5/dictionary.json", "{\"content\":[{\"key\":\"port_type2\",\"value\":\"废气\"}]}");
        StandIn.put(data, "GET" + DATA + "emissions/totalAmount.json", "{\"column\":[{\"id\":\"portName\",\"name\":\"监测点\"},"
                + "{\"id\":\"a34013-cou\",\"name\":\"烟尘(kg)\"},{\"id\":\"a21026-cou\",\"name\":\"二氧化硫(kg)\"},{\"id\":\"a21002-cou\",\"name\":\"氮氧化物(kg)\"}],"
                + "\"data\":{\"content\":[{\"portName\":\"1号排口\",\"a34013-cou\":1.5,\"a21026-cou\":\"2\",\"a21002-cou\":null}]}}");
        Intent extras = new Intent().putExtra("psId", "p1").putExtra("psName", "七号企业");
        EmissionTemporaryStatisticsActivity activity = open(EmissionTemporaryStatisticsActivity.class, extras);
        // The new-style fragment is shown first.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.ll_container) instanceof MonitorInfoFragment);

        // Tapping the switch replaces the fragment in ll_container, and the button then offers the
        // way back.
        assertTrue(Screens.tap(activity, "切换至旧版"));
        Screens.run(1500, activity);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.ll_container) instanceof TotalAmountOldStyleFragment);
        // A missing value counts as nothing in the gas sum of smoke, sulphur dioxide and nitrogen oxides.
        List<String> texts = Screens.texts(activity);
        // The sum is 1.5 + 2 (parsed from the string) + 0 for the null = 3.5, while the null
        // itself is shown as "--".
        assertTrue(texts.toString(), texts.containsAll(List.of("切换至新版", "废气", "烟尘(kg)", "1.5", "二氧化硫(kg)", "2", "氮氧化物(kg)", "--",
                "烟尘+二氧化硫+氮氧化物(kg)", "3.5")));
        // The totals request carries the port type taken from the portTypeIds answer.
        assertTrue(requests(DATA + "emissions/totalAmount").get(0).contains("portTypeId=port_type2"));

        // A new activity opened with the same extras starts on the old style, so the choice
        // outlives the activity that made it.
        EmissionTemporaryStatisticsActivity again = open(EmissionTemporaryStatisticsActivity.class, extras);
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.ll_container) instanceof TotalAmountOldStyleFragment);
    }
}
