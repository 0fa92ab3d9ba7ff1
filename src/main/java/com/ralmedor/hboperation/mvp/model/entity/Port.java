/*
 * Gson target for a port list, with Lombok-generated accessors.
 */
package com.ralmedor.hboperation.mvp.model.entity;

import com.ralmedor.operate.model.port.PortVo;

import java.util.List;

import lombok.Data;

/**
 * 排口列表，HAL 格式：_embedded.ports
 */
@Data
public class Port {

    /**
     * Must keep the JSON key's exact name, since Gson matches by field name.
     */
    private EmbeddedBean _embedded;

    @Data
    public static class EmbeddedBean {
        private List<PortVo> ports;
    }
}
