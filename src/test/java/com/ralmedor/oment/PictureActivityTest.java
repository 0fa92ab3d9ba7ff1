/*
 * Starts PictureActivity with a title and a drawable resource id, and checks that the title is
 * shown and that the image view holds a drawable.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.ralmedor.oment.mvp.ui.activity.PictureActivity;
import com.ralmedor.onlinemonitor.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A picture with its title, both given as extras.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureActivityTest {

    @Test
    public void showsTheGivenPictureUnderItsTitle() throws Exception {
        // src is a resource id here, not a path or URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureActivity.class)
                .putExtra("title", "企业标识").putExtra("src", R.mipmap.oment_image_logo);
        PictureActivity activity = Robolectric.buildActivity(PictureActivity.class, intent).setup().get();
        Screens.run(500, activity);
        assertTrue(Screens.texts(activity).contains("企业标识"));
        // Only checks that some drawable is set, not which one.
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_picture)).getDrawable());
    }
}
