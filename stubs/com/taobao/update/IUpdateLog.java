// Stand-in for the Aliyun EMAS update SDK (com.taobao.update), a cloud service no registry serves:
// the log the SDK writes to.
package com.taobao.update;

public interface IUpdateLog {
    void d(String s);

    void e(String s);

    void i(String s);

    void v(String s);

    void w(String s);

    void d(String s, Throwable throwable);

    void e(String s, Throwable throwable);

    void i(String s, Throwable throwable);

    void v(String s, Throwable throwable);

    void w(String s, Throwable throwable);
}
