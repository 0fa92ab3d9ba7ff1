/*
 * Opens OmentWebViewActivity as a signed-in user and checks the title, the loaded URL and that
 * JavaScript is on. It then sends a navigate message through the AppBridge object registered on
 * the WebView and waits for CommodityInfoActivity to start with the given orderType. Finally it
 * asks the WebView's client about two links: one on the page's own site must stay in the WebView,
 * and one on another site must open as an ACTION_VIEW intent.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralmedor.oment.bridge.AppBridge;
import com.ralmedor.oment.mvp.ui.activity.CommodityInfoActivity;
import com.ralmedor.oment.mvp.ui.activity.OmentWebViewActivity;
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

/**
 * The banner's web page: it loads the given URL, and its page reaches the app's screens through
 * AppBridge.
 */
@RunWith(RobolectricTestRunner.class)
public class OmentWebViewActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsTheUrlAndTheBridgeOpensAWhitelistedRoute() throws Exception {
        File data = folder.newFolder();
        // A sign-in answer with tokens, a user and an organ, which StandIn.signIn stores before
        // the activity opens.
        StandIn.put(data, "signin.json", "{\"access_token\":\"t1\",\"refresh_token\":\"r1\",\"id\":\"u7\",\"loginId\":\"lisi\","
                + "\"organ\":{\"organId\":\"o7\",\"organName\":\"七号企业\"}}");
        StandIn.signIn(new File(data, "signin.json"));
        StandIn.routeFromThisApplication();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OmentWebViewActivity.class)
                .putExtra("htmlURL", "https://portal.example/activity.html#url_ignore").putExtra("title", "开通会员");
        OmentWebViewActivity activity = Robolectric.buildActivity(OmentWebViewActivity.class, intent).setup().get();
        Screens.run(200, activity);
        assertTrue(Screens.texts(activity).contains("开通会员"));
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://portal.example/activity.html#url_ignore", shadowOf(webView).getLastLoadedUrl());
        // JavaScript must be on, or the page could not call the bridge.
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // The bridge is looked up under the name AppBridge, the name the page uses to reach it.
        AppBridge bridge = (AppBridge) shadowOf(webView).getJavascriptInterface("AppBridge");
        // The route must be one the bridge accepts, and its params are passed on as intent extras,
        // so orderType arrives as 7.
        bridge.postMessage("{\"action\":\"navigate\",\"route\":\"/oment/CommodityInfoActivity\",\"params\":{\"orderType\":7}}");
        Intent started = null;
        // Polls up to 40 times, running 50 each time, because the start may come after postMessage
        // returns; if it never comes, started stays null and the next line fails.
        for (int i = 0; i < 40 && started == null; i++) {
            Screens.run(50, activity);
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(CommodityInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("orderType", 0));

        // a link of the same site stays in the page; one to another site, which the bridge is not for, goes to the browser
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // False means the WebView loads the same-site link itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://portal.example/vip.html"));
        // True means the client handles the other-site link itself, by starting the intent checked
        // below.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://elsewhere.example/page.html"));
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://elsewhere.example/page.html", started.getDataString());
    }
}
