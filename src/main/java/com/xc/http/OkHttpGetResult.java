/*
 * Callbacks for a GET's response text or error, each with requestCode.
 */
package com.xc.http;

public interface OkHttpGetResult {
    void httpGetResult(String result, int requestCode);

    void httpError(String error, int requestCode);
}
