/*
 * Checks that an ARouter navigation passes through the app's interceptor chain and reaches its
 * activity with its extras. It also checks that RouterInterceptor is the only registered
 * interceptor.
 */
package com.ralmedor.onlinemonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmedor.onlinemonitor.app.RouterInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The interceptor table that the start registers puts RouterInterceptor in every navigation, and it
 * lets each one through.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterInterceptorTest {

    /** A route target of this test only. */
    public static class Target extends Activity {
    }

    /**
     * The callback runs off the main thread, so the outcome is held in an AtomicReference and
     * polled.
     */
    @Test
    public void aNavigationPassesThroughTheInterceptor() throws Exception {
        StandIn.routeFromThisApplication();
        // Registers this test's own Target under a route path only this test uses.
        StandIn.route("/interceptortest/Target", Target.class);
        AtomicReference<String> outcome = new AtomicReference<>();
        ARouter.getInstance().build("/interceptortest/Target").withString("psId", "7").navigation(null, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                outcome.set("arrived");
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                outcome.set("interrupted");
            }
        });
        // Waits up to 200 × 20 ms, about four seconds, idling the main looper each time so the
        // start posted after the interceptors can run. The loop stops as soon as either callback
        // sets an outcome.
        for (int i = 0; i < 200 && outcome.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("arrived", outcome.get());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Target.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("psId"));

        // Warehouse keeps the registered interceptors in a static field, which is read through
        // reflection because ARouter exposes no accessor for it.
        Field interceptors = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("interceptors");
        interceptors.setAccessible(true);
        List<?> chain = (List<?>) interceptors.get(null);
        assertEquals(1, chain.size());
        assertTrue(chain.get(0) instanceof RouterInterceptor);
    }
}
