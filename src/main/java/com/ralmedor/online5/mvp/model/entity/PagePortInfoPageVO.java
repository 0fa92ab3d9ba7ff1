/*
 * One page of a port query; the page's ports are in content, which stays null when the response
 * has none.
 */
package com.ralmedor.online5.mvp.model.entity;

import java.util.List;

/**
 * 测点（排口）分页查询的一页，测点在 content 中
 */
public class PagePortInfoPageVO {

    private List<PortInfoVONew> content;

    public List<PortInfoVONew> getContent() {
        return content;
    }
}
