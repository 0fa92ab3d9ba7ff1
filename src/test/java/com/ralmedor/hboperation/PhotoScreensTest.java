/*
 * Tests the photo screens of a ps under Robolectric against a BackendServer that StandIn starts
 * from a per-test folder of JSON answers, each filed under a key made of the HTTP method and the
 * path. The setup signs in an admin, stores the photo-by-type and port-list answers, then starts
 * the server; some tests file further answers in the same folder afterwards. Each test hosts a
 * fragment or builds an activity from an intent, calls run to let loading settle, then checks the
 * shown texts, the next started intent, the row drawables or the request log. Moving to the next
 * screen always means building that activity from the very intent the previous screen started.
 */
package com.ralmedor.hboperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.hboperation.mvp.ui.activity.PsPhotoDeviceLevelActivity;
import com.ralmedor.hboperation.mvp.ui.activity.PsPhotoPortLevelActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.PsPhotoInfoFragment;
import com.ralmedor.onlinemonitor.Screens;
import com.ralmedor.onlinemonitor.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The enterprise photo pages (运维 照片): the photo categories, the ports and devices of a ps, and uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so answers
     * filed by one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        data = folder.newFolder();
        StandIn.signInAdmin(data);
        // Gives one monitoring-point photo whose bodyId is p1, so port p1 has a photo on file.
        StandIn.put(data, "GET/online_base/v4/psInfo/findPhoto/byType.json", "{\"_embedded\":{\"psinfoPhotoVoes\":["
                + "{\"id\":\"f1\",\"kind\":\"ps_photo_type2\",\"bodyId\":\"p1\",\"photoName\":\"排口.jpg\",\"photoUrl\":\"/photos/f1.jpg\"}]}}");
        // Two ports in this order, p1 then p2; the row order checked in the dgi test follows it.
        StandIn.put(data, "GET/operate/operateInfoApps/portList.json", "{\"_embedded\":{\"ports\":["
                + "{\"id\":\"p1\",\"portName\":\"1号废气排口\",\"portTypeId\":\"port_type2\"},"
                + "{\"id\":\"p2\",\"portName\":\"2号废水排口\",\"portTypeId\":\"port_type1\"}]}}");
        server = StandIn.start(data);
    }

    @After
    public void stop() throws Exception {
        // Shuts the server down after every test, so the next setup can start a new one.
        server.shutdown();
    }

    private static void run(Activity activity) throws InterruptedException {
        Screens.run(1500, activity);
    }

    /**
     * The arguments have to be set before the fragment is attached, so setArguments runs ahead of
     * the transaction. commitNow adds the fragment synchronously, which means its views exist
     * before run waits for loading.
     */
    private AppCompatActivity host(Fragment fragment, Bundle arguments) throws Exception {
        fragment.setArguments(arguments);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        run(activity);
        return activity;
    }

    /**
     * All screens here share psId ps1 and psName 七号企业; only kind varies between tests, and null is
     * used for the category fragment.
     */
    private static Bundle ps(String kind) {
        Bundle arguments = new Bundle();
        arguments.putString("psId", "ps1");
        arguments.putString("psName", "七号企业");
        arguments.putString("kind", kind);
        return arguments;
    }

    /** The monitoring-point category opens the port list of the ps through its route. */
    @Test
    public void theMonitoringPointPhotosListThePortsOfThePs() throws Exception {
        AppCompatActivity info = host(new PsPhotoInfoFragment(), ps(null));
        assertTrue(Screens.texts(info).toString(), Screens.texts(info).containsAll(List.of("营业执照", "企业正门照片")));
        assertTrue(Screens.tap(info, "监测点照片"));
        run(info);
        // Takes the intent the tap started from the shadow application's queue; if nothing was
        // started it is null and the next line fails.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("ps_photo_type2", started.getStringExtra("kind"));

        // Building the port screen from the started intent carries psId, psName and kind across,
        // just as real navigation would.
        PsPhotoPortLevelActivity activity = Robolectric.buildActivity(PsPhotoPortLevelActivity.class, started).setup().get();
        run(activity);
        List<String> texts = Screens.texts(activity);
        // The title is the psName with 监测点列表 appended, and both ports from the port-list answer
        // appear as rows.
        assertTrue(texts.toString(), texts.containsAll(List.of("七号企业监测点列表", "1号废气排口", "2号废水排口")));
    }

    /** A camera result handed to the host reaches the port list, which uploads the photo for the opened port. */
    @Test
    public void aPhotoHandedToTheHostIsUploadedForTheOpenedPort() throws Exception {
        // The upload path is built from psId ps1, kind ps_photo_type2 and port p1, so it only
        // matches once the p1 row has been opened.
        StandIn.put(data, "POST/online_base/v4/psInfo/ps1/ps_photo_type2/p1/upload.json",
                "{\"id\":\"f2\",\"kind\":\"ps_photo_type2\",\"bodyId\":\"p1\",\"photoName\":\"new.jpg\",\"photoUrl\":\"/photos/f2.jpg\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PsPhotoPortLevelActivity.class);
        intent.putExtras(ps("ps_photo_type2"));
        PsPhotoPortLevelActivity activity = Robolectric.buildActivity(PsPhotoPortLevelActivity.class, intent).setup().get();
        run(activity);
        // Tapping the row makes p1 the opened port; without this tap there is no port id for the
        // upload path.
        assertTrue(Screens.tap(activity, "1号废气排口"));
        run(activity);
        // A three-byte file is enough, because the test checks only that the upload request was
        // sent.
        File photo = folder.newFile("shot.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // onActivityResult is protected in Activity, so it is reached through reflection with
        // setAccessible; invoke dispatches virtually, which means the activity's own override
        // receives the call.
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // Hands over a result of type photo whose recordUrl is the path of the temporary file.
        result.invoke(activity, 1310, Activity.RESULT_OK, new Intent().putExtra("type", "photo").putExtra("recordUrl", photo.getPath()));
        run(activity);
        assertTrue(server.requests().toString(), server.requests().toString().contains("POST /online_base/v4/psInfo/ps1/ps_photo_type2/p1/upload"));
    }

    /** A port row of the monitoring-instrument photos opens the device-level list of that port through its route. */
    @Test
    public void aPortOfTheInstrumentPhotosOpensItsDevices() throws Exception {
        // One monitor, m1, belongs to port p1; the device screen should list it under that port.
        StandIn.put(data, "GET/operate/operateInfoApps/monitorList.json", "{\"_embedded\":{\"monitorInfoes\":[{\"id\":\"m1\",\"psId\":\"ps1\","
                + "\"portId\":\"p1\",\"monitorName\":\"烟气CEMS\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PsPhotoPortLevelActivity.class);
        intent.putExtras(ps("ps_photo_type5"));
        PsPhotoPortLevelActivity ports = Robolectric.buildActivity(PsPhotoPortLevelActivity.class, intent).setup().get();
        run(ports);
        // tapAndFollow taps the row and returns the intent it started; portId p1 shows the tapped
        // row was carried across.
        Intent started = Screens.tapAndFollow(ports, "1号废气排口");
        assertEquals("p1", started.getStringExtra("portId"));
        PsPhotoDeviceLevelActivity activity = Robolectric.buildActivity(PsPhotoDeviceLevelActivity.class, started).setup().get();
        run(activity);
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(List.of("1号废气排口", "烟气CEMS")));
    }
    /** Instrument-cabinet photos: a port whose dgi check fails counts as having photos; a dgi without a photo marks its port, also before an empty id. */
    @Test
    public void eachPortShowsItsDgiPhotoStateAlsoWhenOneCheckFails() throws Exception {
        // Only p2 gets a dgi answer: d1 plus an entry with an empty id. No answer is filed for p1,
        // so its check is the one that fails.
        StandIn.put(data, "GET/online_base/v4/dgi/findByPortId@portId=p2.json", "{\"_embedded\":{\"dgis\":[{\"id\":\"d1\"},{\"id\":\"\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PsPhotoPortLevelActivity.class);
        intent.putExtras(ps("ps_photo_type7"));
        PsPhotoPortLevelActivity activity = Robolectric.buildActivity(PsPhotoPortLevelActivity.class, intent).setup().get();
        run(activity);
        List<Integer> states = new ArrayList<>();
        // Reads the rows the RecyclerView has laid out; both ports fit, so child order matches the
        // order of the port list.
        RecyclerView rows = activity.findViewById(R.id.rv_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The Robolectric shadow of the background drawable reports the resource it was
            // created from, which tells the have-photo icon apart from the not-have-photo icon.
            states.add(shadowOf(rows.getChildAt(i).findViewById(R.id.iv_photo_state).getBackground()).getCreatedFromResId());
        }
        // Expected p1 then p2: the failed check on p1 counts as having photos, while p2's d1 has
        // no photo.
        assertEquals(List.of(R.mipmap.ohb_ic_have_photo, R.mipmap.ohb_ic_not_have_photo), states);
    }

    /** An empty device answer shows the kind's empty state. */
    @Test
    public void anEmptyDeviceListShowsItsEmptyState() throws Exception {
        StandIn.put(data, "GET/operate/operateInfoApps/monitorList.json", "{\"_embedded\":{\"monitorInfoes\":[]}}");
        // Opens the device screen directly, with the portId and portName the port screen would
        // pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PsPhotoDeviceLevelActivity.class)
                .putExtras(ps("ps_photo_type5")).putExtra("portId", "p1").putExtra("portName", "1号废气排口");
        PsPhotoDeviceLevelActivity activity = Robolectric.buildActivity(PsPhotoDeviceLevelActivity.class, intent).setup().get();
        run(activity);
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("暂无监测仪器数据，点击刷新"));
    }
}
