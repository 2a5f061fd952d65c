/*
 * Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push; its SDK is served only by
 * Aliyun's own repository and its service is online): gives the push channel. The push server
 * cannot be reached, so registering only settles this device's id, a random 32-character hex id
 * made on the first registration and kept in the app's preferences, and answers onSuccess with
 * it on the main thread. No pushes arrive through it.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static final String PREFS = "cloud_push";
    private static final String KEY_DEVICE_ID = "device_id";

    private static PushService service;

    public static void init(Context context) {
        if (service == null) {
            service = new PushService(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /** The channel made by init; null before init. */
    public static CloudPushService getCloudPushService() {
        return service;
    }

    private static class PushService implements CloudPushService {
        private final Context context;
        private String deviceId;

        PushService(Context context) {
            this.context = context;
        }

        @Override
        public void register(Context context, final CommonCallback callback) {
            SharedPreferences prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String id = prefs.getString(KEY_DEVICE_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_DEVICE_ID, id).apply();
            }
            deviceId = id;
            final String response = id;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }
            });
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    }
}
