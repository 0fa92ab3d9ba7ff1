/*
 * Reports the state of a refresh as two flags and an error message. The fields are package-private
 * and start as false, false and null, so a new bean reads as neither complete nor successful until
 * a setter runs. Code in the same package can also write the fields directly.
 */
package com.ralmedor.oment.mvp.model.entity;

public class RefreshStatusBean {
    boolean refreshComplete;
    boolean refreshSuccess;
    String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isRefreshComplete() {
        return refreshComplete;
    }

    public boolean isRefreshSuccess() {
        return refreshSuccess;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setRefreshComplete(boolean refreshComplete) {
        this.refreshComplete = refreshComplete;
    }

    public void setRefreshSuccess(boolean refreshSuccess) {
        this.refreshSuccess = refreshSuccess;
    }
}
