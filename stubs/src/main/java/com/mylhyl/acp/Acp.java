/*
 * Stand-in for the Acp permission library (com.mylhyl.acp; served by no registry here): checks
 * the permissions and answers onGranted when all are held. Otherwise, from an Activity, it asks
 * the system for the missing ones, then answers from the state that follows (the system's own
 * answer is not routed back here); from any other Context it answers onDenied with them.
 */
package com.mylhyl.acp;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Acp {
    private static final int REQUEST_CODE = 0x0AC9;

    private final Context context;

    private Acp(Context context) {
        this.context = context;
    }

    /** A requester bound to this Context; none is kept, so no Activity outlives its screen. */
    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> denied = denied(options.permissions);
        if (!denied.isEmpty() && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), REQUEST_CODE);
            denied = denied(options.permissions);
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied);
        }
    }

    private List<String> denied(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
