/*
 * Opens VipListInfoActivity in its two modes, chosen by the "type" extra: "1" lists service
 * subscriptions and "2" lists SMS and voice top-ups. The pay-information answer written in signIn
 * feeds both modes: the expiry date of the monitoring row and the counts left. start launches the
 * server, so a test can change the data folder first, as the test without pay info does. A service
 * row leads to its purchase only once an enterprise is bound through the main menu.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralmedor.oment.mvp.ui.activity.CommodityInfoActivity;
import com.ralmedor.oment.mvp.ui.activity.HistoryOrderListActivity;
import com.ralmedor.oment.mvp.ui.activity.VipListInfoActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import backend.BackendServer;

/**
 * The service subscription and SMS/voice top-up lists against the backend stand-in, with the pay
 * info the test's data holds.
 */
@RunWith(RobolectricTestRunner.class)
public class VipListInfoActivityTest {

    /**
     * Name of the answer file, the method followed by the path, which both modes read.
     */
    private static final String PAY_INFO = "POST/public/public/current/pay/get.json";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        data = folder.newFolder();
        StandIn.signInAdmin(data);
        // Holds the monitoring expiry date plus the totals and used counts for SMS and voice.
        StandIn.put(data, PAY_INFO, "{\"success\":true,\"data\":{\"onlineTimeoutDate\":\"2027-01-31\",\"smsCount\":100,\"smsUseCount\":30,"
                + "\"voiceCount\":50,\"voiceUseCount\":12}}");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Each call starts a server on the data folder as it is at that moment.
     */
    private VipListInfoActivity start(String type) throws Exception {
        server = StandIn.start(data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipListInfoActivity.class).putExtra("type", type);
        VipListInfoActivity activity = Robolectric.buildActivity(VipListInfoActivity.class, intent).setup().get();
        Screens.run(1500, activity);
        return activity;
    }

    @Test
    public void subscriptionsShowTheirExpiryAndTopUpsWhatIsLeft() throws Exception {
        List<String> services = Screens.texts(start("1"));
        assertTrue(services.toString(), services.containsAll(List.of("服务订阅", "历史订单", "自动监控", "2027-01-31到期", "分表计电", "信息公开")));

        List<String> topUps = Screens.texts(start("2"));
        // Used counts are subtracted from totals: 100 − 30 leaves 70 SMS and 50 − 12 leaves 38
        // voice.
        assertTrue(topUps.toString(), topUps.containsAll(List.of("短信语音充值", "短信", "剩余70条", "语音", "剩余38次")));
    }

    @Test
    public void withoutPayInfoEveryRowAsksForARefresh() throws Exception {
        // Deleting the answer file leaves the pay request without an answer.
        new File(data, PAY_INFO).delete();
        List<String> texts = Screens.texts(start("2"));
        // Both top-up rows, SMS and voice, show the pull-to-refresh failure text.
        assertEquals(texts.toString(), 2, texts.stream().filter("获取失败，下拉刷新试试"::equals).count());
    }

    @Test
    public void aServiceOpensItsPurchaseOnlyWhenBound() throws Exception {
        VipListInfoActivity activity = start("1");

        // With no bound enterprise, tapping the row only toasts and starts nothing.
        assertTrue(Screens.tap(activity, "自动监控"));
        Screens.run(500, activity);
        assertEquals("请先绑定自动监控业务", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Binds ps7 through the main menu, after which the same open screen leads to the purchase.
        StandIn.openMainMenu(data, "ps7");
        assertTrue(Screens.tap(activity, "自动监控"));
        Screens.run(500, activity);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommodityInfoActivity.class.getName(), started.getComponent().getClassName());
        // The purchase screen receives orderType 1 for the monitoring service.
        assertEquals(1, started.getIntExtra("orderType", 0));
    }

    @Test
    public void historyOrdersOpenFromTheToolbar() throws Exception {
        VipListInfoActivity activity = start("1");
        // The history orders entry is found by its text in the toolbar.
        assertTrue(Screens.tap(activity, "历史订单"));
        Screens.run(500, activity);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HistoryOrderListActivity.class.getName(), started.getComponent().getClassName());
    }
}
