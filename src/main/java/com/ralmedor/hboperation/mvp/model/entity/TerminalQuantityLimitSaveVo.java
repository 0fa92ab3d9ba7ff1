/*
 * Request body for binding, serialized to JSON by the model.
 */
package com.ralmedor.hboperation.mvp.model.entity;

import lombok.Data;

/**
 * 绑定/换绑运维手机时提交的本机信息
 */
@Data
public class TerminalQuantityLimitSaveVo {
    private String id;
    private String androidId;
    private String androidName;
    /**
     * Boxed, so an unset value stays null and Gson leaves it out of the body.
     */
    private Boolean root;
    private Boolean simulator;
}
