/*
 * Server list response: a success flag, a message and a list of servers, each with an id, a name
 * and a kind.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.util.List;

/**
 * 服务器列表
 */
public class ServerListVO {

    private List<DataBean> data;
    private String msg;
    /**
     * This is a primitive, so a missing flag reads false; data is null, not empty, when the list
     * is absent.
     */
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private String id;
        private String serverName;
        /**
         * The server kind, e.g. "MonitorServer", "PowerServer" or "QiananServer".
         */
        private String type;

        public String getId() {
            return id;
        }

        public String getServerName() {
            return serverName;
        }

        public String getType() {
            return type;
        }
    }
}
