/*
 * Opens the purchase screen the way the app does, through ARouter with a title and an orderType,
 * and checks prices, buttons and follow-up screens for several order types. signIn puts an expiry
 * date and a two-port page, starts the server and opens the main menu for enterprise ps7. Each
 * test then adds the price answers it needs. nextStarted waits until ARouter's navigation lands in
 * the started-activity queue, and the intent it returns builds the real screen under Robolectric.
 * choosePorts answers the port selection the purchase screen starts for a result, so a test can
 * change the ports and see the price read again.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ralmedor.oment.mvp.ui.activity.CommodityInfoActivity;
import com.ralmedor.oment.mvp.ui.activity.FillOrderActivity;
import com.ralmedor.oment.mvp.ui.activity.PortFactorSelectActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The purchase screen, opened the way the main menu and the person rows open it (title and
 * orderType), against the backend stand-in with a signed-in monitoring user who has paid nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CommodityInfoActivityTest {

    /**
     * The request code the purchase screen is expected to use when it starts the port selection.
     */
    private static final int REQUEST_PORT_SELECT = 1001;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        data = folder.newFolder();
        StandIn.signInAdmin(data);
                StandIn.put(data, "POST/public/public/current/pay/get.json", "{\"success\":true,\"data\":{\"onlineTimeoutDate\":\"2027-06-30\"}}");
        StandIn.put(data, "GET/online_base/v4/portInfo/page.json", "{\"content\":[{\"id\":\"p1\",\"portName\":\"1号排口\"},{\"id\":\"p2\",\"portName\":\"2号排口\"}]}");
        // The server starts before openMainMenu, so every answer put in signIn is in place by
        // then.
        server = StandIn.start(data);
        StandIn.openMainMenu(data, "ps7");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private CommodityInfoActivity open(String title, int orderType) throws Exception {
        // ARouter starts the screen on the application; nextStarted then captures that very
        // intent, extras included, instead of the test building its own.
        ARouter.getInstance().build("/oment/CommodityInfoActivity").withString("title", title).withInt("orderType", orderType).navigation();
        Intent intent = nextStarted();
        CommodityInfoActivity activity = Robolectric.buildActivity(CommodityInfoActivity.class, intent).setup().get();
        run(activity, 1500);
        return activity;
    }

    /** ARouter hands a navigation to the main thread from its own threads, so it can take a moment. */
    private static Intent nextStarted() throws Exception {
        // Up to 200 tries 50 ms apart, about ten seconds in all, idling the main looper on each so
        // a posted navigation can run.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing started");
    }

    private static List<String> run(Activity activity, long millis) throws Exception {
        Screens.run(millis, activity);
        return Screens.texts(activity);
    }

    private void answerMonitorPrice(boolean discount) throws Exception {
        // The portNum=2 query in the key matches the two ports of the port page; with the discount
        // the price is 960 against an original 1200, and without it both are 1200.
        StandIn.put(data, "GET/public/public/current/pay/calculateExpenseOl@portNum=2.json", "{\"success\":true,\"data\":{\"price\":\""
                + (discount ? "960" : "1200") + "\",\"originalPrice\":\"1200\",\"discount\":" + discount + ",\"computingFormula\":\"2个监测点\"}}");
    }

    @Test
    public void theMonitorServiceShowsItsExpiryAndTheDiscountedYearlyPrice() throws Exception {
        answerMonitorPrice(true);
        // The expiry text comes from onlineTimeoutDate in the pay answer, and the yearly price is
        // the discounted 960.
        List<String> texts = Screens.texts(open("自动监控", 1));
        assertTrue(texts.toString(), texts.containsAll(List.of("自动监控", "七号企业", "2027-06-30到期", "¥960/年", "立即订阅")));
        // the original price is shown struck through, only when the discount makes it dearer than the price
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.trim().equals("￥1200.0/年")));
        // With a discount, the offer to contact a region manager is not shown.
        assertFalse(texts.toString(), texts.contains("联系区域经理申请优惠"));
    }

    @Test
    public void withoutADiscountTheRegionManagersAreOffered() throws Exception {
        answerMonitorPrice(false);
        StandIn.put(data, "GET/public/public/current/pay/regionManager/list.json", "{\"success\":true,\"data\":[{\"managerName\":\"王经理\","
                + "\"phone\":\"13800000001\",\"regionNames\":\"七号市\"}]}");
        CommodityInfoActivity activity = open("自动监控", 1);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("¥1200/年", "联系区域经理申请优惠")));
        // Without a discount there is no struck-through original, so no text carries the
        // full-width yuan sign.
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains("￥")));

        // The offer opens a bottom sheet whose list shows the managers from regionManager/list,
        // with the first manager in the first row.
        assertTrue(Screens.tap(activity, "联系区域经理申请优惠"));
        run(activity, 500);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView managers = sheet.findViewById(R.id.recyclerView);
        assertEquals("王经理", ((TextView) managers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aNewPortSelectionReadsThePriceAgain() throws Exception {
        StandIn.put(data, "GET/public/public/current/pay/calculateExpenseOpenInfo@portNum=1.json", "{\"success\":true,\"data\":{\"price\":\"100\",\"originalPrice\":\"100\"}}");
        StandIn.put(data, "GET/public/public/current/pay/calculateExpenseOpenInfo@portNum=2.json", "{\"success\":true,\"data\":{\"price\":\"200\",\"originalPrice\":\"200\"}}");
        CommodityInfoActivity activity = open("信息公开", 7);
        // Information disclosure starts with no ports chosen, so the commit button stays disabled
        // until a choice comes back.
        assertFalse(activity.findViewById(R.id.btn_commit).isEnabled());

        // One port reads the portNum=1 answer and two ports read the portNum=2 answer, so the
        // price shown follows the latest selection.
        assertEquals(List.of("¥100/年"), choosePorts(activity, "p1").stream().filter(t -> t.startsWith("¥")).toList());
        assertEquals(List.of("¥200/年"), choosePorts(activity, "p1", "p2").stream().filter(t -> t.startsWith("¥")).toList());
        assertTrue(activity.findViewById(R.id.btn_commit).isEnabled());
    }

    private List<String> choosePorts(CommodityInfoActivity activity, String... portIds) throws Exception {
        assertTrue(Screens.tap(activity, "选择公开的端口和污染因子"));
        ShadowActivity.IntentForResult request = null;
        // the started screens are listed newest first; older ones (this page itself) are passed over
        for (int i = 0; i < 200 && (request == null || !request.intent.getComponent().getClassName().equals(PortFactorSelectActivity.class.getName())); i++) {
            // Each pass waits 50 ms and idles the main looper before taking the next started
            // request, for at most 200 passes.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            request = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertEquals(REQUEST_PORT_SELECT, request.requestCode);
        StringBuilder json = new StringBuilder("[");
        for (String portId : portIds) {
            // A comma goes before every entry but the first, so p1 and p2 give
            // [{"portId":"p1","portName":"p1","pollutantCode":"w01018"},{"portId":"p2",...}], each
            // port named by its own id.
            json.append(json.length() > 1 ? "," : "").append("{\"portId\":\"").append(portId).append("\",\"portName\":\"").append(portId)
                    .append("\",\"pollutantCode\":\"w01018\"}");
        }
        Intent result = new Intent().putExtra("dataType", "2031").putStringArrayListExtra("portIds", new ArrayList<>(List.of(portIds)))
                .putExtra("resultJson", json.append("]").toString());
        // receiveResult delivers the result to the purchase screen as if the selection had
        // finished with RESULT_OK; the texts read after 1500 ms show the recomputed price.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        return run(activity, 1500);
    }

    @Test
    public void smsWithoutAPaidServiceCannotBeBought() throws Exception {
        CommodityInfoActivity activity = open("短信", 2);
        List<String> texts = Screens.texts(activity);
        // With nothing paid, the SMS balance is 0 and buying is blocked until a monitoring or
        // metering service is subscribed.
        assertTrue(texts.toString(), texts.containsAll(List.of("剩余0条", "需先订阅自动监控或分表计电预警服务", "立即充值")));
        assertFalse(activity.findViewById(R.id.btn_commit).isEnabled());
    }

    @Test
    public void theBuyFlowEndsUnpaid() throws Exception {
        answerMonitorPrice(true);
        // The order call answers with a data string that goes on to the payment step; the toast
        // checked below shows the payment ending as cancelled.
        StandIn.put(data, "POST/public/public/current/invoiceorders.json", "{\"success\":true,\"data\":\"app_id=2021000000000007&biz_content=%7B%7D&sign=c2lnbg\"}");
        CommodityInfoActivity activity = open("自动监控", 1);
        assertTrue(Screens.tap(activity, "立即订阅"));
        // Subscribing opens the order form with the order type, the two ports as monitorCount and
        // the discounted price formatted as ¥960.0.
        Intent order = nextStarted();
        assertEquals(FillOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("orderType", 0));
        assertEquals(2, order.getIntExtra("monitorCount", 0));
        assertEquals("¥960.0", order.getStringExtra("orderPrice"));

        FillOrderActivity fillOrder = Robolectric.buildActivity(FillOrderActivity.class, order).setup().get();
        run(fillOrder, 1500);
        assertTrue(Screens.tap(fillOrder, "立即支付"));
        run(fillOrder, 2000);
        assertEquals("支付未完成：用户中途取消", ShadowToast.getTextOfLatestToast());
        // After the unfinished payment, no further screen is started, a payment status screen
        // included.
        assertNull("no payment, no payment status", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
