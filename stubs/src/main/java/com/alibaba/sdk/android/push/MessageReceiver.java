/*
 * Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push; its SDK is served only by
 * Aliyun's own repository and its service is online): the broadcast receiver base class that
 * hands a received push on to the app's callbacks. The broadcast carries the push in extras:
 *   "type"          message | notification | opened | clickedWithNoAction | receivedInApp | removed
 *   "messageId"     the push id
 *   "title", "content"  title and body (the body is the summary of a notification)
 *   "extraMap"      the notification's extra parameters as a JSON object text
 *   "openType", "openActivity", "openUrl"  how an in-app notification would open
 */
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        String messageId = intent.getStringExtra("messageId");
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String extra = intent.getStringExtra("extraMap");
        if ("message".equals(type)) {
            onMessage(context, new CPushMessage(messageId, title, content));
        } else if ("notification".equals(type)) {
            onNotification(context, title, content, toMap(extra));
        } else if ("opened".equals(type)) {
            onNotificationOpened(context, title, content, extra);
        } else if ("clickedWithNoAction".equals(type)) {
            onNotificationClickedWithNoAction(context, title, content, extra);
        } else if ("receivedInApp".equals(type)) {
            onNotificationReceivedInApp(context, title, content, toMap(extra), intent.getIntExtra("openType", 0),
                    intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
        } else if ("removed".equals(type)) {
            onNotificationRemoved(context, messageId);
        }
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage cPushMessage);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null || json.length() == 0) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (Exception ignored) {
            // not a JSON object: no extra parameters
        }
        return map;
    }
}
