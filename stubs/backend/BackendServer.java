/*
 * Stand-in for the platform's HTTP backend, which can't be had.
 * okhttp's MockWebServer answers each request from JSON files in a data folder:
 * <data>/<METHOD>/<path>@<query>.json (raw query as sent) when it exists, else
 * <data>/<METHOD>/<path>.json, else 404 with a JSON error. Every request is logged.
 */
package backend;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendServer {

    private static final String CONTENT_TYPE = "application/json; charset=utf-8";

    private final MockWebServer server = new MockWebServer();
    private final File data;
    private final List<String> requests = new ArrayList<>();

    private BackendServer(File data) {
        this.data = data;
    }

    /** The data folder shipped in stubs/, resolved from the working directory (the project root). */
    public static File defaultData() {
        return new File("stubs/backend/data").getAbsoluteFile();
    }

    /** Starts on 127.0.0.1, any free port, answering from dataFolder (which may be empty or absent). */
    public static BackendServer start(File dataFolder) throws IOException {
        final BackendServer backend = new BackendServer(dataFolder.getAbsoluteFile());
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return backend.answer(request);
            }
        });
        backend.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The logged lines, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        String method = request.getMethod();
        String target = request.getPath() == null ? "/" : request.getPath();
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        String query = q < 0 ? null : target.substring(q + 1);
        // one line: a body that spans lines is joined
        String body = request.getBody().clone().readUtf8().replaceAll("\\s*[\\r\\n]+\\s*", " ");

        String line = "[backend] " + method + " " + target + " body=" + body;
        synchronized (requests) {
            requests.add(line);
        }
        System.out.println(line);

        File file = null;
        if (query != null) {
            file = dataFile(method, path + "@" + query);
        }
        if (file == null) {
            file = dataFile(method, path);
        }
        if (file == null) {
            String msg = "no stand-in data for " + method + " " + path;
            return new MockResponse().setResponseCode(404)
                    .setHeader("Content-Type", CONTENT_TYPE)
                    .setBody("{\"code\":404,\"msg\":\"" + msg.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
        }
        try {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", CONTENT_TYPE)
                    .setBody(json);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500)
                    .setHeader("Content-Type", CONTENT_TYPE)
                    .setBody("{\"code\":500,\"msg\":\"cannot read stand-in data\"}");
        }
    }

    /** The file for a method and a name (path, maybe with @query), or null when there is none inside the folder. */
    private File dataFile(String method, String name) {
        File methodFolder = new File(data, method);
        File file = new File(methodFolder, name + ".json");
        try {
            if (!file.getCanonicalPath().startsWith(methodFolder.getCanonicalPath() + File.separator)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file.isFile() ? file : null;
    }
}
