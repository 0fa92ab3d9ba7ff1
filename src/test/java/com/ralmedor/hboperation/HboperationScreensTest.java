/*
 * Drives the hboperation screens end to end under Robolectric: each test writes answer files into
 * a temporary folder, starts a BackendServer from them through StandIn, builds the real activity
 * or fragment, and checks visible texts, dialogs, started intents and the requests the server
 * logged. signIn runs before every test and writes a signed-in admin, one gas monitor and an empty
 * list of today's worksheets, and stop shuts down whatever server the test started. Answers
 * written after the server has started are served on later requests, which the save, binding and
 * notice tests rely on.
 */
package com.ralmedor.hboperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.activity.FormHistoryListActivity;
import com.ralmedor.hboperation.mvp.ui.activity.FormStationDetailActivity;
import com.ralmedor.hboperation.mvp.ui.activity.NoticeListActivity;
import com.ralmedor.hboperation.mvp.ui.activity.PsAllContainerActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.PortListFragment;
import com.ralmedor.hboperation.mvp.ui.fragment.PsListFragment;
import com.ralmedor.hboperation.mvp.ui.fragment.StationListFragment;
import com.ralmedor.operate.model.station.StationBuildingExtListVo;
import com.ralmedor.operate.model.worksheet.GasFixDetailVo;
import com.ralmedor.operate.model.worksheet.GasFixVo;
import com.ralmedor.operate.model.worksheet.WorksheetVo;
import com.ralmedor.hboperation.mvp.ui.activity.DeviceListActivity;
import com.ralmedor.hboperation.mvp.ui.activity.DevicesBindingManageActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

/**
 * The hboperation (运维) screens through their Dagger wiring against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HboperationScreensTest {

    /**
     * Gives each test a fresh data folder, removed afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Filled by signIn; open and host later start the server from it.
     */
    private File data;
    /**
     * Stays null until open or host runs, which is why stop checks it.
     */
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        data = folder.newFolder();
        StandIn.signInAdmin(data);
        // One monitor whose port and monitor names form the row text 1号废气排口-烟气CEMS; its testMethod
        // matches the one gasWorksheet uses, and its ocId and ocName are what the sign-in
        // confirmation names and posts.
        StandIn.put(data, "GET/operate/operateInfoApps/monitorList.json", "{\"_embedded\":{\"monitorInfoes\":[{\"id\":\"m1\",\"psId\":\"ps1\","
                + "\"portId\":\"p1\",\"portName\":\"1号废气排口\",\"portTypeId\":\"port_type2\",\"monitorName\":\"烟气CEMS\","
                + "\"testMethod\":\"gas_test_method1\",\"ocId\":\"oc1\",\"ocName\":\"蓝天运维公司\"}]}}");
        // Today's worksheet list starts empty; the record test replaces it with one worksheet.
        StandIn.put(data, "GET/operate/worksheets/pageNewToday.json", "{\"_embedded\":{\"worksheets\":[]}}");
    }

    /**
     * Runs after every test, including failed ones, so no server is left running into the next
     * test.
     */
    @After
    public void stop() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    /**
     * Starts the server before building the activity, because the screen requests data during
     * setup, then waits so the answers are shown; the server is stored so stop can shut it down.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        server = StandIn.start(data);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        run(activity);
        return activity;
    }

    /**
     * Lets the activity process for 1500 ms, the wait every step here uses after setup or a tap.
     */
    private static void run(Activity activity) throws InterruptedException {
        Screens.run(1500, activity);
    }

    /**
     * Opens the device list of ps1 under the station name 一号站房, which the screen shows among its
     * texts.
     */
    private DeviceListActivity deviceList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceListActivity.class)
                .putExtra("psId", "ps1").putExtra("stationName", "一号站房");
        return open(DeviceListActivity.class, intent);
    }

    /**
     * Tapping the device row reveals its record and sign-in actions, which the text check expects
     * only after that tap.
     */
    @Test
    public void theDevicesOfThePsAreListedWithTheirSignState() throws Exception {
        DeviceListActivity activity = deviceList();
        assertTrue(Screens.tap(activity, "1号废气排口-烟气CEMS"));
        run(activity);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("一号站房", "1号废气排口-烟气CEMS", "记录表", "签到")));
    }

    /** Signing in confirms the operating company, takes a location fix and opens today's worksheet. */
    @Test
    public void signingInToADeviceCreatesTheWorksheetAtTheLocation() throws Exception {
        // Answer to the worksheet creation: the id of the new worksheet.
        StandIn.put(data, "POST/operate/worksheets.json", "{\"id\":\"w1\"}");
        // Location permission is granted before the activity starts, so sign-in can read a
        // position without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // Seven decimals here, six in the request: 38.0412345 is expected as 38.041235 and
        // 114.5123456 as 114.512346, rounded half up at the sixth place.
        location.setLatitude(38.0412345);
        location.setLongitude(114.5123456);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The GPS provider is enabled and given a last known fix, so sign-in finds a position
        // without waiting for an update.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        DeviceListActivity activity = deviceList();
        Screens.tap(activity, "1号废气排口-烟气CEMS");
        run(activity);
        assertTrue(Screens.tap(activity, "签到"));
        run(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation names the operating company taken from the monitor list answer.
        assertEquals("该设备是否由《蓝天运维公司》运维？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run(activity);
        // requests() holds one line per request with its body; the first worksheet POST is picked,
        // or an empty string if there was none, which then fails the check.
        String post = server.requests().stream().filter(line -> line.contains("POST /operate/worksheets")).findFirst().orElse("");
        assertTrue(server.requests().toString(), post.contains("\"monitorId\":\"m1\"") && post.contains("\"ocId\":\"oc1\"")
                && post.contains("\"startLatitude\":\"38.041235\"") && post.contains("\"startLongitude\":\"114.512346\""));
    }

    /** A phone that the binding page found unbound may not sign in. */
    @Test
    public void anUnboundPhoneMayNotSignIn() throws Exception {
        // The unbound flag is stored in preferences before the list opens; the refusal comes only
        // after the company is confirmed, as the dialog order below shows.
        SharedPreferencesUtils.putValue(RuntimeEnvironment.getApplication(), "ohbCurrentDeviceUnbound", true);
        DeviceListActivity activity = deviceList();
        Screens.tap(activity, "1号废气排口-烟气CEMS");
        run(activity);
        Screens.tap(activity, "签到");
        run(activity);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The refusal dialog replaces the confirmation as the latest dialog.
        run(activity);
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前手机未绑定，请先绑定本手机", shadowOf(refused).getMessage().toString());
        // No worksheet is created for an unbound phone.
        assertFalse(server.requests().toString(), server.requests().toString().contains("POST /operate/worksheets"));
    }

    /** A gas worksheet: today's record opens through its route with the pages of its test method, the history of unfixed faults and a filled fault row that the save sends. */
    @Test
    public void todaysRecordOpensTheWorksheetWithItsPagesAndSavesWhatWasFilled() throws Exception {
        // Today's list now holds w1, so the record entry loads that worksheet by id.
        StandIn.put(data, "GET/operate/worksheets/pageNewToday.json", "{\"_embedded\":{\"worksheets\":[{\"id\":\"w1\"}]}}");
        // The worksheet answer is the gasWorksheet fixture serialized with Gson, so the screen
        // receives exactly the fields the fixture sets.
        StandIn.put(data, "GET/operate/worksheets/w1.json", new Gson().toJson(gasWorksheet()));
        // One unresolved gas fault; the screen puts it into the worksheet's history list.
        StandIn.put(data, "GET/operate/worksheets/list/gas/unfix.json", "[{\"inspectionField\":\"probe\",\"msg\":\"探头堵塞\",\"fixFlag\":\"0\"}]");
        StandIn.put(data, "POST/operate/worksheets.json", "{\"id\":\"w1\"}");
        // Empty dictionaries, so the fault page loads with no options.
        StandIn.put(data, "GET/operate/dictionaries@enable=1&type=gas_fault_type.json", "{}");
        StandIn.put(data, "GET/operate/dictionaries@enable=1&monitorId=m1.json", "{}");
        DeviceListActivity devices = deviceList();
        Screens.tap(devices, "1号废气排口-烟气CEMS");
        run(devices);
        // tapAndFollow returns the intent the tap started; Robolectric does not launch started
        // activities, so the activity is built from that intent here.
        Intent started = Screens.tapAndFollow(devices, "当日运维记录");
        FormDetailActivity activity = Robolectric.buildActivity(FormDetailActivity.class, started).setup().get();
        run(activity);
        // The loaded worksheet has replaced the static one, and editing is enabled.
        assertEquals("w1", FormDetailActivity.worksheetVo.getId());
        assertTrue(FormDetailActivity.enable);
        List<String> texts = Screens.texts(activity);
        // gas_test_method1 yields pages 巡检1 through 巡检8, and the history tab appears because the
        // unfixed-fault answer has a row.
        assertTrue(texts.toString(), texts.containsAll(List.of("运维记录表", "巡检1", "巡检8", "故障维修", "历史故障")));
        assertEquals("探头堵塞", FormDetailActivity.worksheetVo.getGasFixVo().getHistoryFixDetailVoList().get(0).getMsg());

        assertTrue(Screens.tap(activity, "故障维修"));
        run(activity);
        EditText message = activity.findViewById(R.id.et_itemGasFix_content);
        // The message field must take focus, so it is shown and editable on the fault page.
        assertTrue(message.requestFocus());
        message.setText("更换探头");
        assertTrue(Screens.tap(activity, "保存"));
        run(activity);
        String post = server.requests().stream().filter(line -> line.contains("POST /operate/worksheets")).findFirst().orElse("");
        // The save posts the whole worksheet, carrying both the new message and the history fault.
        assertTrue(post, post.contains("\"id\":\"w1\"") && post.contains("更换探头") && post.contains("探头堵塞"));
        // A successful save finishes the activity.
        assertTrue(activity.isFinishing());
    }

    /** An error answer to a save, an HTTP error or an answer that says it failed, shows its message and keeps the form. */
    @Test
    public void anErrorAnswerToTheSaveShowsItsMessage() throws Exception {
        // An empty history, so only the save answers matter here.
        StandIn.put(data, "GET/operate/worksheets/list/gas/unfix.json", "[]");
        // The worksheet travels as a Serializable extra, skipping the list and load steps.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormDetailActivity.class).putExtra("worksheetVo", gasWorksheet());
        FormDetailActivity activity = open(FormDetailActivity.class, intent);
        assertTrue(Screens.tap(activity, "保存"));
        run(activity);
        // The server has no answer for the POST, and its error text is shown in a dialog as it
        // came.
        assertEquals("no stand-in data for POST /operate/worksheets", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // Written after the server started and served on the next request: an answer that carries
        // success false and a message.
        StandIn.put(data, "PUT/operate/worksheets.json", "{\"success\":false,\"msg\":\"工单已审核，不能修改\"}");
        // 暂存 saves through PUT while 保存 posts; the failure message of the PUT answer is shown.
        assertTrue(Screens.tap(activity, "暂存"));
        run(activity);
        assertEquals("工单已审核，不能修改", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // Neither failure closed the form.
        assertFalse(activity.isFinishing());
    }

    /** A history answer of null means no unfixed faults: the form opens with no error message and no history page. */
    @Test
    public void aNullHistoryAnswerOpensTheFormWithoutAnError() throws Exception {
        // The literal null as the whole body of the history answer.
        StandIn.put(data, "GET/operate/worksheets/list/gas/unfix.json", "null");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormDetailActivity.class).putExtra("worksheetVo", gasWorksheet());
        FormDetailActivity activity = open(FormDetailActivity.class, intent);
        // No toast at all, so the null was not reported as an error.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // Without history rows the history tab is left out.
        assertFalse(Screens.texts(activity).contains("历史故障"));
    }

    /**
     * A gas worksheet started now with one empty fault row, so the fault page has a row to show
     * and a save has something to send.
     */
    private static WorksheetVo gasWorksheet() {
        WorksheetVo worksheet = new WorksheetVo();
        worksheet.setId("w1");
        worksheet.setMonitorId("m1");
        worksheet.setInspectionType("gas_test_method1");
        worksheet.setStartTime(new Date());
        worksheet.setGasFixVo(new GasFixVo());
        worksheet.getGasFixVo().getFixDetailVoList().add(new GasFixDetailVo());
        return worksheet;
    }

    /**
     * Sets this phone's ANDROID_ID to this-phone, so the page can tell it apart from other rows
     * and the bind request carries it; answer is the account's binding list.
     */
    private DevicesBindingManageActivity bindingManage(String answer) throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "this-phone");
        StandIn.put(data, "GET/operate/terminalQuantityLimit/getAppList.json", answer);
        return open(DevicesBindingManageActivity.class, new Intent(RuntimeEnvironment.getApplication(), DevicesBindingManageActivity.class));
    }

    /**
     * With one phone bound under a limit of two, the page lists it and still offers binding this
     * phone.
     */
    @Test
    public void thePhonesBoundToTheAccountAreListedAndThisOneCanBeBound() throws Exception {
        // Limit 2 with one bound row: the notice states 2 allowed and 1 bound, and both 换绑 and the
        // add entry stay offered.
        DevicesBindingManageActivity activity = bindingManage("{\"numberOfMobileDevices\":2,\"lockingTime\":7,\"terminalQuantityLimits\":["
                + "{\"id\":\"t1\",\"androidId\":\"other\",\"androidName\":\"HUAWEI P40\",\"bindingStatus\":\"1\",\"updateTime\":\"2026-12-01 08:00:00\"}]}");
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("当前账号：lisi", "HUAWEI P40", "绑定时间：2026-12-01 08:00:00", "换绑", "绑定本手机")));
        assertTrue(texts.toString(), texts.contains("为了保证运维工作的真实性，现规定每个账号最多可绑定2台运维专用手机，你当前已绑定1台。"));

        // Written after the server started; it answers the save triggered below.
        StandIn.put(data, "POST/operate/terminalQuantityLimit/save.json", "{\"id\":\"t2\"}");
        Screens.tap(activity, "绑定本手机");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits after confirming the binding dialog, so the save request has been sent.
        run(activity);
        String save = server.requests().stream().filter(line -> line.contains("/terminalQuantityLimit/save")).findFirst().orElse("");
        // The save carries the ANDROID_ID set in bindingManage.
        assertTrue(server.requests().toString(), save.contains("\"androidId\":\"this-phone\""));
    }

    /** More phones bound than the limit (lowered later): nothing more may be bound and the sign-in is refused. */
    @Test
    public void aLimitBelowTheBoundPhonesIsExceeded() throws Exception {
        // Limit 1 with two rows bound: two exceeds one, so the add entry is hidden, 换绑 is not
        // offered, and a preference flag records the excess.
        DevicesBindingManageActivity activity = bindingManage("{\"numberOfMobileDevices\":1,\"lockingTime\":7,\"terminalQuantityLimits\":["
                + "{\"id\":\"t1\",\"androidId\":\"a1\",\"androidName\":\"HUAWEI P40\",\"bindingStatus\":\"1\"},"
                + "{\"id\":\"t2\",\"androidId\":\"a2\",\"androidName\":\"Xiaomi 13\",\"bindingStatus\":\"1\"}]}");
        // GONE rather than INVISIBLE: the add entry takes no space at all.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_device_add).getVisibility());
        assertFalse(Screens.texts(activity).contains("换绑"));
        // Read as a Boolean with a false default, so an absent flag counts as not exceeded.
        assertTrue((Boolean) SharedPreferencesUtils.getValue(activity, "ohbBindingLimitExceeded", false));
    }

    /** A phone unbound within the locking time is banned from binding again. */
    @Test
    public void aBannedPhoneCannotBeBoundAgain() throws Exception {
        // Times are written in the same yyyy-MM-dd HH:mm:ss form as the other binding answers.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000; the L suffix makes day a
        // long, so the sums with currentTimeMillis stay in long arithmetic.
        long day = 24 * 60 * 60 * 1000L;
        // This phone was unbound a day ago with an unban time six days ahead, still inside the
        // 7-day locking time, so binding it again is refused.
        DevicesBindingManageActivity activity = bindingManage("{\"numberOfMobileDevices\":2,\"lockingTime\":7,\"terminalQuantityLimits\":["
                + "{\"id\":\"t1\",\"androidId\":\"this-phone\",\"androidName\":\"本机\",\"bindingStatus\":\"0\","
                + "\"updateTime\":\"" + format.format(new Date(System.currentTimeMillis() - day)) + "\","
                + "\"unbanTime\":\"" + format.format(new Date(System.currentTimeMillis() + 6 * day)) + "\"}]}");
        Screens.tap(activity, "绑定本手机");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The refusal is in the dialog title, read with String.valueOf in case the title is not a
        // String.
        assertEquals("此手机已被限制绑定", String.valueOf(shadowOf(dialog).getTitle()));
        // The refusal comes before any save request is sent.
        assertFalse(server.requests().toString(), server.requests().toString().contains("/terminalQuantityLimit/save"));
    }

    @Test
    public void theHistoryOfADeviceIsListed() throws Exception {
        // startTime is given in ISO form with Z; only the title and the company name are checked
        // on screen.
        StandIn.put(data, "GET/operate/worksheets/page.json", "{\"_embedded\":{\"worksheets\":[{\"id\":\"w1\","
                + "\"startTime\":\"2026-12-01T08:30:00Z\",\"ocName\":\"蓝天运维公司\"}]}}");
        // Sets the title, monitor and check flag the history screen reads from its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormHistoryListActivity.class)
                .putExtra("title", "烟气CEMS·历史校验维护记录").putExtra("monitorName", "烟气CEMS")
                .putExtra("monitorId", "m1").putExtra("isFifteenCheck", true);
        // Opening the list sends the page request at once, so the texts are read right after open.
        List<String> texts = Screens.texts(open(FormHistoryListActivity.class, intent));
        assertTrue(texts.toString(), texts.containsAll(List.of("烟气CEMS·历史校验维护记录", "蓝天运维公司")));
        // isFifteenCheck true is expected to add checkFlag=1 after monitorId in the page query.
        assertTrue(server.requests().toString(), server.requests().toString().contains("monitorId=m1&checkFlag=1"));
    }

    /** A new station record (formStatus 1) is created with what was written in the form. */
    @Test
    public void aStationRecordIsWrittenAndSaved() throws Exception {
        // Answer to the creation of the station record.
        StandIn.put(data, "POST/operate/v4/station/building/ext.json", "{\"id\":\"e1\"}");
        // formStatus 1 opens an empty form for a new record, enabled allows editing, and the
        // station name forms the title 运维记录表-一号站房.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormStationDetailActivity.class)
                .putExtra("formStatus", 1).putExtra("enabled", true).putExtra("stationId", "s1").putExtra("stationName", "一号站房");
        FormStationDetailActivity activity = open(FormStationDetailActivity.class, intent);
        assertTrue(Screens.texts(activity).contains("运维记录表-一号站房"));
        ((android.widget.EditText) activity.findViewById(R.id.et_remark)).setText("站房空调正常");
        assertTrue(Screens.tap(activity, "保存"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Saving asks for confirmation first; the wait follows the confirmation.
        run(activity);
        String post = server.requests().stream().filter(line -> line.contains("POST ")).findFirst().orElse("");
        // The record is posted to the building ext path with the station id under stateId and the
        // typed remark.
        assertTrue(post, post.contains("/station/building/ext") && post.contains("\"stateId\":\"s1\"") && post.contains("站房空调正常"));
        // A successful save finishes the activity.
        assertTrue(activity.isFinishing());
    }

    /**
     * Hosts a list fragment in a plain AppCompatActivity with psId and psName arguments, starting
     * the server first because the fragment loads once attached; psId is null for the enterprise
     * list.
     */
    private AppCompatActivity host(Fragment fragment, String psId) throws Exception {
        server = StandIn.start(data);
        Bundle arguments = new Bundle();
        arguments.putString("psId", psId);
        arguments.putString("psName", "七号企业");
        fragment.setArguments(arguments);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        run(activity);
        return activity;
    }

    /**
     * Tapping a port starts DeviceListActivity with the enterprise id and the port name passed as
     * stationName.
     */
    @Test
    public void thePortsOfAPsOpenTheirDevices() throws Exception {
        StandIn.put(data, "GET/operate/operateInfoApps/portList.json", "{\"_embedded\":{\"ports\":[{\"id\":\"p1\",\"portName\":\"1号废气排口\"}]}}");
        AppCompatActivity activity = host(new PortListFragment(), "ps1");
        assertTrue(Screens.tap(activity, "1号废气排口"));
        run(activity);
        // Robolectric records the started intent instead of opening the activity, so its extras
        // are read from the record.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeviceListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ps1", started.getStringExtra("psId"));
        assertEquals("1号废气排口", started.getStringExtra("stationName"));
    }

    @Test
    public void theStationsOfAPsOpenTheirRecord() throws Exception {
        // A station that already has a record carries it nested in the list row.
        StandIn.put(data, "GET/operate/v4/station/page.json", "{\"_embedded\":{\"stationBuildingListVoes\":[{\"id\":\"s1\",\"stationName\":\"一号站房\","
                + "\"stationBuildingExtListVo\":{\"id\":\"e1\",\"stateId\":\"s1\",\"remark\":\"正常\"}}]}}");
        AppCompatActivity activity = host(new StationListFragment(), "ps1");
        assertTrue(Screens.tap(activity, "一号站房"));
        run(activity);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An existing record opens with formStatus 2, and the record itself passes as a
        // Serializable extra.
        assertEquals(2, started.getIntExtra("formStatus", 0));
        assertEquals("e1", ((StationBuildingExtListVo) started.getSerializableExtra("stationBuildingExtListVo")).getId());
    }

    /** A row of the enterprise list opens its container through the route: its ports first, its stations a tab away. */
    @Test
    public void anEnterpriseOpensItsPortsAndStations() throws Exception {
        // The enterprise list and the notice list answers let PsListFragment load; the port and
        // station answers serve the container's two tabs.
        StandIn.put(data, "GET/operate/operateInfoApps/psListNew.json", "{\"_embedded\":{\"psInfoListVoes\":[{\"id\":\"ps1\",\"psName\":\"七号企业\"}]}}");
        StandIn.put(data, "GET/operate/Announcement/findAnnouncementList.json", "[]");
        StandIn.put(data, "GET/operate/operateInfoApps/portList.json", "{\"_embedded\":{\"ports\":[{\"id\":\"p1\",\"portName\":\"1号废气排口\"}]}}");
        StandIn.put(data, "GET/operate/v4/station/page.json", "{\"_embedded\":{\"stationBuildingListVoes\":[{\"id\":\"s1\",\"stationName\":\"一号站房\"}]}}");
        // No psId, since the enterprise list is not scoped to one enterprise.
        AppCompatActivity list = host(new PsListFragment(), null);
        // The tap's intent is followed by hand, as the container is not launched by Robolectric.
        Intent started = Screens.tapAndFollow(list, "七号企业");
        PsAllContainerActivity activity = Robolectric.buildActivity(PsAllContainerActivity.class, started).setup().get();
        run(activity);
        // The ports tab is shown first, so its row appears before any tab is tapped.
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(List.of("七号企业", "监测点", "站房", "1号废气排口")));
        assertTrue(Screens.tap(activity, "站房"));
        run(activity);
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("一号站房"));
    }

    /** The bell shows the unread notices and opens their list; a notice opened is read; an empty answer shows the empty state. */
    @Test
    public void theBellListsTheNoticesAndAnEmptyAnswerSaysSo() throws Exception {
        // One enterprise row so the list loads; the notice check does not depend on it.
        StandIn.put(data, "GET/operate/operateInfoApps/psListNew.json", "{\"_embedded\":{\"psInfoListVoes\":[{\"id\":\"ps1\",\"psName\":\"七号企业\"}]}}");
        // One notice, so the unread dot should be shown on the list.
        StandIn.put(data, "GET/operate/Announcement/findAnnouncementList.json", "[{\"id\":\"n1\",\"title\":\"年底检查安排\",\"content\":\"12月20日前完成自查\"}]");
        AppCompatActivity list = host(new PsListFragment(), null);
        // The dot is visible because the notice answer has an entry.
        assertEquals(View.VISIBLE, list.findViewById(R.id.view_unread).getVisibility());
        list.findViewById(R.id.fl_notice).performClick();
        run(list);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The notice list is built from the intent the bell started.
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class, started).setup().get();
        run(notices);
        assertTrue(Screens.texts(notices).toString(), Screens.texts(notices).containsAll(List.of("运维公告", "年底检查安排")));
        assertTrue(Screens.tap(notices, "年底检查安排"));
        run(notices);
        assertEquals("12月20日前完成自查", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // After a notice is opened, the dot is hidden with INVISIBLE rather than GONE, keeping its
        // place in the layout.
        assertEquals(View.INVISIBLE, notices.findViewById(R.id.view_unread).getVisibility());

        // The notice answer is replaced after the server started; a second list built from the
        // same intent then receives the empty answer.
        StandIn.put(data, "GET/operate/Announcement/findAnnouncementList.json", "[]");
        NoticeListActivity empty = Robolectric.buildActivity(NoticeListActivity.class, started).setup().get();
        run(empty);
        assertTrue(Screens.texts(empty).toString(), Screens.texts(empty).contains("暂无公告"));
    }
}
