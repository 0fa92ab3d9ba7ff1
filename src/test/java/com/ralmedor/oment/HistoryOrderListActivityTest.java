/*
 * Drives HistoryOrderListActivity against a BackendServer after setup has signed in an admin. Each
 * test writes its order-list answer before start launches the server and the screen. The tests
 * check the rendered rows and the first page's request body. They also check that an order
 * eligible for an invoice shows a single link, which starts the activity StandIn.route maps to
 * InvoiceTarget, and that an empty answer shows the empty state. Finally they check that load-more
 * asks for page two and then stops once the record total is covered.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralmedor.oment.mvp.ui.activity.HistoryOrderListActivity;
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
 * The history order list against the backend stand-in: its rows, its invoice links and its paging.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryOrderListActivityTest {

    /**
     * Answer file for the POST that fetches invoice orders. Every test rewrites it before start.
     */
    private static final String ORDERS = "POST/public/public/current/invoiceorders/get.json";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        data = folder.newFolder();
        // signInAdmin writes its records into the same folder the server will serve from.
        StandIn.signInAdmin(data);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private HistoryOrderListActivity start() throws Exception {
        // The server starts only here, after the test has written its answers.
        server = StandIn.start(data);
        HistoryOrderListActivity activity = Robolectric.buildActivity(HistoryOrderListActivity.class).setup().get();
        Screens.run(1500, activity);
        return activity;
    }

    private List<String> orderRequests() {
        // Matches by substring, so every page request is counted, whatever its body.
        return server.requests().stream().filter(line -> line.contains("/invoiceorders/get")).collect(Collectors.toList());
    }

    /** Stands for the invoice screens of cHbt, which are not in the build. */
    public static class InvoiceTarget extends Activity {
    }

    @Test
    public void theOrdersShowWithTheirInvoiceLinks() throws Exception {
        // Maps the invoice route to InvoiceTarget, so the started intent names a class that exists
        // in this test.
        StandIn.route("/cHbt/FillInvoiceActivity", InvoiceTarget.class);
        // Two orders with different fields. The first has a full 14-digit orderTime, dataFlag 1
        // and invoice codes; the second has a four-character time and dataFlag 0. The test expects
        // only one invoice link, and a "-" somewhere among the texts.
        StandIn.put(data, ORDERS, "{\"success\":true,\"recordsTotal\":2,\"data\":["
                + "{\"orderId\":\"d1\",\"goods\":{\"name\":\"自动监控服务\"},\"orderTime\":\"20261201093000\",\"dataFlag\":1,"
                + "\"sourceType\":1,\"invoiceStatusCode\":0,\"invoiceCategoryCode\":0},"
                + "{\"orderId\":\"d2\",\"goods\":{\"name\":\"短信包\"},\"orderTime\":\"2026\",\"dataFlag\":0}]}");
        HistoryOrderListActivity activity = start();

        List<String> texts = Screens.texts(activity);
        // The 14-digit orderTime is expected to appear as year-month-day and hours:minutes, with
        // the seconds dropped.
        assertTrue(texts.toString(), texts.containsAll(List.of("历史订单", "自动监控服务", "2026-12-01 09:30", "申请开票", "短信包", "-")));
        assertEquals(1, texts.stream().filter("申请开票"::equals).count());
        String request = orderRequests().get(0);
        // This body has no space after colons. status is sent as the string "1", while type and
        // the page fields are numbers.
        assertTrue(request, request.contains("\"pageNum\":1") && request.contains("\"pageSize\":60")
                && request.contains("\"type\":1") && request.contains("\"status\":\"1\""));

        assertTrue(Screens.tap(activity, "申请开票"));
        Screens.run(500, activity);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InvoiceTarget.class.getName(), started.getComponent().getClassName());
        // The invoice screen is expected to be opened with isUpdate set to true.
        assertTrue(started.getBooleanExtra("isUpdate", false));
    }

    @Test
    public void noOrdersShowTheEmptyState() throws Exception {
        // A zero total with an empty data list.
        StandIn.put(data, ORDERS, "{\"success\":true,\"recordsTotal\":0,\"data\":[]}");
        assertTrue(Screens.texts(start()).contains("无历史订单"));
    }

    @Test
    public void loadingMoreStopsAfterTheLastPage() throws Exception {
        // 61 orders at 60 a page make two pages.
        StandIn.put(data, ORDERS, "{\"success\":true,\"recordsTotal\":61,\"data\":[{\"goods\":{\"name\":\"分表计电服务\"},\"dataFlag\":0}]}");
        HistoryOrderListActivity activity = start();
        // Called directly, with null, instead of through a scroll gesture.
        activity.onLoadMore(null);
        Screens.run(1000, activity);
        List<String> requests = orderRequests();
        assertEquals(2, requests.size());
        // The second request must ask for page 2.
        assertTrue(requests.get(1), requests.get(1).contains("\"pageNum\":2"));

        // Two pages of 60 already cover all 61 records, so this call must send no third request.
        activity.onLoadMore(null);
        Screens.run(1000, activity);
        assertEquals(2, orderRequests().size());
        // The same one-row answer is served for both pages, so two identical rows show that page 2
        // was appended rather than replacing page 1.
        assertEquals(2, Screens.texts(activity).stream().filter("分表计电服务"::equals).count());
    }
}
