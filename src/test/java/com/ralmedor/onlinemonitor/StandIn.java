package com.ralmedor.onlinemonitor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ralmedor.commonauthentication.mvp.model.entity.TokenBean;
import com.ralmedor.oment.mvp.ui.activity.MainMenuActivity;
import com.ralmedor.oment.utils.UserInfoUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;

/**
 * Points the started app at the backend stand-in: the global domain and every named domain that
 * the start registers keep their paths and move to the stand-in's host and port.
 */
public final class StandIn {

    static final String[] DOMAIN_NAMES = {"manual", "MANUALDATA", "auLogin", "auSysLogin", "mimc_login",
            "ohb_operation", "ohb_online", "ohb_tianditu", "platformAddressOperate", "online5"};

    private StandIn() {
    }

    public static BackendServer start(File data) throws IOException {
        routeFromThisApplication();
        BackendServer server = BackendServer.start(data);
        HttpUrl local = HttpUrl.get(server.url());
        RetrofitUrlManager manager = RetrofitUrlManager.getInstance();
        manager.setGlobalDomain(moved(manager.getGlobalDomain(), local));
        for (String name : DOMAIN_NAMES) {
            HttpUrl domain = manager.fetchDomain(name);
            if (domain != null) {
                manager.putDomain(name, moved(domain, local));
            }
        }
        return server;
    }

    /**
     * ARouter keeps the Application it was first started with in a static, and navigations without
     * a context start from it; each Robolectric test has an Application of its own.
     */
    public static void routeFromThisApplication() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Routes path to target, as a route table of the path's group (its first segment) would: for targets whose table is not in the build. */
    public static void route(String path, Class<?> target) {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                RouteMeta.build(RouteType.ACTIVITY, target, path, path.split("/")[1], null, -1, Integer.MIN_VALUE)));
    }

    /**
     * Stores a sign-in result (the token answer of the sign-in, as JSON) the way the app stores
     * one, and returns the login id.
     */
    public static String signIn(File tokenJson) throws IOException {
        TokenBean tokenBean = new Gson().fromJson(new String(Files.readAllBytes(tokenJson.toPath()), StandardCharsets.UTF_8), TokenBean.class);
        UserInfoUtil.saveUserInfo(RuntimeEnvironment.getApplication(), tokenBean);
        return tokenBean.getLoginId();
    }

    /** Signs in the administrator 李四 (login lisi, enterprise 七号企业) that most screen tests use. */
    public static void signInAdmin(File data) throws IOException {
        put(data, "signin.json", "{\"access_token\":\"t1\",\"refresh_token\":\"r1\",\"expires_in\":\"7200\",\"id\":\"u7\","
                + "\"realName\":\"李四\",\"loginId\":\"lisi\",\"auth\":\"AUTH_PS_ADMIN\",\"organ\":{\"organId\":\"o7\",\"organName\":\"七号企业\"}}");
        signIn(new File(data, "signin.json"));
    }

    /**
     * Opens and closes the main menu of the signed-in user once, with the organ's businesses answering
     * the monitoring ps psId (none when null), so that the app stores the keys that other screens read.
     */
    public static void openMainMenu(File data, String psId) throws Exception {
        put(data, "POST/public/public/current/ps/list.json", psId == null ? "{\"success\":true,\"data\":[]}"
                : "{\"success\":true,\"data\":[{\"psId\":\"" + psId + "\",\"psType\":\"MonitorServer\"}]}");
        ActivityController<MainMenuActivity> menu = Robolectric.buildActivity(MainMenuActivity.class).setup();
        Screens.run(1500, menu.get());
        menu.pause().stop().destroy();
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main menu started is not the test's
        }
    }

    /** Writes one answer of the stand-in, e.g. put(data, "GET/public/x.json", "{}"). */
    public static void put(File data, String file, String json) throws IOException {
        File target = new File(data, file);
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static String moved(HttpUrl domain, HttpUrl local) {
        return domain.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build().toString();
    }
}
