package com.ralmedor.online5.mvp.model.entity;

import java.util.List;

/**
 * 数据查询的表头栏位
 */
public class DataQueryColumnBean {

    private String id;
    private boolean checked;
    /**
     * 下级栏位；叶子栏位为 null
     */
    private List<DataQueryColumnBean> children;

    public String getId() {
        return id;
    }

    public boolean getChecked() {
        return checked;
    }

    public List<DataQueryColumnBean> getChildren() {
        return children;
    }
}
