/*
 * Carries one manager record as text: name, phone, id, region names, region ids and an enable
 * value, all stored and returned unchanged.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class DiscountUserBean implements Serializable {
    private String managerName;
    private String phone;
    private String managerId;
    /**
     * regionNames and regionIds are each a single string. Nothing here splits them or checks that
     * the names and ids line up.
     */
    private String regionNames;
    private String regionIds;
    /**
     * A String, not a boolean, so callers must compare its text.
     */
    private String enable;

    public String getEnable() {
        return enable;
    }

    public String getManagerId() {
        return managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegionIds() {
        return regionIds;
    }

    public String getRegionNames() {
        return regionNames;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegionIds(String regionIds) {
        this.regionIds = regionIds;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }
}
