/*
 * Models a response whose port list sits under an _embedded object. Callers reach it through
 * get_embedded().getPortinfoes(), and either step can return null.
 */
package com.ralmedor.online5.mvp.model.entity;

import java.util.List;

/**
 * 测点列表（测点在 _embedded.portinfoes 中）
 */
public class PortInfoVo {
    private EmbeddedBean _embedded;

    public EmbeddedBean get_embedded() {
        return _embedded;
    }

    public static class EmbeddedBean {
        private List<PortInfoBean> portinfoes;

        public List<PortInfoBean> getPortinfoes() {
            return portinfoes;
        }
    }
}
