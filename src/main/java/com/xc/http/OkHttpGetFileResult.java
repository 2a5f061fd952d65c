/*
 * Callbacks for a file fetch's saved path, error or progress, each with an int requestCode.
 */
package com.xc.http;

public interface OkHttpGetFileResult {
    //filePath为下载文件的完整本地路径
    void getFileSuccess(String filePath, int requestCode);

    void getFileError(String error, int requestCode);

    //progress为0..100的百分比
    void getFileProgess(int progress, int requestCode);
}
