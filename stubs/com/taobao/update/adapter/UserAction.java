// Stand-in for the Aliyun EMAS update SDK (com.taobao.update), a cloud service no registry serves:
// the user's answer to an update prompt.
package com.taobao.update.adapter;

public interface UserAction {
    void onConfirm();

    void onCancel();

    String getConfirmText();

    String getCancelText();
}
