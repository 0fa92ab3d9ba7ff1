/*
 * Callback contract for requesting a verification code and receiving the entered one.
 */
package com.ralmedor.oment.utils;

public interface VerifyCodeHandler {
    void handleRequestCode();

    void handleCodeInputDone(String code);
}
