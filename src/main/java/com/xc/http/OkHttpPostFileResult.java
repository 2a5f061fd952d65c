/*
 * Callbacks for an upload's raw server reply or error, with requestCode.
 */
package com.xc.http;

public interface OkHttpPostFileResult {
    //result为服务器原样返回的内容（FilePath、FileName）
    void postFileSuccess(String result, int requestCode);

    void postFileError(String error, int requestCode);
}
