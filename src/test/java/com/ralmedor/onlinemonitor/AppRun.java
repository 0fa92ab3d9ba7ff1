package com.ralmedor.onlinemonitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmedor.onlinemonitor.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The README start command: starts the app under Robolectric with the backend stand-in serving a
 * data folder (-Ddata, default stubs/backend/data; its signin.json, when present, is the sign-in
 * result the app stores before it starts), launches SplashActivity (or the activity named by
 * -Dscreen) with the launch extras given as -Dextras=key=value,... (key:int=1 for a number),
 * lets the screens navigate on
 * their own, taps the texts given as -Dtaps=text,... in turn and prints the texts that each screen
 * that opens shows, and each dialog that they show.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    private static final long QUIET_MS = 3000;

    private final List<Activity> open = new ArrayList<>();
    private final List<Dialog> shown = new ArrayList<>();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String data = System.getProperty("data");
        File folder = data == null || data.isEmpty() ? BackendServer.defaultData() : new File(data);
        BackendServer server = StandIn.start(folder);
        System.out.println("[app] " + app.getClass().getName() + " started; backend stand-in at " + server.url());
        File signin = new File(folder, "signin.json");
        if (signin.isFile()) {
            System.out.println("[app] signed in as " + StandIn.signIn(signin) + " (" + signin + ")");
        }
        ARouter.openLog();

        String screen = System.getProperty("screen", "");
        Class<? extends Activity> first = screen.isEmpty() ? SplashActivity.class : Class.forName(screen).asSubclass(Activity.class);
        Intent launch = new Intent(app, first);
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String key = pair.substring(0, eq).trim();
                String value = pair.substring(eq + 1).trim();
                // key:int=1 and key:boolean=true give typed extras; any other key a string.
                if (key.endsWith(":int")) {
                    launch.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
                } else if (key.endsWith(":boolean")) {
                    launch.putExtra(key.substring(0, key.length() - 8), Boolean.parseBoolean(value));
                } else {
                    launch.putExtra(key, value);
                }
            }
        }
        System.out.println("[app] launch " + first.getSimpleName() + " extras=" + launch.getExtras());
        open.add(show(Robolectric.buildActivity(first, launch).setup().get()));
        settle(app, server);
        if (!open.isEmpty()) {
            // what the top screen shows once its answers have arrived
            show(open.get(open.size() - 1));
        }

        for (String text : System.getProperty("taps", "").split(",")) {
            if (text.isEmpty() || open.isEmpty()) {
                continue;
            }
            Activity top = open.get(open.size() - 1);
            if (!Screens.tap(top, text.trim())) {
                System.out.println("[tap] " + text + ": not on " + top.getClass().getSimpleName());
                continue;
            }
            System.out.println("[tap] " + text);
            settle(app, server);
            show(open.isEmpty() ? top : open.get(open.size() - 1));
        }
        server.shutdown();
        System.out.println("[app] open screens: " + open.size());
    }

    /**
     * Runs the main looper until nothing new happens for QUIET_MS (no screen started, no request
     * answered by the stand-in), opening each started screen.
     */
    private void settle(Application app, BackendServer server) throws Exception {
        long quietSince = System.currentTimeMillis();
        int answered = server.requests().size();
        while (System.currentTimeMillis() - quietSince < QUIET_MS) {
            Screens.run(50, open);
            if (server.requests().size() != answered) {
                answered = server.requests().size();
                quietSince = System.currentTimeMillis();
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                System.out.println("[app] start " + next.getComponent().getClassName() + " extras=" + next.getExtras());
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                open.add(show(Robolectric.buildActivity(screen, next).setup().get()));
                quietSince = System.currentTimeMillis();
            }
            for (Activity activity : new ArrayList<>(open)) {
                if (activity.isFinishing()) {
                    System.out.println("[screen] " + activity.getClass().getSimpleName() + " finished");
                    open.remove(activity);
                }
            }
            printRouterAnswers();
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            List<String> texts = Screens.texts(dialog.getWindow().getDecorView());
            // a dialog not laid out yet has no texts: it is printed at a later settle, once it has them
            if (dialog.isShowing() && !shown.contains(dialog) && !texts.isEmpty()) {
                shown.add(dialog);
                System.out.println("[dialog] shows: " + String.join(" | ", texts));
            }
        }
    }

    private static Activity show(Activity activity) {
        System.out.println("[screen] " + activity.getClass().getSimpleName() + " shows: " + String.join(" | ", Screens.texts(activity)));
        return activity;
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
