/*
 * Callback for a text request: a connection error message or the response text.
 */
package com.xc.http;

public interface OkHttpResultCallBack {
    void connectError(String error);
    void valueString(String value);
}
