/*
 * Turns calls on the shared OkHttpModel into results for the screen's listeners, tagging every
 * outcome with the caller's integer code so one listener can tell several requests apart. Each
 * method builds an anonymous callback that forwards the model's error or success to one listener
 * field: text posts go to postResult, text gets to getResult, uploads to postFileResult and
 * downloads to getFileResult. The constructors decide which of these fields are set, so a
 * presenter should only be used for the kinds of request whose listener it was given. postNoMap,
 * postBody and getNoMap pass the response text through blankNulls before delivery, while postMap
 * and getMap deliver it unchanged. postNoMap also appends a timestamp and the URL without its
 * query to a log file before sending.
 */
package com.xc.http;

import android.util.Log;

import com.xc.utils.DateHelp;
import com.xc.utils.XcLog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Map;

public class OkHttpPresenter {

    /**
     * One model instance obtained from getInstance, so every presenter issues its requests through
     * the same model.
     */
    private OkHttpModel model = OkHttpModel.getInstance();
    /**
     * Listener fields stay null unless a constructor sets them.
     */
    private OkHttpPostResult postResult;
    private OkHttpPostFileResult postFileResult;
    private OkHttpGetFileResult getFileResult;
    private OkHttpGetResult getResult;

    public OkHttpPresenter(OkHttpGetResult getResult) {
        this.getResult = getResult;
    }

    public OkHttpPresenter(OkHttpGetResult getResult, OkHttpPostFileResult postFileResult) {
        this.getResult = getResult;
        this.postFileResult = postFileResult;
    }

    public OkHttpPresenter(OkHttpGetResult getResult, OkHttpPostResult postResult) {
        this.getResult = getResult;
        this.postResult = postResult;
    }

    public OkHttpPresenter(OkHttpPostResult postResult) {
        this.postResult = postResult;
    }

    public OkHttpPresenter(OkHttpPostResult postResult, OkHttpGetFileResult getFileResult) {
        this.postResult = postResult;
        this.getFileResult = getFileResult;
    }

    public OkHttpPresenter(OkHttpPostResult postResult, OkHttpPostFileResult postFileResult) {
        this.postResult = postResult;
        this.postFileResult = postFileResult;
    }

    public OkHttpPresenter(OkHttpPostResult postResult, OkHttpPostFileResult postFileResult, OkHttpGetFileResult getFileResult) {
        this.postResult = postResult;
        this.postFileResult = postFileResult;
        this.getFileResult = getFileResult;
    }


    //post上传map类型的数据
    public void postMap(String url, Map<String, String> params, final int postCode) {
        model.postMap(url, params, new OkHttpResultCallBack() {
            @Override
            public void connectError(String error) {
                postResult.httpError(error, postCode);
            }

            @Override
            public void valueString(String value) {
                postResult.httpPostResult(value, postCode);
            }
        });
    }


    //post上传String类型的数据
    public void postNoMap(final String url, final int postCode) {
        XcLog.e(postCode + "   " + url);
        String timeString = DateHelp.getNowDate("yyyy-MM-dd HH:mm:ss") + "\r\n" + url.split("\\?")[0] + "\r\n";
        try {
            File file = new File("/mnt/sdcard/xcxoa/posturl.txt");

            if (!file.exists()) {
                Log.e("TestFile", "Create the file:" + "/sdcard/waste/posturl.txt");
                // Parent folders must exist before createNewFile, which otherwise throws.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            // Mode "rwd" makes each write reach storage before returning; seeking to the current
            // length appends instead of overwriting.
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            try {
                raf.seek(file.length());
                raf.write(timeString.getBytes());
            } finally {
                raf.close();
            }
        } catch (Exception e) {
            XcLog.e("Error on write File:" + e);
        }

        model.postNoMap(url, new OkHttpResultCallBack() {
            @Override
            public void connectError(String error) {
                XcLog.e(postCode + "   " + error);
                postResult.httpError(error, postCode);
            }

            @Override
            public void valueString(String value) {
                value = blankNulls(value);
                XcLog.e(postCode + "   " + value);
                postResult.httpPostResult(value, postCode);
            }
        });
    }

    /**
     * Replaces each unquoted null in JSON-like text with an empty string literal, tracking whether
     * the scan is inside a quoted string. Inside quotes, a backslash and the character after it
     * are copied together, so an escaped quote does not end the string. For {"a":null,"b":"null"}
     * the first null becomes "" and the quoted one is kept, giving {"a":"","b":"null"}.
     */
    private static String blankNulls(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        boolean inStr = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (inStr) {
                if (c == '\\' && i + 1 < s.length()) {
                    sb.append(c).append(s.charAt(++i));
                    continue;
                }
                if (c == '"') inStr = false;
            } else if (c == '"') {
                inStr = true;
            } else if (s.startsWith("null", i)) {
                sb.append("\"\"");
                // Adding 3 here plus the loop's own increment moves past all four letters of null.
                i += 3;
                continue;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Sends params as the raw request body; the argument order is body first, then URL, which is
     * the reverse of the model call.
     */
    public void postBody(String params, String url, final int postCode) {
        XcLog.e(postCode + "   " + params);
        model.postBody(url, params, new OkHttpResultCallBack() {
            @Override
            public void connectError(String error) {
                XcLog.e(postCode + "   " + error);
                postResult.httpError(error, postCode);
            }

            @Override
            public void valueString(String value) {
                value = blankNulls(value);
                XcLog.e(postCode + "   " + value);
                postResult.httpPostResult(value, postCode);
            }
        });
    }

    //get上传map类型的数据
    public void getMap(String url, Map<String, String> params, final int getCode) {
        model.getMap(url, params, new OkHttpResultCallBack() {
            @Override
            public void connectError(String error) {
                getResult.httpError(error, getCode);
            }

            @Override
            public void valueString(String value) {
                getResult.httpGetResult(value, getCode);
            }
        });
    }

    //get上传String类型的数据
    public void getNoMap(String url, final int postCode) {
        // The code is passed through to getResult even though the parameter is named postCode.
        XcLog.e(postCode + "   " + url);
        model.getNoMap(url, new OkHttpResultCallBack() {
            @Override
            public void connectError(String error) {
                XcLog.e(postCode + "   " + error);
                getResult.httpError(error, postCode);
            }

            @Override
            public void valueString(String value) {
                value = blankNulls(value);
                XcLog.e(postCode + "   " + value);
                getResult.httpGetResult(value, postCode);
            }
        });
    }


    //上传文件
    public void postFile(List<File> files, Map<String, String> params, String url, final int postFileCode) {
        model.postFiles(files, params, url, new OkHttpUploadCallBack() {
            @Override
            public void uploadError(String error) {
                postFileResult.postFileError(error, postFileCode);
            }

            @Override
            public void uploadSuccess(String result) {
                postFileResult.postFileSuccess(result, postFileCode);
            }
        });
    }

    //上传文件
    public void postFileNoMap(List<File> files, String url, final int postFileCode) {
        // Same as postFile but sends only the files, with no extra form fields.
        model.postFilesNoMap(files, url, new OkHttpUploadCallBack() {
            @Override
            public void uploadError(String error) {
                postFileResult.postFileError(error, postFileCode);
            }

            @Override
            public void uploadSuccess(String result) {
                postFileResult.postFileSuccess(result, postFileCode);
                XcLog.e(result + "    " + postFileCode);
            }
        });
    }

    //下载文件
    public void getFileNoMap(String fileSavePath, String fileSaveName, String url, final int getFileCode) {
        // The model takes the URL first, then folder and file name, unlike this method's parameter
        // order.
        model.getFileNoMap(url, fileSavePath, fileSaveName, new OkHttpDownloadCallBack() {
            @Override
            public void downloadError(String error) {
                getFileResult.getFileError(error, getFileCode);
            }

            @Override
            public void downloadSuccess(String result) {
                getFileResult.getFileSuccess(result, getFileCode);
            }

            @Override
            public void downProgress(int progress) {
                // Progress updates are forwarded with the same code as the final success or error.
                getFileResult.getFileProgess(progress, getFileCode);
            }
        });
    }


}
