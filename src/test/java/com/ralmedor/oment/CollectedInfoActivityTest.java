/*
 * Checks the collected personal information screens with a signed-in user, written to a temporary
 * folder, and a BackendServer started from StandIn. The list screen opens the detail screen with
 * an int type extra that picks the group. The detail screen builds a table whose counts come from
 * backend answers or the stored session. cells flattens that table row by row into one list, so
 * each count sits a fixed number of cells after its item's label.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ralmedor.oment.mvp.ui.activity.CollectedInfoDetailActivity;
import com.ralmedor.oment.mvp.ui.activity.CollectedInfoListActivity;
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
import java.util.List;

import backend.BackendServer;

/**
 * The collected personal information list and a group's detail table, with the counts the backend
 * stand-in gives for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectedInfoActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        data = folder.newFolder();
        // The session is written as a file and then signed in from it; the account group's phone
        // count relies on the mobile stored here.
        StandIn.put(data, "signin.json", "{\"access_token\":\"t1\",\"refresh_token\":\"r1\",\"id\":\"u7\",\"realName\":\"李四\",\"loginId\":\"lisi\","
                + "\"mobile\":\"13900000000\",\"organ\":{\"organId\":\"o7\",\"organName\":\"七号企业\"}}");
        StandIn.signIn(new File(data, "signin.json"));
        server = StandIn.start(data);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private static List<String> cells(TableLayout table) {
        // Expects every row to be a ViewGroup of TextViews; any other child would fail the cast.
        List<String> cells = new ArrayList<>();
        for (int r = 0; r < table.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) table.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                cells.add(((TextView) row.getChildAt(c)).getText().toString());
            }
        }
        return cells;
    }

    private static CollectedInfoDetailActivity detail(Intent intent) throws Exception {
        CollectedInfoDetailActivity activity = Robolectric.buildActivity(CollectedInfoDetailActivity.class, intent).setup().get();
        Screens.run(1000, activity);
        return activity;
    }

    @Test
    public void aGroupCardOpensItsDetailWithTheCountsTheBackendGives() throws Exception {
        // Each answer feeds one count: recordsTotal 2 for payment and order records, the two
        // receivers for phone and name, and countDeal's 3 for uploaded images.
        StandIn.put(data, "POST/public/public/current/invoiceorders/get.json", "{\"success\":true,\"recordsTotal\":2,\"data\":[]}");
        StandIn.put(data, "POST/public/public/current/alert/receiver/list.json", "{\"success\":true,\"data\":[{\"id\":\"a1\",\"name\":\"张三\"},"
                + "{\"id\":\"a2\",\"name\":\"王五\"}]}");
        StandIn.put(data, "GET/public/public/retrieval/countDeal.json", "{\"success\":true,\"data\":3}");

        CollectedInfoListActivity list = Robolectric.buildActivity(CollectedInfoListActivity.class).setup().get();
        Screens.run(200, list);
        assertTrue(Screens.texts(list).containsAll(List.of("已收集个人信息清单", "用户账号信息", "用户设备信息", "用户行为信息")));
        // The behaviour card starts the detail screen with type 3, and that intent is used to
        // build the detail below.
        Intent started = Screens.tapAndFollow(list, "用户行为信息");
        assertEquals(CollectedInfoDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("type", 0));

        CollectedInfoDetailActivity activity = detail(started);
        List<String> cells = cells(activity.findViewById(R.id.table_detail));
        assertTrue(Screens.texts(activity).contains("用户行为信息"));
        // Each count sits three cells after its label in the flattened table, so a label's index
        // plus 3 reads its count.
        assertEquals("已收集3次", cells.get(cells.indexOf("上传的图片") + 3));
        assertEquals("已收集2条", cells.get(cells.indexOf("支付信息（支付时间、支付金额、支付渠道等）") + 3));
        assertEquals("已收集2条", cells.get(cells.indexOf("订阅与订单记录（购买的服务内容、订单状态等）") + 3));
        assertEquals("已收集2条", cells.get(cells.indexOf("手机号/姓名") + 3));
        // No answer is put for chat records, and that count shows 0.
        assertEquals("已收集0条", cells.get(cells.indexOf("客服聊天记录") + 3));
    }

    @Test
    public void theAccountGroupCountsTheStoredPhoneAndTheCompanyCreditCode() throws Exception {
        // The company name and credit code come from psInfo/get; with the stored phone and
        // nickname, each of the four account items counts 1.
        StandIn.put(data, "GET/public/public/psInfo/get.json", "{\"success\":true,\"data\":{\"psName\":\"七号企业\",\"creditCode\":\"91130000MA0000000X\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectedInfoDetailActivity.class).putExtra("type", 1);
        List<String> cells = cells(detail(intent).findViewById(R.id.table_detail));
        // The fifth cell of the flattened table is the column heading for the collected content.
        assertEquals("收集内容", cells.get(4));
        assertEquals("已收集1条", cells.get(cells.indexOf("手机号") + 3));
        assertEquals("已收集1条", cells.get(cells.indexOf("昵称") + 3));
        assertEquals("已收集1条", cells.get(cells.indexOf("企业名称") + 3));
        assertEquals("已收集1条", cells.get(cells.indexOf("企业统一社会信用代码") + 3));
        // One cell past the company name's count is the link for viewing it.
        assertEquals("去查看>", cells.get(cells.indexOf("企业名称") + 4));
    }
}
