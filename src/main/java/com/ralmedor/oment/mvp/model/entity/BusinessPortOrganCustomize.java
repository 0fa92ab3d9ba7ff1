/*
 * Plain record linking one port to an organisation and to a psId and psName, each by id and name,
 * plus its own psOrganCustomizeId and a type string. It has only field accessors. It does not
 * implement Serializable, unlike most entity classes beside it, so it cannot pass through Java
 * serialization as is.
 */
package com.ralmedor.oment.mvp.model.entity;

public class BusinessPortOrganCustomize {

    private String organId;

    private String organName;

    private String portId;

    private String portName;

    private String psId;

    private String psName;

    /**
     * This record's own id, separate from organId, portId and psId.
     */
    private String psOrganCustomizeId;

    /**
     * Free-form string. Nothing here restricts its values.
     */
    private String type;

    public String getOrganId() {
        return organId;
    }

    public String getOrganName() {
        return organName;
    }

    public String getPortId() {
        return portId;
    }

    public String getPortName() {
        return portName;
    }

    public String getPsId() {
        return psId;
    }

    public String getPsName() {
        return psName;
    }

    public String getPsOrganCustomizeId() {
        return psOrganCustomizeId;
    }

    public String getType() {
        return type;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public void setPsName(String psName) {
        this.psName = psName;
    }

    public void setPsOrganCustomizeId(String psOrganCustomizeId) {
        this.psOrganCustomizeId = psOrganCustomizeId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
