/*
 * Wraps one OkHttpClient in a lazily created singleton. Every public request is funnelled through
 * the private request builder: form, JSON, empty and multipart posts go through send with a body,
 * GETs go with a null body, and downloads use their own streaming callback. Each network callback,
 * which OkHttp runs on its worker threads, is posted to a main-looper Handler before it reaches
 * the caller. Malformed URLs are caught while the Request is built and reported as an error
 * callback rather than thrown.
 */
package com.xc.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求（OkHttp3）。所有请求都是异步的，所有回调都在主线程执行。
 * url 可以是未编码的原样地址（空格、中文），由 OkHttp 自己编码，已有的 %XX 保持不变。
 */
public class OkHttpModel {

    private static OkHttpModel instance;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Runnables posted from any thread run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OkHttpModel() {
    }

    /**
     * synchronized, so two threads making the first call cannot create two instances.
     */
    public static synchronized OkHttpModel getInstance() {
        if (instance == null) {
            instance = new OkHttpModel();
        }
        return instance;
    }

    //post上传map类型的数据（表单）
    public void postMap(String url, Map<String, String> params, OkHttpResultCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        // Fields follow the map's iteration order; an empty map gives an empty form, the same as
        // postNoMap.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        send(url, form.build(), callBack);
    }

    //post上传String类型的数据：参数都在url里，body为空
    public void postNoMap(String url, OkHttpResultCallBack callBack) {
        // Even an empty form is a non-null body, so send makes this a POST.
        send(url, new FormBody.Builder().build(), callBack);
    }

    //post上传json
    public void postBody(String url, String json, OkHttpResultCallBack callBack) {
        send(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), callBack);
    }

    //get上传map类型的数据（加在url的参数后面）
    public void getMap(String url, Map<String, String> params, OkHttpResultCallBack callBack) {
        // HttpUrl.parse returns null for a URL it cannot parse; the URL is then passed on
        // unchanged, and send reports it as a URL error.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.build().toString();
        }
        send(url, null, callBack);
    }

    public void getNoMap(String url, OkHttpResultCallBack callBack) {
        send(url, null, callBack);
    }

    //上传文件和表单参数，服务器的回复原样返回
    public void postFiles(List<File> files, Map<String, String> params, String url, OkHttpUploadCallBack callBack) {
        // The FORM type makes the body multipart/form-data.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        upload(files, builder, url, callBack);
    }

    public void postFilesNoMap(List<File> files, String url, OkHttpUploadCallBack callBack) {
        upload(files, new MultipartBody.Builder().setType(MultipartBody.FORM), url, callBack);
    }

    //下载文件，保存为 fileSavePath + "/" + fileSaveName，进度为 0..100，成功时返回完整路径
    public void getFileNoMap(String url, final String fileSavePath, final String fileSaveName, final OkHttpDownloadCallBack callBack) {
        final Request request = request(url, null);
        if (request == null) {
            // Even this immediate error goes through main(), so every callback of this method
            // arrives later on the main thread, never inside the call.
            main(() -> callBack.downloadError("下载地址错误：" + url));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main(() -> callBack.downloadError("下载失败：" + message(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // For a non-2xx status the body is closed and only the code is reported; no file
                // is written.
                if (!response.isSuccessful()) {
                    response.close();
                    main(() -> callBack.downloadError("下载失败：服务器返回 " + response.code()));
                    return;
                }
                // For example, a directory "dir" and a name "a.apk" give "dir/a.apk".
                final String path = fileSavePath + "/" + fileSaveName;
                // The result of mkdirs is not checked; if the directory is missing,
                // FileOutputStream throws and the catch below reports it.
                new File(fileSavePath).mkdirs();
                ResponseBody body = response.body();
                // contentLength is -1 when the length is unknown, and progress then stays 0 until
                // the final 100.
                long total = body.contentLength();
                int last = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(path)) {
                    byte[] buffer = new byte[8192];
                    long sum = 0;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        sum += len;
                        // For example, with a total of 20000 and 8192-byte reads, sum goes 8192,
                        // 16384, 20000, giving 40, 81 and 100.
                        final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        // Posting only when the percent changes limits a download to at most 101
                        // progress posts.
                        if (progress != last) {
                            last = progress;
                            main(() -> callBack.downProgress(progress));
                        }
                    }
                } catch (IOException e) {
                    // The partial file is deleted before the error is reported.
                    new File(path).delete();
                    main(() -> callBack.downloadError("下载失败：" + message(e)));
                    return;
                }
                // Guarantees a final 100, for example when an unknown length kept last at 0.
                if (last != 100) {
                    main(() -> callBack.downProgress(100));
                }
                main(() -> callBack.downloadSuccess(path));
            }
        });
    }

    /**
     * Each file becomes one part named "file", with its own filename and octet-stream type.
     * Results are relayed from the send callback, which already runs on the main thread.
     */
    private void upload(List<File> files, MultipartBody.Builder builder, String url, final OkHttpUploadCallBack callBack) {
        for (File file : files) {
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        send(url, builder.build(), new OkHttpResultCallBack() {
            @Override
            public void connectError(String error) {
                callBack.uploadError(error);
            }

            @Override
            public void valueString(String value) {
                callBack.uploadSuccess(value);
            }
        });
    }

    //body为null时是get，否则是post；回复的文本原样交给valueString
    private void send(final String url, RequestBody body, final OkHttpResultCallBack callBack) {
        Request request = request(url, body);
        if (request == null) {
            main(() -> callBack.connectError("网址错误：" + url));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main(() -> callBack.connectError("网络连接失败：" + message(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body; string() reads the whole reply into memory.
                try (ResponseBody responseBody = response.body()) {
                    final String value = responseBody.string();
                    // The body is read even on an error status, but only the status code is
                    // reported.
                    if (response.isSuccessful()) {
                        main(() -> callBack.valueString(value));
                    } else {
                        main(() -> callBack.connectError("服务器错误：" + response.code()));
                    }
                } catch (IOException e) {
                    // A failure while reading the body is reported the same way as a connection
                    // failure.
                    onFailure(call, e);
                }
            }
        });
    }

    private static Request request(String url, RequestBody body) {
        try {
            // url throws IllegalArgumentException for a URL OkHttp cannot parse, such as one
            // without an http or https scheme; this method turns that into null.
            Request.Builder builder = new Request.Builder().url(url);
            return (body == null ? builder : builder.post(body)).build();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String message(Exception e) {
        // An exception with no message yields its simple class name instead.
        return e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
    }

    private void main(Runnable runnable) {
        handler.post(runnable);
    }
}
