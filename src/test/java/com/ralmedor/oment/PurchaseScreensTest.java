/*
 * Drives the purchase screens through ARouter the way their callers do, against the backend server
 * that StandIn starts on a temporary data folder. Before each test an administrator is signed in
 * and the main menu is opened for enterprise ps7. Each test first writes the answers it needs into
 * that folder, then calls open, which waits for the routed intent and builds the screen from it.
 * Results are read from the screen's texts, toasts, started intents, activity results and the
 * request log that requested and requestLine search. Payment never succeeds, so the fill-order
 * tests end with their screen still open.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrderOpenInfoPortInfoVo;
import com.ralmedor.commonhbt.utils.PayUtil;
import com.ralmedor.oment.mvp.ui.activity.FillOrderActivity;
import com.ralmedor.oment.mvp.ui.activity.OpenInfoUrlActivity;
import com.ralmedor.oment.mvp.ui.activity.OrderPortConfigActivity;
import com.ralmedor.oment.mvp.ui.activity.PaymentStatusActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/**
 * The purchase screens (fill order, payment status, information disclosure address, port and factor
 * selection, an order's port configuration), each opened the way its caller opens it, against the
 * backend stand-in with a signed-in user. Payment is a stand-in that never pays.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreensTest {

    /**
     * Gives each test a fresh data folder, so answers written by one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * StandIn reads its answers from this folder; tests add or replace files in it before they
     * open a screen.
     */
    private File data;
    /**
     * Started in signIn and shut down in stop, so each test has its own server and its own request
     * log.
     */
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        data = folder.newFolder();
        // The sign-in is written before the server starts, and enterprise ps7 is chosen after it;
        // withoutAnEnterpriseThePageCloses later replaces the enterprise with null.
        StandIn.signInAdmin(data);
        server = StandIn.start(data);
        StandIn.openMainMenu(data, "ps7");
    }

    @After
    public void stop() throws Exception {
        // Runs after every test, failed ones included, so the next test can start its own server.
        server.shutdown();
    }

    /** Navigates as the caller does and starts the screen with the intent the navigation made. */
    private <T extends Activity> T open(Postcard postcard, Class<T> screen) throws Exception {
        // navigation() only hands the postcard to ARouter, so nothing has been started yet when it
        // returns.
        postcard.navigation();
        // ARouter runs its interceptors on its own thread, then starts the screen on the main looper
        Intent intent = null;
        // Polls at most 100 times, 20 ms apart, for about two seconds in all. Each pass idles the
        // main looper so the routed start can run, and polling stops at the first started intent.
        for (int i = 0; i < 100 && intent == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Checks that the route reached the expected screen before building it, so a wrong route
        // fails here rather than in a later assertion.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Builds the activity from the routed intent, so it sees exactly the extras the postcard
        // carried; setup runs create, start and resume.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Lets the screen's first backend calls answer for 1.5 s before the caller reads its
        // texts.
        Screens.run(1500, activity);
        return activity;
    }

    /**
     * Runs the screen's looper for the given time, then returns what the screen shows.
     */
    private static List<String> run(Activity activity, long millis) throws Exception {
        Screens.run(millis, activity);
        return Screens.texts(activity);
    }

    /**
     * Each log line starts with "[backend] " followed by the method and path. A start that ends in
     * a space matches only that exact path, so "invoiceorders " does not match
     * "invoiceorders/get".
     */
    private boolean requested(String start) {
        for (String line : server.requests()) {
            if (line.startsWith("[backend] " + start)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works like requested, but returns the first matching line so a test can inspect its body.
     */
    private String requestLine(String start) {
        for (String line : server.requests()) {
            if (line.startsWith("[backend] " + start)) {
                return line;
            }
        }
        // Fails with the whole log attached, so the absent request can be compared with the
        // requests that were made.
        throw new AssertionError("no request " + start + " in " + server.requests());
    }

    // ---- fill order (CommodityInfoActivity.navigateToFillOrder, information disclosure, 2 ports)

    private FillOrderActivity openFillOrder() throws Exception {
        // One port with an alias; the alias has to reach the order body as portAlias.
        InvoiceOrderOpenInfoPortInfoVo port = new InvoiceOrderOpenInfoPortInfoVo();
        port.setPortId("p1");
        port.setPortName("1号排口");
        port.setPortAlias("厂区总排口");
        // Wrapped in an ArrayList because the list is passed as a Serializable extra.
        ArrayList<InvoiceOrderOpenInfoPortInfoVo> portInfoVos = new ArrayList<>(Collections.singletonList(port));
        double price = 200;
        // Carries the extras CommodityInfoActivity passes for information disclosure: order type 7
        // and two monitors. The unit price is the full 200 only when PayUtil.isReleasePay is true,
        // and 0.01 otherwise.
        return open(ARouter.getInstance().build("/oment/FillOrderActivity")
                .withString("orderNameTitle", "排污企业\n环保信息公开")
                .withString("orderNameContent", "排污企业环保信息公开服务")
                .withInt("orderType", 7)
                .withInt("monitorCount", 2)
                .withString("orderPrice", "¥" + price)
                .withDouble("unitPrice", PayUtil.isReleasePay() ? price : 0.01)
                .withSerializable("portInfoVos", (Serializable) portInfoVos), FillOrderActivity.class);
    }

    /**
     * The default-invoice lookup answers with a former order's title and tax number, which fill
     * the invoice fields. The order creation answers with a payment string, so the screen can
     * reach payment.
     */
    private void answerDefaultInvoiceAndOrder() throws Exception {
        StandIn.put(data, "POST/public/public/current/invoiceorders/get.json", "{\"success\":true,\"recordsTotal\":1,\"data\":[{\"orderId\":\"old1\","
                + "\"invoiceTitle\":\"七号企业\",\"enterpriseCreditNo\":\"91110000MA0000007X\",\"takerEmail\":\"qi@example.com\",\"invoiceCategoryCode\":1}]}");
        StandIn.put(data, "POST/public/public/current/invoiceorders.json", "{\"success\":true,\"data\":\"app_id=2021000000000007&biz_content=%7B%7D&sign=c2lnbg\"}");
    }

    @Test
    public void anOrderFilledAndSentEndsUnpaid() throws Exception {
        answerDefaultInvoiceAndOrder();
        // The title lookup returns the same tax number as the default invoice, so the title check
        // passes.
        StandIn.put(data, "POST/public/public/invoice/title/get.json", "{\"success\":true,\"data\":[{\"invoiceTitle\":\"七号企业\",\"enterpriseCreditNo\":\"91110000MA0000007X\"}]}");
        FillOrderActivity activity = openFillOrder();
        List<String> texts = Screens.texts(activity);
        // The title comes from the default-invoice answer. "¥200.0" is "¥" joined to the double
        // 200 by string concatenation.
        assertTrue(texts.toString(), texts.containsAll(List.of("填写订单", "排污企业\n环保信息公开", "排污企业环保信息公开服务", "数量：2", "¥200.0",
                "开具发票", "七号企业", "立即支付")));
        // The tax-number field is filled from the same default-invoice answer.
        assertEquals("91110000MA0000007X", ((EditText) activity.findViewById(R.id.et_credit_no)).getText().toString());

        // Tapping pay first checks the title against the title lookup, then posts the order.
        assertTrue(Screens.tap(activity, "立即支付"));
        run(activity, 2000);
        String order = requestLine("POST /public/public/current/invoiceorders ");
        // The body carries goods code 7 and count 2 taken from the extras, a payment of 200.0, the
        // invoice title and the port's alias.
        assertTrue(order, order.contains("\"goodsCode\":7") && order.contains("\"goodsCount\":2") && order.contains("\"orderPayment\":200.0")
                && order.contains("\"invoiceTitle\":\"七号企业\"") && order.contains("\"portAlias\":\"厂区总排口\""));
        // The payment does not complete, so the latest toast reports that the user cancelled.
        assertEquals("支付未完成：用户中途取消", ShadowToast.getTextOfLatestToast());
        // Nothing is started, because the payment status screen opens only after a payment.
        assertNull("no payment, no payment status", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // The pay button is enabled again, so the user can retry.
        assertTrue(activity.findViewById(R.id.btn_pay).isEnabled());
    }

    @Test
    public void anInvoiceTitleRegisteredWithAnotherTaxNumberStopsTheOrder() throws Exception {
        answerDefaultInvoiceAndOrder();
        // Same title, but a tax number that differs from the default invoice's, so the check
        // fails.
        StandIn.put(data, "POST/public/public/invoice/title/get.json", "{\"success\":true,\"data\":[{\"invoiceTitle\":\"七号企业\",\"enterpriseCreditNo\":\"91110000MA0000008Y\"}]}");
        FillOrderActivity activity = openFillOrder();
        Screens.tap(activity, "立即支付");
        run(activity, 1500);
        // A mismatch stops the order: the toast shows, and the next line confirms no order request
        // was made.
        assertEquals("发票抬头与纳税人识别号不一致，请核对后重新提交", ShadowToast.getTextOfLatestToast());
        assertFalse(requested("POST /public/public/current/invoiceorders "));
    }

    @Test
    public void noInvoiceSkipsTheCheckAndAFailedCheckDoesNotBlock() throws Exception {
        // No answer is written for the title lookup here.
        answerDefaultInvoiceAndOrder();
        FillOrderActivity activity = openFillOrder();
        // no answer for the title lookup: the check fails and the order still goes
        Screens.tap(activity, "立即支付");
        run(activity, 2000);
        // Both requests appear: the title lookup fails, and a failed lookup still lets the order
        // go.
        assertTrue(requested("POST /public/public/invoice/title/get "));
        assertTrue(requested("POST /public/public/current/invoiceorders "));

        // Tapping the invoice row turns invoicing off.
        Screens.tap(activity, "开具发票");
        // Notes the log size, so only the requests from the second tap are counted.
        int before = server.requests().size();
        Screens.tap(activity, "立即支付");
        run(activity, 2000);
        List<String> after = server.requests().subList(before, server.requests().size());
        // Exactly one request is made: with no invoice the title check is skipped, and the order
        // goes out with invoiceCategoryCode 0.
        assertEquals(after.toString(), 1, after.size());
        assertTrue(after.get(0), after.get(0).startsWith("[backend] POST /public/public/current/invoiceorders ") && after.get(0).contains("\"invoiceCategoryCode\":0"));
    }

    // ---- payment status (FillOrderActivity after a payment; orderType 7 goes on to the address)

    @Test
    public void paymentStatusWaitsForTheRefreshThenOpensTheDisclosureAddress() throws Exception {
        // Opened as FillOrderActivity opens it after a payment: asking for a user refresh, with
        // order type 7.
        PaymentStatusActivity activity = open(ARouter.getInstance().build("/oment/PaymentStatusActivity")
                .withBoolean("needRefreshUser", true).withInt("orderType", 7), PaymentStatusActivity.class);
        assertTrue(Screens.texts(activity).contains("正在查询订单状态..."));
        // The screen asks for the refresh by broadcast and passes its order type along in the
        // intent.
        Intent refresh = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.ralmedor.broadcastreceiver.refreshUser", refresh.getAction());
        assertEquals(7, refresh.getIntExtra("orderType", 0));

        // no status reply: after 2 s it counts down and opens the address
        List<String> texts = run(activity, 6000);
        // With no status broadcast the screen starts a countdown, whose text ends with the
        // seconds-left phrase.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("秒后获取信息公开服务地址")));
        // After another 8 s the countdown is over: the address screen has been started and this
        // screen is finishing.
        run(activity, 8000);
        assertEquals(OpenInfoUrlActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedRefreshIsShownWithItsMessage() throws Exception {
        PaymentStatusActivity activity = open(ARouter.getInstance().build("/oment/PaymentStatusActivity")
                .withBoolean("needRefreshUser", true).withInt("orderType", 1), PaymentStatusActivity.class);
        // Sends the refresh result the way the refresh would: status 2 with a failure message.
        activity.sendBroadcast(new Intent("com.ralmedor.broadcastreceiver.userRefreshStatus").putExtra("status", 2).putExtra("failMsg", "账号已在其他设备登录"));
        List<String> texts = run(activity, 4000);
        // The failure message is shown with a confirm button.
        assertTrue(texts.toString(), texts.containsAll(List.of("账号已在其他设备登录", "确定")));
        // A failed refresh starts no countdown.
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains("秒后")));
    }

    // ---- information disclosure address (CommodityInfoActivity, PaymentStatusActivity: no extras)

    @Test
    public void theDisclosureAddressIsShownAndOpens() throws Exception {
        // The address answer carries a url and a validity text, which are shown together.
        StandIn.put(data, "GET/public/public/businessOpenInfo/url/get.json", "{\"success\":true,\"data\":{\"url\":\"https://openinfo.example.com/ps/7\",\"timeOutStr\":\"2027-12-31\"}}");
        OpenInfoUrlActivity activity = open(ARouter.getInstance().build("/oment/OpenInfoUrlActivity"), OpenInfoUrlActivity.class);
        assertTrue(Screens.texts(activity).containsAll(List.of("信息公开服务地址", "https://openinfo.example.com/ps/7", "有效期：2027-12-31")));
        // The browser button starts an ACTION_VIEW intent on the same url.
        Screens.tap(activity, "浏览器打开");
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://openinfo.example.com/ps/7", view.getDataString());
    }

    @Test
    public void anEmptyAddressIsAnError() throws Exception {
        // An empty url counts as no address.
        StandIn.put(data, "GET/public/public/businessOpenInfo/url/get.json", "{\"success\":true,\"data\":{\"url\":\"\"}}");
        OpenInfoUrlActivity activity = open(ARouter.getInstance().build("/oment/OpenInfoUrlActivity"), OpenInfoUrlActivity.class);
        assertTrue(Screens.texts(activity).contains("未获取到信息公开服务地址"));
        // Besides the error text, the browser button stays disabled.
        assertFalse(activity.findViewById(R.id.btn_open_browser).isEnabled());
    }

    // ---- port and factor selection (CommodityInfoActivity, orderType 7, for a result)

    private void answerPortsAndFactors() throws Exception {
        // Four pollutant rows: two factors on p1, one on p2 and one on p9. The port page lists
        // only p1 and p2, which are the enterprise's ports.
        StandIn.put(data, "GET/online_base/v4/pollutant/page.json", "{\"totalElements\":4,\"content\":["
                + "{\"portId\":\"p1\",\"portName\":\"1号排口\",\"portTypeId\":\"port_type1\",\"pollutantCode\":\"w01018\",\"pollutantName\":\"COD\"},"
                + "{\"portId\":\"p1\",\"portName\":\"1号排口\",\"portTypeId\":\"port_type1\",\"pollutantCode\":\"w21003\",\"pollutantName\":\"氨氮\"},"
                + "{\"portId\":\"p2\",\"portName\":\"2号排口\",\"portTypeId\":\"port_type2\",\"pollutantCode\":\"a21026\",\"pollutantName\":\"二氧化硫\"},"
                + "{\"portId\":\"p9\",\"portName\":\"9号排口\",\"portTypeId\":\"port_type2\",\"pollutantCode\":\"a21026\",\"pollutantName\":\"二氧化硫\"}]}");
        StandIn.put(data, "GET/online_base/v4/portInfo/page.json", "{\"content\":[{\"id\":\"p1\",\"portName\":\"1号排口\",\"portTypeId\":\"port_type1\"},"
                + "{\"id\":\"p2\",\"portName\":\"2号排口\",\"portTypeId\":\"port_type2\"}]}");
    }

    @Test
    public void portsShowTheirFactorsWithTheDefaultSelectedAndTheChoiceReturns() throws Exception {
        answerPortsAndFactors();
        // The default factor value has spaces around the code, yet the page counts one item
        // selected before any tap, and the result carries w21003 without the spaces.
        StandIn.put(data, "GET/public/public/dbConfig/openInfo.default.pollutant.json", "{\"success\":true,\"data\":{\"value\":\" w21003 \"}}");
        PortFactorSelectActivity activity = open(ARouter.getInstance().build("/oment/PortFactorSelectActivity"), PortFactorSelectActivity.class);
        List<String> texts = Screens.texts(activity);
        // p9 is not among the enterprise's ports, so it is left out
        assertTrue(texts.toString(), texts.containsAll(List.of("分钟数据", "1号排口", "已选1项", "2号排口")));
        assertFalse(texts.toString(), texts.contains("9号排口"));

        // Opening port 1 lists its two factors.
        Screens.tap(activity, "1号排口");
        assertTrue(run(activity, 1000).containsAll(List.of("COD", "氨氮")));
        // Confirming opens a dialog for the port's display name, prefilled with the port name.
        Screens.tap(activity, "确定");
        run(activity, 500);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText alias = dialog.findViewById(R.id.et_alias_input);
        assertEquals("1号排口", alias.getText().toString());
        alias.setText("厂区总排口");
        // The positive button ends the page with RESULT_OK and a result intent for its caller.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run(activity, 500);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("2051", result.getStringExtra("dataType"));
        // The result lists p1 only, and its JSON carries the alias typed into the dialog and the
        // default factor.
        assertEquals(List.of("p1"), result.getStringArrayListExtra("portIds"));
        assertTrue(result.getStringExtra("resultJson"), result.getStringExtra("resultJson").contains("\"portAlias\":\"厂区总排口\"")
                && result.getStringExtra("resultJson").contains("\"pollutantCode\":\"w21003\""));
    }

    @Test
    public void withoutAnEnterpriseThePageCloses() throws Exception {
        // Reopens the main menu with no enterprise; the server is already running.
        StandIn.openMainMenu(data, null);
        // Notes the log size, so only this screen's requests are checked.
        int before = server.requests().size();
        PortFactorSelectActivity activity = open(ARouter.getInstance().build("/oment/PortFactorSelectActivity"), PortFactorSelectActivity.class);
        assertEquals("未获取到企业信息", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The page toasts and closes without asking /online_base/ for ports or factors.
        assertTrue(server.requests().subList(before, server.requests().size()).stream().noneMatch(line -> line.startsWith("[backend] GET /online_base/")));
    }

    // ---- an order's port configuration (route with the order id)

    @Test
    public void anOrdersPortsShowTheirConfiguration() throws Exception {
        answerPortsAndFactors();
        // The factor codes come as one comma-separated text, with a space after the first comma,
        // and include x99, a code the pollutant page does not list.
        StandIn.put(data, "GET/public/public/businessOpenInfo/getPortInfo/list/byOrderId.json", "{\"success\":true,\"data\":[{\"psId\":\"ps7\",\"portId\":\"p1\","
                + "\"portName\":\"1号排口\",\"portTypeId\":\"1\",\"portAlias\":\"厂区总排口\",\"dataType\":\"2061\",\"pollutantCodes\":\"w01018, w21003,x99\"}]}");
        OrderPortConfigActivity activity = open(ARouter.getInstance().build("/oment/OrderPortConfigActivity")
                .withString(OrderPortConfigActivity.EXTRA_ORDER_ID, "o-2026-7"), OrderPortConfigActivity.class);
        List<String> texts = Screens.texts(activity);
        // Codes are named from the pollutant page and joined with 、, while the unknown x99 is
        // shown as its code. dataType 2061 is shown as hourly data.
        assertTrue(texts.toString(), texts.containsAll(List.of("订单配置信息", "1号排口", "展示名称：厂区总排口", "数据类型：小时数据", "污染因子：COD、氨氮、x99")));
        // The order id goes out as the orderId query parameter of the port lookup.
        assertTrue(requested("GET /public/public/businessOpenInfo/getPortInfo/list/byOrderId?orderId=o-2026-7"));
    }

    @Test
    public void anOrderWithoutPortsSaysSo() throws Exception {
        // An empty list gives a toast instead of rows.
        StandIn.put(data, "GET/public/public/businessOpenInfo/getPortInfo/list/byOrderId.json", "{\"success\":true,\"data\":[]}");
        open(ARouter.getInstance().build("/oment/OrderPortConfigActivity").withString("orderId", "o1"), OrderPortConfigActivity.class);
        assertEquals("暂无可查看的配置信息", ShadowToast.getTextOfLatestToast());
    }
}
