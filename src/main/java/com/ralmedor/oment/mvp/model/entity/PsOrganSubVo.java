/*
 * Describes a sub-organ under an organ: its id, name, record id and end time, plus a list of
 * detail entries held as the nested PsOrganDetailsBean. The list is stored and returned as given
 * and stays null until set, so code that iterates getPsOrganDetails must handle null. Each nested
 * entry carries the same eight String fields as PsOrganDetail but is a distinct type. Both classes
 * implement Serializable, and the static nested class holds no reference to an outer instance, so
 * each entry serializes on its own.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PsOrganSubVo implements Serializable {
    private String subOrganName;
    private String subOrganId;
    private String id;
    /**
     * Kept as text; nothing here parses or compares it.
     */
    private String endTime;
    private String organId;
    /**
     * The element type is the nested class below, not PsOrganDetail, so lists of the two types are
     * not interchangeable.
     */
    private List<PsOrganDetailsBean> psOrganDetails;

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getOrganId() {
        return organId;
    }

    public List<PsOrganDetailsBean> getPsOrganDetails() {
        return psOrganDetails;
    }

    public String getSubOrganId() {
        return subOrganId;
    }

    public String getSubOrganName() {
        return subOrganName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setPsOrganDetails(List<PsOrganDetailsBean> psOrganDetails) {
        this.psOrganDetails = psOrganDetails;
    }

    public void setSubOrganId(String subOrganId) {
        this.subOrganId = subOrganId;
    }

    public void setSubOrganName(String subOrganName) {
        this.subOrganName = subOrganName;
    }

    /**
     * Static, so instances exist without an enclosing PsOrganSubVo and can be built on their own.
     */
    public static class PsOrganDetailsBean implements Serializable {
        /**
         * regionId : string
         * serverVersion : string
         * id : string
         * organId : string
         * psType : string
         * createTime : string
         * psId : string
         * serverId : string
         */

        private String regionId;
        private String serverVersion;
        private String id;
        private String organId;
        private String psType;
        /**
         * A String like every field in this class, as the block comment above lists.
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
}
