/*
 * Builds AboutUsActivity with Robolectric, lets it settle through Screens.run, and checks that the
 * title, the app name and the version line are shown.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertTrue;

import com.ralmedor.oment.mvp.ui.activity.AboutUsActivity;
import com.ralmedor.onlinemonitor.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * About us, built through its Dagger component: the app's name and version.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsTheAppNameAndVersion() throws Exception {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        Screens.run(200, activity);
        List<String> texts = Screens.texts(activity);
        // The version is matched as one exact string, so it has to agree with the app's version
        // name.
        assertTrue(texts.toString(), texts.containsAll(List.of("关于我们", "在线监控", "版本 V3.12.8.1")));
    }
}
