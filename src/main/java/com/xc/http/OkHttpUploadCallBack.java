/*
 * Callback for an upload: an error message or the server's result text.
 */
package com.xc.http;

public interface OkHttpUploadCallBack {
    void uploadError(String error);

    void uploadSuccess(String result);
}
