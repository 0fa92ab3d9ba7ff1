/*
 * Builds ThirdPartyShareListActivity through its Dagger component and checks the SDK list and
 * where a link leads. The web page route points at the empty WebTarget, so navigation resolves to
 * a class inside this build. The started intent then shows which screen and which title a link
 * requests.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.ralmedor.oment.mvp.ui.activity.ThirdPartyShareListActivity;
import com.ralmedor.onlinemonitor.Screens;
import com.ralmedor.onlinemonitor.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The third-party SDK list, built through its Dagger component; a link opens the web page screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyShareListActivityTest {

    /** Stands for the web page screen of the commonbusiness module, which is not in the build. */
    public static class WebTarget extends Activity {
    }

    @Test
    public void listsTheSdksAndALinkOpensItsPage() throws Exception {
        // This application's routes are registered first, then the web page route is mapped to
        // WebTarget.
        StandIn.routeFromThisApplication();
        StandIn.route("/CommonBusiness/CompanyWebsiteActivity", WebTarget.class);
        ThirdPartyShareListActivity activity = Robolectric.buildActivity(ThirdPartyShareListActivity.class).setup().get();
        Screens.run(200, activity);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("第三方共享个人信息清单", "1.华为推送SDK", "运营公司：华为软件技术有限公司")));
        // Counts the container's direct children, so adding or dropping a row changes this number.
        assertEquals(12, ((LinearLayout) activity.findViewById(R.id.ll_container)).getChildCount());

        // Tapping the link text follows the web page route, with the SDK's page title as an extra.
        Intent started = Screens.tapAndFollow(activity, "https://developer.huawei.com/consumer/cn/hms/huawei-pushkit");
        assertEquals(WebTarget.class.getName(), started.getComponent().getClassName());
        assertEquals("华为推送SDK-官网", started.getStringExtra("title"));
    }
}
