/*
 * Measures and clears the app's internal cache directory together with its external one. The
 * external directory is counted only while external storage is mounted. Both methods take it from
 * the same helper, so the size and the clearing cover the same folders.
 */
package com.xc.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 应用缓存（内部和外部缓存目录）的大小和清除
 */
public class MyDataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        // Size type 1 asks for bytes; the helper has already rounded each part to two decimals.
        double size = XcFileUtils.getFileOrFilesSize(context.getCacheDir().getPath(), 1);
        File externalCache = externalCacheDir(context);
        if (externalCache != null) {
            size += XcFileUtils.getFileOrFilesSize(externalCache.getPath(), 1);
        }
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit reaches GB: 1536000 bytes
        // becomes 1500 and then 1.4648…, printed as 1.46MB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new DecimalFormat("0.##").format(size) + units[unit];
    }

    public static void clearAllCache(Context context) {
        XcFileUtils.deleteFile(context.getCacheDir());
        File externalCache = externalCacheDir(context);
        if (externalCache != null) {
            XcFileUtils.deleteFile(externalCache);
        }
    }

    private static File externalCacheDir(Context context) {
        // Returns null when storage is not mounted, and both callers then skip the external part.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : null;
    }
}
