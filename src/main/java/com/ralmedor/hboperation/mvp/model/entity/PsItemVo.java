/*
 * Gson target for the company list, with Lombok-generated accessors.
 */
package com.ralmedor.hboperation.mvp.model.entity;

import java.util.List;

import lombok.Data;

/**
 * 运维企业列表，HAL 格式：_embedded.psInfoListVoes
 */
@Data
public class PsItemVo {

    /**
     * Named exactly like the JSON key, because Gson maps it by field name.
     */
    private EmbeddedBean _embedded;

    @Data
    public static class EmbeddedBean {
        private List<PsInfoListVoesBean> psInfoListVoes;

        @Data
        public static class PsInfoListVoesBean {
            private String id;
            /**
             * Only the id and name of each company are mapped; other keys are dropped.
             */
            private String psName;
        }
    }
}
