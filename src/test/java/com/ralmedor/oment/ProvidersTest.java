/*
 * Starts the server and the routing, then gets three providers from ARouter, two by path and one
 * by interface, and checks what each answers. AppInfoService must resolve to AppInfoServiceImpl
 * and give back info, and the customize filter must say no filter is needed. The power report
 * service's checkFree must answer once with all three values, after its request has gone to the
 * server.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmedor.commonservice.app.service.AppInfoService;
import com.ralmedor.oment.component.service.AppInfoServiceImpl;
import com.ralmedor.commonservice.onlinemonitor.service.IOnlineCustomizeFilterService;
import com.ralmedor.commonservice.onlinemonitor.service.IPowerReportFreeService;
import com.ralmedor.onlinemonitor.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The oment providers, found through the route tables the start registers.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void eachProviderAnswersThroughARouter() throws Exception {
        // The root folder is used as is; the power report answer is written into it after the
        // server has started.
        File data = folder.getRoot();
        StandIn.start(data);
        StandIn.routeFromThisApplication();

        // Looked up by interface, with no path.
        AppInfoService appInfo = ARouter.getInstance().navigation(AppInfoService.class);
        assertTrue(appInfo instanceof AppInfoServiceImpl);
        // getInfo reads resources through the context ARouter handed to init.
        assertNotNull(appInfo.getInfo());

        // Looked up by path; the cast shows which service the path must give.
        IOnlineCustomizeFilterService filter = (IOnlineCustomizeFilterService) ARouter.getInstance()
                .build("/oment/service/OmentOnlineNeedCustomizeFilterProvider").navigation();
        assertFalse(filter.isNeedCustomizeFilter());

        // Free only when the server's setting says exactly "true".
        StandIn.put(data, "GET/public/public/dbConfig/power.report.free.json", "{\"success\":true,\"data\":{\"value\":\"true\"}}");
        IPowerReportFreeService free = (IPowerReportFreeService) ARouter.getInstance()
                .build("/oment/service/PowerReportFreeService").navigation();
        List<String> answers = new ArrayList<>();
        // The callback may run later on the main looper, so each answer is collected into a list.
        free.checkFree((canUse, isFree, orderType) -> answers.add(canUse + "/" + isFree + "/" + orderType));
        // Polls up to 100 times, sleeping 20 ms and idling the main looper so a posted callback
        // can run.
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one answer is expected: it can be used, it is free, and its orderType is 4.
        assertEquals(List.of("true/true/4"), answers);
    }
}
