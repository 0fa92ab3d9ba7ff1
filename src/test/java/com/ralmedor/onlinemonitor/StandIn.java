package com.ralmedor.onlinemonitor;

import java.io.File;
import java.io.IOException;

import backend.BackendServer;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;

/**
 * Points the started app at the backend stand-in: the global domain and every named domain that
 * the start registers keep their paths and move to the stand-in's host and port.
 */
public final class StandIn {

    static final String[] DOMAIN_NAMES = {"manual", "MANUALDATA", "auLogin", "auSysLogin", "mimc_login"};

    private StandIn() {
    }

    public static BackendServer start(File data) throws IOException {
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

    private static String moved(HttpUrl domain, HttpUrl local) {
        return domain.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build().toString();
    }
}
