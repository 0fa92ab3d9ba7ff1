/*
 * Runs under Robolectric, which creates a fresh Application for each test, and checks what the
 * app's start leaves behind and how the first screen hands off. The first test compares static
 * Constants fields, the RetrofitUrlManager global domain and three named domains with BuildConfig
 * values, and checks the leak watcher in the app component. The second launches SplashActivity
 * with two extras, runs the main looper until another activity has been started, checks that
 * activity's class and extras, then waits for the splash to finish.
 */
package com.ralmedor.onlinemonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.oment.mvp.ui.activity.MainMenuActivity;
import com.ralmedor.onlinemonitor.mvp.ui.activity.SplashActivity;
import com.squareup.leakcanary.RefWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationStartSetsDomainsAndConstants() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AppLifecyclesImpl.application);
        assertEquals(BuildConfig.BASEURL, Constants.baseUrl);
        assertEquals("formal", Constants.environmentalName);
        assertEquals(BuildConfig.BASEURLFORVERSION, Constants.versionBaseUrl);
        assertEquals(HttpUrl.get(BuildConfig.BASEURL), RetrofitUrlManager.getInstance().getGlobalDomain());
        assertEquals(HttpUrl.get(BuildConfig.BASEURLLOGIN), RetrofitUrlManager.getInstance().fetchDomain("auLogin"));
        assertEquals(HttpUrl.get(BuildConfig.BASEURLLOGIN), RetrofitUrlManager.getInstance().fetchDomain("mimc_login"));
        assertEquals(HttpUrl.get(BuildConfig.BASEURLLOGINSYS), RetrofitUrlManager.getInstance().fetchDomain("auSysLogin"));
        // The extras must map the RefWatcher class name to the RefWatcher.DISABLED instance
        // itself, so the watcher the app uses is the disabled one.
        assertSame(RefWatcher.DISABLED, ArmsUtils.obtainAppComponentFromContext(app).extras().get(RefWatcher.class.getName()));
    }

    @Test
    public void splashHandsItsLaunchExtrasToTheMainMenuThroughTheRouteTable() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter may still hold the Application of an earlier test in this JVM, so its context is
        // pointed at the current one before the splash navigates.
        StandIn.routeFromThisApplication();
        Intent launch = new Intent(app, SplashActivity.class).putExtra("url", "notice").putExtra("psId", 7);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();

        Intent started = null;
        // Polls at most 100 rounds of 20 ms, about 2 s, idling the main looper each round so that
        // posted work runs, and stops at the first activity the app started.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash hands off to /oment/MainMenuActivity", started);
        assertEquals(MainMenuActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("notice", started.getStringExtra("url"));
        // psId was put in as an int, so it must be read back with getIntExtra; the default 0 would
        // show that it was lost or changed type on the way.
        assertEquals(7, started.getIntExtra("psId", 0));

        // Finishing may come later than the start, so the same bounded poll waits for isFinishing
        // before the assert below.
        for (int i = 0; i < 100 && !splash.get().isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(splash.get().isFinishing());
    }
}
