/*
 * Holds one record with ids, a name, a division code, a status, a type and four day values, all as
 * String. Nothing is parsed or validated.
 */
package com.ralmedor.oment.mvp.model.entity;

public class EleOperationJudgementBean {
    /**
     * These fields have package access, so code in this package can set them directly and skip the
     * setters.
     */
    String addDay;
    String cycleDay;
    /**
     * cycleStartDay and cycleEndDay are stored independently. Nothing checks that the start comes
     * before the end or that cycleDay matches them, and any date arithmetic needs a parse first.
     */
    String cycleEndDay;
    String cycleStartDay;
    String divisionCode;
    String id;
    String psId;
    String psName;
    String status;
    String type;

    public String getAddDay() {
        return addDay;
    }

    public String getCycleDay() {
        return cycleDay;
    }

    public String getCycleEndDay() {
        return cycleEndDay;
    }

    public String getCycleStartDay() {
        return cycleStartDay;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    /**
     * id and psId are separate fields. setId never changes psId.
     */
    public String getId() {
        return id;
    }

    public String getPsId() {
        return psId;
    }

    public String getPsName() {
        return psName;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setAddDay(String addDay) {
        this.addDay = addDay;
    }

    public void setCycleDay(String cycleDay) {
        this.cycleDay = cycleDay;
    }

    public void setCycleEndDay(String cycleEndDay) {
        this.cycleEndDay = cycleEndDay;
    }

    public void setCycleStartDay(String cycleStartDay) {
        this.cycleStartDay = cycleStartDay;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public void setPsName(String psName) {
        this.psName = psName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
