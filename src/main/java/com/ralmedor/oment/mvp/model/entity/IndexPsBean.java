/*
 * Mutable, serializable holder for six string values: an id, a name, a type, a region id, a server
 * id and a server version. Each field has a plain getter and setter with no validation, so each
 * value stays null until its setter runs.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class IndexPsBean implements Serializable {

    /**
     * These fields have no access modifier, so other classes in this package can read or write
     * them directly without the accessors.
     */
    String psId;
    String psName;
    String psType;
    String regionId;
    String serverId;
    String serverVersion;

    public String getPsId() {
        return psId;
    }

    public String getPsName() {
        return psName;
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

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public void setPsName(String psName) {
        this.psName = psName;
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
