package com.ralmedor.onlinemonitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drives screens under Robolectric as a device would: time passes on the main looper, each frame
 * is drawn (scrolling views such as a pager turning to a tapped tab move on while drawn), and the
 * texts on screen can be read and tapped.
 */
public final class Screens {

    private Screens() {
    }

    /** Lets about this much time pass (real time too, for background threads), drawing the screens. */
    public static void run(long millis, List<Activity> screens) throws InterruptedException {
        // Frames come as the clock passes, as on a device, so an animation that restarts itself runs on in time
        ShadowChoreographer.setPaused(true);
        for (long passed = 0; passed < millis; passed += 50) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Activity activity : screens) {
                View decor = activity.getWindow().getDecorView();
                if (decor.getWidth() > 0 && decor.getHeight() > 0) {
                    decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
        }
    }

    /** The same for one screen. */
    public static void run(long millis, Activity screen) throws InterruptedException {
        run(millis, Collections.singletonList(screen));
    }

    /** Taps the text and returns the screen it starts (routes are followed off the main thread first); null when none. */
    public static Intent tapAndFollow(Activity activity, String text) throws InterruptedException {
        if (!tap(activity, text)) {
            throw new AssertionError(text + " is not on screen");
        }
        Intent started = null;
        for (int i = 0; i < 40 && started == null; i++) {
            run(50, activity);
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started;
    }

    /** The texts on screen: shown and inside the window (pages beside the current one are not). */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The same for a window's root view, such as a dialog's. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Taps the view that shows this text on screen; false when there is none. */
    public static boolean tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            return false;
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return true;
    }

    private static boolean onScreen(View view) {
        return view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (onScreen(view)) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (onScreen(view) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
