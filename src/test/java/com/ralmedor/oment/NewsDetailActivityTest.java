/*
 * Opens NewsDetailActivity with a newsId and checks that it posts that id to the news get
 * endpoint. It also checks that the title, the HTML content as plain text, and the author followed
 * by the date are shown. The server is started inside the test and shut down in finally, so a
 * failing assertion does not leave it running.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralmedor.oment.mvp.ui.activity.NewsDetailActivity;
import com.ralmedor.onlinemonitor.Screens;
import com.ralmedor.onlinemonitor.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import backend.BackendServer;

/**
 * A news item opened from the index's news list, by its id, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheNewsTheIdNames() throws Exception {
        File data = folder.newFolder();
        // createTime is an ISO instant ending in Z; the screen is expected to show its date after
        // the author, with two spaces between them.
        StandIn.put(data, "POST/public/public/news/get.json", "{\"success\":true,\"data\":{\"id\":\"n1\",\"title\":\"排污许可新规发布\","
                + "\"author\":\"环保资讯\",\"createTime\":\"2026-12-16T08:00:00Z\",\"content\":\"<p>新规自明年起施行。</p>\"}}");
        BackendServer server = StandIn.start(data);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("newsId", "n1");
            NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
            Screens.run(1000, activity);
            List<String> texts = Screens.texts(activity);
            assertTrue(texts.toString(), texts.containsAll(List.of("新闻详情", "排污许可新规发布")));
            // Compared after trim, since the text taken from the HTML paragraph may carry
            // whitespace around it.
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.trim().equals("新规自明年起施行。")));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("环保资讯  2026-12-16")));
            // The recorded body must be this exact JSON text, spacing included.
            assertTrue(server.requests().get(0), server.requests().get(0).contains("POST /public/public/news/get body={ \"id\": \"n1\" }"));
        } finally {
            server.shutdown();
        }
    }
}
