/*
 * Uploads the given files to UrlConfig.UPLOAD_IMAGE with request code 0 and passes the reply text
 * to PrintFace. postFileSuccess forwards to postSuccess, and postFileError forwards to postField.
 * The plain-post callbacks are empty because printImage issues only a file post.
 */
package com.syvetra.utils.print;

import com.xc.http.OkHttpPostFileResult;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.syvetra.utils.UrlConfig;

import java.io.File;
import java.util.List;

public class PrintResult implements OkHttpPostResult, OkHttpPostFileResult {

    private OkHttpPresenter httpPresenter;
    private PrintFace printFace;

    private List<File> listFile;

    public PrintResult(List<File> listFile, PrintFace printFace) {
        this.listFile = listFile;
        this.printFace = printFace;
        // The presenter receives this object twice, once as the plain-post result and once as the
        // file-post result.
        httpPresenter = new OkHttpPresenter(this, this);
    }

    public void printImage() {
        httpPresenter.postFileNoMap(listFile, UrlConfig.UPLOAD_IMAGE, 0);
    }


    @Override
    public void httpPostResult(String result, int i) {

    }

    @Override
    public void httpError(String s, int i) {

    }

    @Override
    public void postFileSuccess(String result, int i) {
        printFace.postSuccess(result);
    }

    @Override
    public void postFileError(String result, int i) {
        printFace.postField(result);
    }
}
