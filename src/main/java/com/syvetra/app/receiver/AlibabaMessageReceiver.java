package com.syvetra.app.receiver;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.syvetra.utils.notification.XcNotificationUtils;

import java.util.Map;

public class AlibabaMessageReceiver extends MessageReceiver {
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.e("AlibabaMessageReceiver", "Receive notification, " + "title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
        beginRespond(context, title, summary);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e("AlibabaMessageReceiver", "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        beginRespond(context, cPushMessage.getTitle(), cPushMessage.getContent());
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.e("AlibabaMessageReceiver", "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);

    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.e("AlibabaMessageReceiver", "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);

    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.e("AlibabaMessageReceiver", "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);

    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.e("AlibabaMessageReceiver", "onNotificationRemoved");
    }

    //收到消息时：1.播放提示音 2.震动 3.发送广播，刷新消息列表/右下角图标小红点 4.8.0及以上弹出通知
    private void beginRespond(Context context, String title, String summary) {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(context, notification);
        r.play();

        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(1000);

        Intent intent = new Intent("com.xc.indexrightreciever");
        context.sendBroadcast(intent);

        Intent intent2 = new Intent("com.xc.workreciever");
        intent2.putExtra("code", "1");
        context.sendBroadcast(intent2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            XcNotificationUtils.setNotification(context, title, summary);
        }
    }
}
