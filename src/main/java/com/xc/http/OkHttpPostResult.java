/*
 * Callbacks for a POST's response text or error, with requestCode.
 */
package com.xc.http;

public interface OkHttpPostResult {
    void httpPostResult(String result, int requestCode);

    void httpError(String error, int requestCode);
}
