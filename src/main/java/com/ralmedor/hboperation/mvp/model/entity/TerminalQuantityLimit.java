/*
 * Gson target for one binding record, with Lombok accessors.
 */
package com.ralmedor.hboperation.mvp.model.entity;

import lombok.Data;

/**
 * 账号绑定的运维手机记录。bindingStatus："1" 已绑定，"0" 已解绑（封禁期内）
 */
@Data
public class TerminalQuantityLimit {
    private String id;
    private String androidId;
    private String androidName;
    /**
     * Held as a string, so callers compare it to "1" or "0" rather than testing a boolean.
     */
    private String bindingStatus;
    private String updateTime;
    private String unbanTime;
}
