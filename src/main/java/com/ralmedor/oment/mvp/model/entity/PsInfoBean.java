/*
 * Holds one record's identifiers, name, credit code, phone, enable value and creation time as
 * plain fields with getters and setters, and adds no logic of its own. The block comment below
 * lists every key as string, which matches the String fields, but it omits createTime, which is a
 * java.util.Date. Date is mutable, and the getter returns the stored instance itself, so changing
 * the returned object changes the bean.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;
import java.util.Date;

public class PsInfoBean implements Serializable {

    /**
     * tianyanchaPsId : string
     * phone : string
     * organId : string
     * licenseImgResultId : string
     * id : string
     * enable : string
     * creditCode : string
     * psName : string
     */

    private String tianyanchaPsId;
    private String phone;
    private String organId;
    private String licenseImgResultId;
    private String id;
    /**
     * The only non-String field here; how a text value becomes this Date depends on whatever code
     * fills the bean.
     */
    private Date createTime;
    /**
     * Kept as text, not boolean; this class gives no meaning to its values.
     */
    private String enable;
    private String creditCode;
    private String psName;

    public Date getCreateTime() {
        return createTime;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getEnable() {
        return enable;
    }

    public String getId() {
        return id;
    }

    public String getLicenseImgResultId() {
        return licenseImgResultId;
    }

    public String getOrganId() {
        return organId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPsName() {
        return psName;
    }

    public String getTianyanchaPsId() {
        return tianyanchaPsId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLicenseImgResultId(String licenseImgResultId) {
        this.licenseImgResultId = licenseImgResultId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPsName(String psName) {
        this.psName = psName;
    }

    public void setTianyanchaPsId(String tianyanchaPsId) {
        this.tianyanchaPsId = tianyanchaPsId;
    }
}
