/*
 * Opens NeedVipActivity under Robolectric with a title and an orderType. It checks the expiry
 * texts built around the title, and that the button starts CommodityInfoActivity with both extras
 * passed on unchanged. start calls StandIn.routeFromThisApplication before it builds the activity,
 * so the button's navigation can find its target.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralmedor.oment.mvp.ui.activity.CommodityInfoActivity;
import com.ralmedor.oment.mvp.ui.activity.NeedVipActivity;
import com.ralmedor.onlinemonitor.Screens;
import com.ralmedor.onlinemonitor.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * What a user whose service has expired sees, and where its button leads.
 */
@RunWith(RobolectricTestRunner.class)
public class NeedVipActivityTest {

    private static NeedVipActivity start(String title, int orderType) throws Exception {
        StandIn.routeFromThisApplication();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeedVipActivity.class)
                .putExtra("title", title).putExtra("orderType", orderType);
        // The title and orderType extras are all the screen receives.
        NeedVipActivity activity = Robolectric.buildActivity(NeedVipActivity.class, intent).setup().get();
        Screens.run(500, activity);
        return activity;
    }

    @Test
    public void aNonVipUserIsSentToThePurchaseOfItsService() throws Exception {
        // The orderType 4 given here must reach the purchase screen unchanged.
        NeedVipActivity activity = start("分表计电", 4);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("分表计电", "服务已过期",
                "您的分表计电预警服务已过期,如果您想使用此功能,请在我的-服务订阅-分表计电进行订阅", "去订阅")));

        assertTrue(Screens.tap(activity, "去订阅"));
        Screens.run(500, activity);
        // getNextStartedActivity returns the intent the tap started, which shows where the button
        // led.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommodityInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("分表计电", started.getStringExtra("title"));
        assertEquals(4, started.getIntExtra("orderType", 0));
    }

    @Test
    public void anUnknownServiceLeavesItsNameOut() throws Exception {
        // With an empty title, the name is left out of both places in the message, and only the
        // fixed text around them remains.
        assertTrue(Screens.texts(start("", 9)).contains("您的预警服务已过期,如果您想使用此功能,请在我的-服务订阅-进行订阅"));
    }
}
