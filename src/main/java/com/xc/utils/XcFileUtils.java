/*
 * File helpers for creating, deleting, measuring and reading files under a path. Deleting and
 * sizing both recurse through listFiles and treat anything whose listing is null as a plain file.
 * Failures are logged through XcLog or ignored; none are thrown.
 */
package com.xc.utils;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class XcFileUtils {

    //创建文件夹
    public static void createFilePath(String path) {
        new File(path).mkdirs();
    }

    //文件不存在时创建（连同上级文件夹）
    public static void createFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                XcLog.e("createFile " + path + ": " + e.getMessage());
            }
        }
    }

    //删除文件，文件夹连同其中所有内容一起删除
    public static void deleteFile(File file) {
        // A plain file or a missing path lists as null and goes straight to delete. A directory is
        // emptied first, because delete fails on a directory that is not empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    //删除一个文件，path为null时什么都不做
    public static void deleteFilePath(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    //文件或文件夹的大小，sizeType：1 B，2 KB，3 MB，4 GB；不存在时为0，保留两位小数
    public static double getFileOrFilesSize(String path, int sizeType) {
        double size = getSize(new File(path));
        // Each step past type 1 divides by 1024, with at most three divisions: type 3 on 3145728
        // bytes gives 3.0, and any type above 4 acts as 4.
        for (int i = 1; i < sizeType && i < 4; i++) {
            size /= 1024;
        }
        // Rounds half up to two decimal places, so 0.125 becomes 0.13.
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private static long getSize(File file) {
        File[] children = file.listFiles();
        // A null listing means a plain file or a missing path; length() gives 0 for a missing one,
        // which is where the documented 0 comes from.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    //读出文本文件的内容，读不到时为 ""
    public static String getTxtString(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            XcLog.e("getTxtString " + path + ": " + e.getMessage());
            return "";
        }
    }
}
