package com.syvetra.app.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.XcLog;
import com.syvetra.app.EcamineNewActivity;
import com.syvetra.app.R;
import com.syvetra.entity.toexamine.EcamineEntity;
import com.syvetra.entity.user.UserChildEntity;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.UrlConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

public class NetWorkReceivier extends BroadcastReceiver implements OkHttpPostResult {

    private Context instance = null;
    private OkHttpPresenter httpPresenter;

    @Override
    public void onReceive(Context context, Intent intent) {
        XcLog.e(intent.getAction() + "  NetWorkReceivier");
        instance = context;
        httpPresenter = new OkHttpPresenter(this);
        httpPresenter.postNoMap(UrlConfig.USER_CHILD + "UserCode=" + SpUtils.getSpUserValue("UserCode"), 0);
    }

    @Override
    public void httpPostResult(String result, int tag) {
        switch (tag) {
            case 0:
                int zCount = 0;
                try {
                    JSONObject object = new JSONObject(result);
                    String data = object.getString("ds");
                    Gson gson = new Gson();
                    List<UserChildEntity> objects = gson.fromJson(data, new TypeToken<List<UserChildEntity>>() {
                    }.getType());
                    int total = 0;
                    for (int i = 0; i < objects.size(); i++) {
                        int count = Integer.parseInt(objects.get(i).getWaitingAmount());
                        total += count;
                    }
                    zCount = total;
                    XcLog.e(zCount + "    zCount   NetWorkReceivier");
                    if (zCount == 0) {
                        httpPresenter.postNoMap(UrlConfig.USER_ECAMINE_NO + "UserCode=" + SpUtils.getSpUserValue("UserCode") +
                                "&CoID=" + SpUtils.getSpUserValue("CoID"), 1);
                    } else {
                        ShortcutBadger.applyCount(instance, zCount);
                        String brand = Build.BRAND;
                        int flag = -1;
                        switch (brand) {
                            case "XIAOMI":
                                flag = 5;
                                break;
                            case "Xiaomi":
                                flag = 4;
                                break;
                            case "xiaomi":
                                flag = 3;
                                break;
                            case "OPPO":
                                flag = 10;
                                break;
                            case "Oppo":
                                flag = 11;
                                break;
                            case "oppo":
                                flag = 12;
                                break;
                            case "vivo":
                                flag = 13;
                                break;
                            case "VIVO":
                                flag = 14;
                                break;
                            case "Vivo":
                                flag = 15;
                                break;
                            case "Huawei":
                                flag = 0;
                                break;
                            case "HUAWEI":
                                flag = 1;
                                break;
                            case "HONOR":
                                flag = 2;
                                break;
                            case "samsung":
                                flag = 7;
                                break;
                            case "Samsung":
                                flag = 6;
                                break;
                            case "LG":
                                flag = 8;
                                break;
                            case "Lg":
                                flag = 9;
                                break;
                            case "Sony":
                                flag = 16;
                                break;
                            case "SONY":
                                flag = 17;
                                break;
                            case "sony":
                                flag = 18;
                                break;
                            case "NOVA":
                                flag = 19;
                                break;
                            case "HTC":
                                flag = 20;
                                break;
                        }
                        switch (flag) {
                            case 0:
                                setBadgeNum(zCount);
                                break;
                            case 1:
                                setBadgeNum(zCount);
                                break;
                            case 2:
                                setBadgeNum(zCount);
                                break;
                            case 3:
                                setNotificationBadge(zCount, instance);
                                break;
                            case 4:
                                setNotificationBadge(zCount, instance);
                                break;
                            case 5:
                                setNotificationBadge(zCount, instance);
                                break;
                            case 6:
                                setSamsungBadge(zCount, instance);
                                break;
                            case 7:
                                setSamsungBadge(zCount, instance);
                                break;
                            case 8:
                                setSamsungBadge(zCount, instance);
                                break;
                            case 9:
                                setSamsungBadge(zCount, instance);
                                break;
                            case 10:
                                setBadgeOfOPPO(instance, notificationId, zCount);
                                break;
                            case 11:
                                setBadgeOfOPPO(instance, notificationId, zCount);
                                break;
                            case 12:
                                setBadgeOfOPPO(instance, notificationId, zCount);
                                break;
                            case 13:
                                setVivoBadge(zCount);
                                break;
                            case 14:
                                setVivoBadge(zCount);
                                break;
                            case 15:
                                setVivoBadge(zCount);
                                break;
                            case 16:
                                setBadgeOfSony(instance, notificationId, zCount);
                                break;
                            case 17:
                                setBadgeOfSony(instance, notificationId, zCount);
                                break;
                            case 18:
                                setBadgeOfSony(instance, notificationId, zCount);
                                break;
                            case 19:
                                setBadgeOfNOVA(instance, notificationId, zCount);
                                break;
                            case 20:
                                setBadgeOfHTC(instance, notificationId, zCount);
                                break;
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ShortcutBadger.applyCount(instance, zCount);
                break;
            case 1:
                try {
                    JSONObject object = new JSONObject(result);
                    String data = object.getString("ds");
                    Gson gson = new Gson();
                    List<EcamineEntity> listEntity = gson.fromJson(data, new TypeToken<List<EcamineEntity>>() {
                    }.getType());
                    ShortcutBadger.applyCount(instance, listEntity.size());
                    XcLog.e(listEntity.size() + "     listEntity   NetWorkReceivier");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void httpError(String error, int tag) {

    }

    /*
     * 华为桌面角标是否可用
     */
    boolean mIsSupportedBade = true;

    /*
     * 华为
     */
    public void setBadgeNum(int num) {
        try {
            Bundle bunlde = new Bundle();
            bunlde.putString("package", "com.syvetra.app");
            bunlde.putString("class", "com.syvetra.app.EcamineNewActivity");
            bunlde.putInt("badgenumber", num);
            instance.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);
        } catch (Exception e) {
            mIsSupportedBade = false;
        }
    }

    private int notificationId = 101;

    /*
     * 获取启动页类名
     */
    private static String getLauncherClassName(Context context) {
        ComponentName name = getLauncherComponentName(context);
        if (name == null) {
            return "";
        } else {
            return name.getClassName();
        }
    }

    private static ComponentName getLauncherComponentName(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            return intent.getComponent();
        }
        return null;
    }

    /*
     * 小米
     */
    public boolean setNotificationBadge(int badgeNum, Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("badge", "badge", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(true);
            manager.createNotificationChannel(channel);
        }
        Intent intent1 = new Intent(context, EcamineNewActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "badge")
                .setContentTitle("示例办公")
                .setContentText("您有" + badgeNum + "条未审批")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_image))
                .setSmallIcon(R.mipmap.app_image)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setChannelId("badge")
                .setNumber(badgeNum)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        Notification notification = builder.build();
        try {
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, badgeNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        manager.notify(notificationId++, notification);
        return true;
    }

    /*
     * 三星
     */
    private static boolean setSamsungBadge(int badgeNumber, Context context) {
        try {
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", badgeNumber);
            intent.putExtra("badge_count_package_name", "com.syvetra.app");
            intent.putExtra("badge_count_class_name", "com.syvetra.app.EcamineNewActivity");
            context.sendBroadcast(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /*
     * oppo
     */
    private void setBadgeOfOPPO(Context context, int notificationId, int badgeCount) {
        if (badgeCount == 0) {
            badgeCount = -1;
        }
        try {
            Intent intent = new Intent("com.oppo.unsettledevent");
            intent.putExtra("pakeageName", context.getPackageName());
            intent.putExtra("number", badgeCount);
            intent.putExtra("upgradeNumber", badgeCount);

            if (canResolveBroadcast(intent)) {
                context.sendBroadcast(intent);
            } else {
                try {
                    Intent intent1 = new Intent(context, EcamineNewActivity.class);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, 0);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "badge")
                            .setContentTitle("示例办公")
                            .setContentText("您有" + badgeCount + "条未审批")
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_image))
                            .setSmallIcon(R.mipmap.app_image)
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent)
                            .setChannelId("badge")
                            .setNumber(badgeCount)
                            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    Notification notification = builder.build();
                    Bundle extra = new Bundle();
                    extra.putInt("app_badge_count", badgeCount);
                    context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, extra);
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (badgeCount != 0) {
                        notificationManager.notify(notificationId, notification);
                    } else {
                        notificationManager.cancel(notificationId);
                    }
                } catch (Throwable cause) {
                    Log.e("OPPO Badge error", "unable to resolve intent: " + intent.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("OPPO Badge error", "set Badge failed");
        }
    }

    /*
     * vivo
     */
    private void setVivoBadge(int badgeNumber) {
        Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        intent.putExtra("packageName", instance.getPackageName());
        ComponentName launchComponent = instance.getPackageManager().getLaunchIntentForPackage(instance.getPackageName()).getComponent();
        intent.putExtra("className", launchComponent.getClassName());
        intent.putExtra("notificationNum", badgeNumber);
        instance.sendBroadcast(intent);
    }

    /*
   * 判断intent是否可执行
   */
    private boolean canResolveBroadcast(Intent intent) {
        PackageManager packageManager = instance.getPackageManager();
        List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);
        return receivers != null && receivers.size() > 0;
    }

    /*
     * sony
     */
    private void setBadgeOfSony(Context context, int notificationId, int badgeCount) {
        String launcherClassName = getLauncherClassName(context);
        if (launcherClassName == null) {
            return;
        }
        boolean isShowMessage = (badgeCount > 0);
        String action = "com.sonyericsson.home.action.UPDATE_BADGE";
        String cTag = "";
        String cPks = "";
        if (badgeCount < 1) cTag = "";
        else if (badgeCount > 99) cTag = "99";
        else cTag = badgeCount + "";
        cPks = context.getPackageName();
        try {
            Intent intent = new Intent();
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", isShowMessage);
            intent.setAction(action);
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", launcherClassName);
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", cTag);
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", cPks);
            context.sendBroadcast(intent);
            Intent intent1 = new Intent(context, EcamineNewActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, 0);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "badge")
                    .setContentTitle("示例办公")
                    .setContentText("您有" + badgeCount + "条未审批")
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_image))
                    .setSmallIcon(R.mipmap.app_image)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setChannelId("badge")
                    .setNumber(badgeCount)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
            Notification notification = builder.build();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (badgeCount != 0) {
                notificationManager.notify(notificationId, notification);
            } else {
                notificationManager.cancel(notificationId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SONY Badge error", "set Badge failed");
        }
    }

    /*
     * nova
     */
    private void setBadgeOfNOVA(Context context, int notificationId, int badgeCount) {
        try {

            ContentValues contentValues = new ContentValues();
            contentValues.put("tag", context.getPackageName() + "/" + getLauncherClassName(context));
            contentValues.put("count", badgeCount);
            context.getContentResolver().insert(Uri.parse("content://com.teslacoilsw.notifier/unread_count"), contentValues);
            Intent intent1 = new Intent(context, EcamineNewActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, 0);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "badge")
                    .setContentTitle("示例办公")
                    .setContentText("您有" + badgeCount + "条未审批")
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_image))
                    .setSmallIcon(R.mipmap.app_image)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setChannelId("badge")
                    .setNumber(badgeCount)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
            Notification notification = builder.build();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (badgeCount != 0) {
                notificationManager.notify(notificationId, notification);
            } else {
                notificationManager.cancel(notificationId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("NOVA Badge error", "set Badge failed");
        }
    }

    /*
     * HTC
     */
    private void setBadgeOfHTC(Context context, int notificationId, int badgeCount) {
        try {
            Intent intent = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
            ComponentName launchComponent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent();
            intent.putExtra("com.htc.launcher.extra.COMPONENT", launchComponent.flattenToShortString());
            intent.putExtra("com.htc.launcher.extra.COUNT", badgeCount);
            Intent intent2 = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
            intent2.putExtra("packagename", context.getPackageName());
            intent2.putExtra("count", badgeCount);
            if (canResolveBroadcast(intent) || canResolveBroadcast(intent2)) {
                context.sendBroadcast(intent);
                context.sendBroadcast(intent2);
            } else {
                Log.e("HTC Badge error", "unable to resolve intent: " + intent2.toString());
            }
            Intent intent1 = new Intent(context, EcamineNewActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, 0);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "badge")
                    .setContentTitle("示例办公")
                    .setContentText("您有" + badgeCount + "条未审批")
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_image))
                    .setSmallIcon(R.mipmap.app_image)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setChannelId("badge")
                    .setNumber(badgeCount)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
            Notification notification = builder.build();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (badgeCount != 0) {
                notificationManager.notify(notificationId, notification);
            } else {
                notificationManager.cancel(notificationId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("HTC Badge error", "set Badge failed");
        }
    }

    /*
     * zuk
     */
    private void setBadgeOfZUK(Context context, int notificationId, int badgeCount) {
        Uri BADGE_CONTENT_URI = Uri.parse("content://com.android.badge/badge");
        try {
            Bundle extra = new Bundle();
            extra.putInt("app_badge_count", badgeCount);
            context.getContentResolver().call(BADGE_CONTENT_URI, "setAppBadgeCount", null, extra);
            Intent intent1 = new Intent(context, EcamineNewActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, 0);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "badge")
                    .setContentTitle("示例办公")
                    .setContentText("您有" + badgeCount + "条未审批")
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_image))
                    .setSmallIcon(R.mipmap.app_image)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setChannelId("badge")
                    .setNumber(badgeCount)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
            Notification notification = builder.build();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (badgeCount != 0) {
                notificationManager.notify(notificationId, notification);
            } else {
                notificationManager.cancel(notificationId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ZUK Badge error", "set Badge failed");
        }
    }
}
