/*
 * Tests the message, alarm, warning, limit and report screens under Robolectric against a
 * BackendServer that StandIn starts from an empty per-test folder. Each test first files the JSON
 * answers it needs under method-and-path keys, then opens a screen through open, which builds the
 * activity from an intent and lets loading settle. The checks read the shown texts and views and
 * filter the server's request log to assert the query parameters or JSON bodies that were sent.
 * The hidden-danger list test swaps the answer under the same key between pages and drives paging
 * with synthetic touch gestures.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.commonsdk.utils.TimeUtil;
import com.ralmedor.oment.mvp.ui.activity.AbnormalFactorWarningActivity;
import com.ralmedor.oment.mvp.ui.activity.CustomizedReportActivity;
import com.ralmedor.oment.mvp.ui.activity.HiddenChickAlarmInfoDetailActivity;
import com.ralmedor.oment.mvp.ui.activity.HiddenChickAlarmInfoListActivity;
import com.ralmedor.oment.mvp.ui.activity.OnlinePollutantCustomLimitsActivity;
import com.ralmedor.oment.mvp.ui.activity.WarningListActivity;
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
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * The message, alarm and warning screens, opened as the app opens them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmAndWarningScreensTest {

    /**
     * One key is shared by every hidden-danger page request; paging tests file a new answer under
     * it before each pull.
     */
    private static final String HIDDEN_PAGE = "POST/public/public/hiddenChickAlarmInfo/page/search.json";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;

    @Before
    public void standIn() throws Exception {
        // No sign-in happens here, unlike the photo tests; only answers filed by each test exist.
        data = folder.newFolder();
        server = StandIn.start(data);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * setClass points the given intent at the screen and returns it, so callers may pass an empty
     * intent or one a previous screen started.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        Screens.run(1500, activity);
        return activity;
    }

    /**
     * The leading space matches the path just after the method in a logged line such as "POST
     * /path". Matching with contains also lets a path with a query string, like the day report, be
     * used as the filter.
     */
    private List<String> requests(String path) {
        return server.requests().stream().filter(line -> line.contains(" " + path)).collect(Collectors.toList());
    }

    /**
     * The values are pasted into JSON without escaping, so arguments must not contain quotes or
     * backslashes. status 0 is fixed for every row.
     */
    private static String hiddenDanger(String id, String desc, String company) {
        return "{\"id\":\"" + id + "\",\"alarmDesc\":\"" + desc + "\",\"alarmTittle\":\"" + company + "\",\"alarmTime\":\"2026-12-15\","
                + "\"parentRuleName\":\"废气\",\"status\":0}";
    }

    @Test
    public void warningListShowsTheWarningsOfItsType() throws Exception {
        StandIn.put(data, "POST/public/public/receivedAlarmInfo/monitor/page/exSearch.json", "{\"success\":true,\"total\":1,"
                + "\"data\":[{\"psId\":\"p7\",\"portId\":\"o1\",\"portName\":\"1号排口\",\"pollutantName\":\"氨氮\",\"time\":\"2026-12-16\","
                + "\"avgValue\":12.5,\"dataType\":\"2061\"}]}");
        WarningListActivity activity = open(WarningListActivity.class,
                new Intent().putExtra("dataType", "1").putExtra("psId", "p7").putExtra("regionCode", "r1"));

        List<String> texts = Screens.texts(activity);
        // dataType "1" gives the title 超标预警; the row number 1 and the port and pollutant names
        // come from the single data entry.
        assertTrue(texts.toString(), texts.containsAll(List.of("超标预警", "序号", "监测点", "污染物", "1", "1号排口", "氨氮")));
        String request = requests("/public/public/receivedAlarmInfo/monitor/page/exSearch").get(0);
        // The list asks for page 1 with pageSize 9999, so it fetches everything in a single
        // request.
        assertTrue(request, request.contains("\"page\":1") && request.contains("\"pageSize\":9999"));
        assertTrue(request, request.contains("\"psId\":\"p7\"") && request.contains("\"alarmType\":\"ALARM_EARLY\""));
    }

    @Test
    public void anEmptyWarningListSaysSo() throws Exception {
        StandIn.put(data, "POST/public/public/receivedAlarmInfo/monitor/page/exSearch.json", "{\"success\":true,\"data\":[]}");
        WarningListActivity activity = open(WarningListActivity.class, new Intent().putExtra("dataType", "2").putExtra("psId", "p7"));
        // dataType "2" gives the title 异常预警, and an empty data array shows 无数据.
        assertTrue(Screens.texts(activity).containsAll(List.of("异常预警", "无数据")));
    }

    /** Pulls the table up past its end, as a finger would, to load the next page. */
    private static void pullUp(Activity activity) throws Exception {
        View refresh = activity.findViewById(com.ralmedor.online5.R.id.smartRefreshLayoutDataDetailSearch);
        // All three events share one downTime, so the view treats them as a single gesture.
        long now = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // The gesture starts 20px above the bottom edge and moves 300px up; with a height of 1000
        // it runs from y 980 to y 680. The width and height are only valid once open has laid the
        // view out.
        float y = refresh.getHeight() - 20f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y - 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y - 300, 0));
        // Gives the load-more request time to finish before the caller reads the screen.
        Screens.run(1500, activity);
    }

    @Test
    public void hiddenDangerListLoadsPageAfterPageUntilTheLast() throws Exception {
        StandIn.put(data, HIDDEN_PAGE, "{\"success\":true,\"recordsTotal\":61,\"data\":[" + hiddenDanger("h1", "烟气超标", "一号企业") + "]}");
        HiddenChickAlarmInfoListActivity activity = open(HiddenChickAlarmInfoListActivity.class, new Intent());
        List<String> texts = Screens.texts(activity);
        // The default search range runs from the date 7 days back up to today, both produced by
        // TimeUtil.getOffsetDate.
        assertTrue(texts.toString(), texts.containsAll(List.of("隐患排查", TimeUtil.getOffsetDate(-7), TimeUtil.getOffsetDate(0), "线索描述", "烟气超标", "成功")));

        // 61 records at 60 a page: a second page, appended below the first, and no third.
        StandIn.put(data, HIDDEN_PAGE, "{\"success\":true,\"recordsTotal\":61,\"data\":[" + hiddenDanger("h2", "废水超标", "二号企业") + "]}");
        pullUp(activity);
        texts = Screens.texts(activity);
        // Rows numbered 1 and 2 show that the second page was appended below the first rather than
        // replacing it.
        assertTrue(texts.toString(), texts.containsAll(List.of("1", "烟气超标", "2", "废水超标")));
        // After page 2 all 61 records are loaded, so this pull must send nothing; the count of 2
        // below proves it.
        pullUp(activity);

        List<String> pages = requests("/public/public/hiddenChickAlarmInfo/page/search");
        assertEquals(pages.toString(), 2, pages.size());
        // The first page is pageIndex 1 with pageSize 60; the second request only needs to show
        // that the index moved on to 2.
        assertTrue(pages.get(0), pages.get(0).contains("\"pageIndex\":1") && pages.get(0).contains("\"pageSize\":60"));
        assertTrue(pages.get(1), pages.get(1).contains("\"pageIndex\":2"));
    }

    @Test
    public void aHiddenDangerRowOpensItsDetail() throws Exception {
        StandIn.put(data, HIDDEN_PAGE, "{\"success\":true,\"recordsTotal\":1,\"data\":[" + hiddenDanger("h1", "烟气超标", "一号企业") + "]}");
        StandIn.put(data, "GET/public/public/hiddenChickAlarmInfo/get/h1.json", "{\"success\":true,\"data\":{\"id\":\"h1\",\"alarmTittle\":\"一号企业\","
                + "\"regionName\":\"城区\",\"alarmDesc\":\"烟气超标\",\"alarmStartTime\":\"2026-12-15T08:30:00.000+0000\"}}");
        HiddenChickAlarmInfoListActivity list = open(HiddenChickAlarmInfoListActivity.class, new Intent());

        assertTrue(Screens.tap(list, "烟气超标"));
        Screens.run(500, list);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The row passes its record id, and the detail screen fetches by that id, which matches
        // the get/h1 answer.
        assertEquals("h1", started.getStringExtra("id"));
        List<String> detail = Screens.texts(open(HiddenChickAlarmInfoDetailActivity.class, started));
        // The detail shows alarmStartTime, filed as an ISO timestamp with a +0000 offset, as a
        // plain date and time with seconds.
        assertTrue(detail.toString(), detail.containsAll(List.of("隐患排查详情", "一号企业", "城区", "烟气超标", "2026-12-15 08:30:00")));
    }

    @Test
    public void abnormalFactorWarningShowsEachOutletAndSavesASwitch() throws Exception {
        // The preference is written before open builds the activity, so the screen reads it at
        // creation.
        SharedPreferencesUtils.putValue(RuntimeEnvironment.getApplication(), "isAdmin", true);
        StandIn.put(data, "GET/public/public/AbnormalFactorSet/list.json", "{\"success\":true,\"data\":[{\"portId\":\"o1\",\"portName\":\"1号排口\","
                + "\"portTypeId\":\"port_type1\",\"portFactorSetVos\":[{\"portId\":\"o1\",\"pollutantCode\":\"w21003\",\"pollutantName\":\"氨氮\","
                + "\"unitAvgEn\":\"mg/L\",\"type\":\"abnormal_type_01\",\"enable\":\"1\"}]},{\"portId\":\"o2\",\"portName\":\"2号排口\",\"portTypeId\":\"port_type2\"}]}");
        StandIn.put(data, "POST/public/public/AbnormalFactorSet/add.json", "{\"success\":true,\"data\":[]}");
        AbnormalFactorWarningActivity activity = open(AbnormalFactorWarningActivity.class, new Intent());
        assertTrue(Screens.texts(activity).containsAll(List.of("异常因子预警", "1号排口", "2号排口", "批量配置")));

        assertTrue(Screens.tap(activity, "1号排口"));
        Screens.run(500, activity);
        assertTrue(Screens.texts(activity).containsAll(List.of("负值异常", "氨氮 (mg/L)")));
        // Factor w21003 starts with enable "1", so one click on the switch saves it with enable
        // "0".
        activity.findViewById(R.id.sw_type1).performClick();
        Screens.run(1000, activity);
        // get(0) throws if no save request was sent at all.
        String save = requests("/public/public/AbnormalFactorSet/add").get(0);
        assertTrue(save, save.contains("\"pollutantCode\":\"w21003\"") && save.contains("\"enable\":\"0\""));
    }

    @Test
    public void anOutletWithoutFactorsOpensEmpty() throws Exception {
        StandIn.put(data, "GET/public/public/AbnormalFactorSet/list.json", "{\"success\":true,\"data\":[{\"portId\":\"o2\",\"portName\":\"2号排口\"}]}");
        AbnormalFactorWarningActivity activity = open(AbnormalFactorWarningActivity.class, new Intent());
        assertTrue(Screens.tap(activity, "2号排口"));
        Screens.run(500, activity);
        // Even a port with no factors shows its table container.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_table_container).getVisibility());
    }

    @Test
    public void customLimitsShowTheLimitsOfEachOutlet() throws Exception {
        StandIn.put(data, "GET/public/public/PortFactorSet/list.json", "{\"success\":true,\"data\":[{\"portId\":\"o1\",\"portName\":\"1号排口\","
                + "\"portTypeId\":\"port_type1\",\"portFactorSetVos\":[{\"portId\":\"o1\",\"pollutantCode\":\"w01018\",\"pollutantName\":\"化学需氧量\","
                + "\"unitAvgEn\":\"mg/L\",\"alarmUpLimit\":50.0,\"alarmUpLimitHB\":60.0,\"enable\":\"1\"}]}]}");
        OnlinePollutantCustomLimitsActivity activity = open(OnlinePollutantCustomLimitsActivity.class, new Intent());
        assertTrue(Screens.texts(activity).containsAll(List.of("污染因子阈值配置", "1号排口")));

        assertTrue(Screens.tap(activity, "1号排口"));
        Screens.run(500, activity);
        List<String> texts = Screens.texts(activity);
        // The standard line comes from alarmUpLimitHB (60.0), while the editable upper limit shows
        // alarmUpLimit 50.0 as 50.
        assertTrue(texts.toString(), texts.containsAll(List.of("化学需氧量 (mg/L)", "环保标准: ≤ 60.0 mg/L", "上限：", "50")));
        // No 保存 text appears on this screen.
        assertFalse(texts.contains("保存"));
    }

    @Test
    public void customizedReportShowsYesterdaysReport() throws Exception {
        // Yesterday is computed with the same TimeUtil call, so the expected day string matches
        // whatever date the test runs on.
        String yesterday = TimeUtil.getOffsetDate(-1);
        StandIn.put(data, "GET/public/zhonghoubancai/sanxiang/dayReport.json", "{\"data\":[{\"workPart1\":\"一部\",\"workPart2\":\"甲组\","
                + "\"portName\":\"1号排口\",\"so2DayAvg\":\"12.5\",\"so2DayCou\":\"3.2\"}]}");
        CustomizedReportActivity activity = open(CustomizedReportActivity.class, new Intent().putExtra("title", "三项日报").putExtra("psId", "p7"));

        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("三项日报", yesterday, "导出", "序号", "工作部", "1", "一部", "甲组")));
        // Exactly one day-report request carries day set to yesterday, so the screen loaded once
        // with its default day.
        assertTrue(server.requests().toString(), requests("/public/zhonghoubancai/sanxiang/dayReport?day=" + yesterday).size() == 1);
    }
}
