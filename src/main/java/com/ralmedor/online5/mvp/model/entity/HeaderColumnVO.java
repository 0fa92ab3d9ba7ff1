/*
 * Wraps the column type of a report header; each column carries only a name, readable through its
 * getter.
 */
package com.ralmedor.online5.mvp.model.entity;

/**
 * 报表表头
 */
public class HeaderColumnVO {

    /**
     * 表头的一列
     */
    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
