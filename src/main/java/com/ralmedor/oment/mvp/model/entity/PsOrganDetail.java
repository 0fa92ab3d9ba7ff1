/*
 * Holds eight String fields that link an organ id and a ps id with a region, server, server
 * version, type and creation time, with a plain getter and setter for each. Its fields match
 * PsOrganSubVo.PsOrganDetailsBean one for one, but the two are separate types. A value of one
 * cannot be assigned to the other without copying each field.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class PsOrganDetail implements Serializable{
    private String regionId;
    private String serverVersion;
    private String id;
    private String organId;
    private String psType;
    /**
     * A String here, unlike the Date in PsInfoBean, so no date parsing happens in this class.
     */
    private String createTime;
    private String psId;
    private String serverId;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getOrganId() {
        return organId;
    }

    public String getPsId() {
        return psId;
    }

    public String getPsType() {
        return psType;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public void setPsType(String psType) {
        this.psType = psType;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }
}
