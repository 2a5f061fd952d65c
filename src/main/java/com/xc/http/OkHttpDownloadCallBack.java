/*
 * Callbacks for a file download: an error message, the saved path on success, and percent
 * progress.
 */
package com.xc.http;

public interface OkHttpDownloadCallBack {
    void downloadError(String error);

    void downloadSuccess(String result);

    void downProgress(int progress);
}
