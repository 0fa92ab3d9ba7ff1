// Stand-in for the Aliyun EMAS update SDK (com.taobao.update), a cloud service no registry serves:
// its runtime, which needs no setting up here.
package com.taobao.update.common.framework;

public class UpdateRuntime {
    public static void init() {
    }
}
