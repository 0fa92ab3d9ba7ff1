/*
 * Calls the Huawei, Honor and vivo push entry points directly, the way each vendor's client would,
 * and checks where the app goes next. opened runs the main looper briefly with no screen and reads
 * the next started activity. A message from any of the three vendors must open
 * MessageListActivity. The token test starts its own backend server and checks that a new token is
 * both stored in preferences and posted to the server.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.hihonor.push.sdk.HonorPushDataMsg;
import com.huawei.hms.push.RemoteMessage;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.ui.activity.MessageListActivity;
import com.ralmedor.oment.push.HonorPushService;
import com.ralmedor.oment.push.HuaWeiPushService;
import com.ralmedor.oment.push.VivoMessageReceiver;
import com.ralmedor.onlinemonitor.Screens;
import com.ralmedor.onlinemonitor.StandIn;
import com.vivo.push.model.UPSNotificationMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import backend.BackendServer;

/**
 * The push services of the vendors, called back as the device's push client does: a message opens
 * the message list, a new token is stored and sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The Robolectric application whose started activities opened reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void routes() {
        // Registers this application's routes, so ARouter navigation from the push services
        // resolves.
        StandIn.routeFromThisApplication();
    }

    private String opened() throws InterruptedException {
        // 300 ms with no activity lets the posted navigation run before the intent is read.
        Screens.run(300, Collections.emptyList());
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aMessageOfEachVendorOpensTheMessageList() throws Exception {
        // An empty message is enough to open the list. Each call to opened consumes its intent, so
        // the next assertion sees only the next vendor's.
        Robolectric.buildService(HuaWeiPushService.class).create().get().onMessageReceived(new RemoteMessage());
        assertEquals(MessageListActivity.class.getName(), opened());
        Robolectric.buildService(HonorPushService.class).create().get().onMessageReceived(new HonorPushDataMsg("{}"));
        assertEquals(MessageListActivity.class.getName(), opened());
        new VivoMessageReceiver().onNotificationMessageClicked(app, new UPSNotificationMessage());
        assertEquals(MessageListActivity.class.getName(), opened());
    }

    @Test
    public void aNewTokenIsStoredAndSentToTheServer() throws Exception {
        BackendServer server = StandIn.start(folder.newFolder());
        try {
            Robolectric.buildService(HuaWeiPushService.class).create().get().onNewToken("hw-token-1");
            // The token is already stored under this key when onNewToken returns.
            assertEquals("hw-token-1", SharedPreferencesUtils.getValue(app, "spkey_pushfactoryid", ""));
            // The upload is asynchronous, so the looper runs for 500 ms before the log is
            // searched.
            Screens.run(500, Collections.emptyList());
            assertTrue(server.requests().toString(), server.requests().stream()
                    .anyMatch(line -> line.contains("POST /public/public/userNoticeType/save") && line.contains("hw-token-1")));
        } finally {
            server.shutdown();
        }
    }
}
