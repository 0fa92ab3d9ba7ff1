/*
 * Signs in an admin and starts a local BackendServer on a fresh folder, then opens the main menu
 * and checks that it starts CommonDialogService. Once that service has been created from the
 * recorded intent, DialogUtils shows a dialog with the loading text and later hides that same
 * dialog. The server is shut down in finally, so a failed assertion does not leave it running.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ralmedor.commonsdk.utils.DialogUtils;
import com.ralmedor.oment.app.CommonDialogService;
import com.ralmedor.oment.mvp.ui.activity.MainMenuActivity;
import com.ralmedor.onlinemonitor.Screens;
import com.ralmedor.onlinemonitor.StandIn;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.BackendServer;

/** The loading dialog service: the main menu starts it, and DialogUtils shows and hides its dialog. */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theMainMenuStartsTheServiceThatShowsAndHidesTheLoadingDialog() throws Exception {
        File data = folder.newFolder();
        StandIn.signInAdmin(data);
        BackendServer server = StandIn.start(data);
        try {
            MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
            Screens.run(500, activity);
            // getNextStartedService takes the oldest service intent the application recorded and
            // not yet handed out, so the first one must be the main menu's start of
            // CommonDialogService.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(CommonDialogService.class.getName(), started.getComponent().getClassName());
            // Robolectric records startService but does not create the service, so the test builds
            // and creates it from the recorded intent before DialogUtils is used.
            Robolectric.buildService(CommonDialogService.class, started).create();

            DialogUtils.getInstance().showLoading(activity);
            // getLatestDialog is the last dialog shown, so it is read right after showLoading; the
            // same object is then checked once dismissLoading has run.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("加载中...", ((TextView) dialog.findViewById(R.id.id_tv_loadingmsg)).getText().toString());
            DialogUtils.getInstance().dismissLoading();
            assertFalse(dialog.isShowing());
        } finally {
            server.shutdown();
        }
    }
}
