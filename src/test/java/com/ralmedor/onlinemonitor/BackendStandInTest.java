/*
 * Checks that a Retrofit service obtained from the app component's repository manager reaches the
 * local server started by StandIn. The server answers from a JSON file under the data folder,
 * keyed by method and path, and answers 404 when no file exists. It logs each request in arrival
 * order.
 */
package com.ralmedor.onlinemonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendServer;
import io.reactivex.Observable;
import retrofit2.HttpException;
import retrofit2.http.GET;
import retrofit2.http.Headers;

@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {

    /**
     * A plain GET goes to the default base. The Domain-Name header switches the request to the
     * auLogin base.
     */
    interface Probe {
        @GET("/current/ps/get")
        Observable<JsonObject> ps();

        @Headers("Domain-Name: auLogin")
        @GET("/user/info")
        Observable<JsonObject> user();
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void repositoryServicesReachTheStandInThroughTheUrlManager() throws Exception {
        File data = folder.newFolder();
        // The answer file sits at method/path.json, and the test expects the default base to add
        // the /public prefix to /current/ps/get.
        write(new File(data, "GET/public/current/ps/get.json"), "{\"psName\":\"一号排口\"}");
        Application app = RuntimeEnvironment.getApplication();
        BackendServer server = StandIn.start(data);
        try {
            Probe probe = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(Probe.class);
            assertEquals("一号排口", probe.ps().blockingFirst().get("psName").getAsString());
            // No file exists for the auLogin path, so the call must fail with an HttpException
            // carrying 404; reaching the AssertionError means it did not.
            try {
                probe.user().blockingFirst();
                throw new AssertionError("no stand-in data for /auth/user/info");
            } catch (HttpException e) {
                assertEquals(404, e.code());
            }
            // Both requests were logged in order, with the auLogin domain mapped to the /auth
            // prefix.
            assertTrue(server.requests().get(0).startsWith("[backend] GET /public/current/ps/get"));
            assertTrue(server.requests().get(1).startsWith("[backend] GET /auth/user/info"));
        } finally {
            // Shutting down in finally stops the server even when an assertion fails.
            server.shutdown();
        }
    }

    private static void write(File file, String json) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
