package com.ralmedor.onlinemonitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmedor.onlinemonitor.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The README start command: starts the app under Robolectric with the backend stand-in serving a
 * data folder (-Ddata, default stubs/backend/data), launches SplashActivity with the launch extras
 * given as -Dextras=key=value,..., lets the screens navigate on their own and prints the texts
 * that each screen that opens shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    private static final long QUIET_MS = 3000;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String data = System.getProperty("data");
        BackendServer server = StandIn.start(data == null || data.isEmpty() ? BackendServer.defaultData() : new File(data));
        System.out.println("[app] " + app.getClass().getName() + " started; backend stand-in at " + server.url());
        ARouter.openLog();

        Intent launch = new Intent(app, SplashActivity.class);
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                launch.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        System.out.println("[app] launch SplashActivity extras=" + launch.getExtras());
        List<Activity> open = new ArrayList<>();
        open.add(show(Robolectric.buildActivity(SplashActivity.class, launch).setup().get()));

        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < QUIET_MS) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                quietSince = System.currentTimeMillis();
                System.out.println("[app] start " + next.getComponent().getClassName() + " extras=" + next.getExtras());
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                open.add(show(Robolectric.buildActivity(screen, next).setup().get()));
            }
            for (Activity activity : new ArrayList<>(open)) {
                if (activity.isFinishing()) {
                    System.out.println("[screen] " + activity.getClass().getSimpleName() + " finished");
                    open.remove(activity);
                }
            }
            printRouterAnswers();
        }
        server.shutdown();
        System.out.println("[app] quiet for " + QUIET_MS + " ms; open screens: " + open.size());
    }

    private static Activity show(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("[screen] " + activity.getClass().getSimpleName() + " shows: " + String.join(" | ", texts));
        return activity;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** ARouter's warnings, such as its "no route" answer. */
    private static void printRouterAnswers() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("ARouter") && item.type >= Log.WARN) {
                System.out.println("[router] " + item.msg);
            }
        }
        ShadowLog.clear();
    }
}
