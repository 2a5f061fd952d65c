/*
 * Sends error messages to the Android log under one fixed tag.
 */
package com.xc.utils;

import android.util.Log;

public class XcLog {
    private static final String TAG = "XcLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
