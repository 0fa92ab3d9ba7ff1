/*
 * Gson target for the operating-company list; Lombok generates getters, setters, equals and
 * toString.
 */
package com.ralmedor.hboperation.mvp.model.entity;

import java.util.List;

import lombok.Data;

/**
 * 运维单位列表，HAL 格式：_embedded.operateCompanies
 */
@Data
public class OperateCompany {

    /**
     * Named exactly like the JSON key, because Gson maps it by field name.
     */
    private EmbeddedBean _embedded;

    @Data
    public static class EmbeddedBean {
        private List<OperateCompaniesBean> operateCompanies;

        @Data
        public static class OperateCompaniesBean {
            /**
             * Only the id and name are mapped; any other keys in each entry are ignored.
             */
            private String id;
            private String name;
        }
    }
}
