/*
 * Opens the system app-details settings screen for the calling app's package, where the user can
 * change its permissions. An activity is needed to start that screen.
 */
package com.xc.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class JumpPermissionManagement {

    //打开本应用的系统设置页，在那里管理权限
    public static void GoToSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
