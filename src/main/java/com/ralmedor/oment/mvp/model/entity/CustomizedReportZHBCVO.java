/*
 * Holds one report row as text: a port name, two workPart values, and an average and a cou value
 * for each of nox, so2 and klw. The setters come before the getters, and each one just stores or
 * returns one field.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the Java runtime derives one from the class structure. Adding,
 * removing or renaming a field changes it and stops older serialized instances from being read.
 */
public class CustomizedReportZHBCVO implements Serializable {
    private String portName;
    private String workPart1;
    private String workPart2;
    /**
     * Each DayAvg field has a DayCou field with the same prefix. Adding another pair needs both
     * fields plus their setters and getters.
     */
    private String noxDayAvg;
    private String noxDayCou;
    private String so2DayAvg;
    private String so2DayCou;
    private String klwDayAvg;
    private String klwDayCou;

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setWorkPart1(String workPart1) {
        this.workPart1 = workPart1;
    }

    public void setWorkPart2(String workPart2) {
        this.workPart2 = workPart2;
    }

    public void setNoxDayAvg(String noxDayAvg) {
        this.noxDayAvg = noxDayAvg;
    }

    public void setNoxDayCou(String noxDayCou) {
        this.noxDayCou = noxDayCou;
    }

    public void setSo2DayAvg(String so2DayAvg) {
        this.so2DayAvg = so2DayAvg;
    }

    public void setSo2DayCou(String so2DayCou) {
        this.so2DayCou = so2DayCou;
    }

    public void setKlwDayAvg(String klwDayAvg) {
        this.klwDayAvg = klwDayAvg;
    }

    public void setKlwDayCou(String klwDayCou) {
        this.klwDayCou = klwDayCou;
    }

    public String getPortName() {
        return portName;
    }

    public String getWorkPart1() {
        return workPart1;
    }

    public String getWorkPart2() {
        return workPart2;
    }

    public String getNoxDayAvg() {
        return noxDayAvg;
    }

    public String getNoxDayCou() {
        return noxDayCou;
    }

    public String getSo2DayAvg() {
        return so2DayAvg;
    }

    public String getSo2DayCou() {
        return so2DayCou;
    }

    public String getKlwDayAvg() {
        return klwDayAvg;
    }

    public String getKlwDayCou() {
        return klwDayCou;
    }
}
