/*
 * Pairs a port name with a chosen flag, which starts false until setChoose(true) is called.
 */
package com.ralmedor.oment.mvp.model.entity;

public class ChoosePortListInfo {
    private String portName;
    private boolean isChoose;

    public String getPortName() {
        return portName;
    }

    /**
     * Under JavaBeans naming, this getter and setChoose expose the property as choose, not
     * isChoose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

}
