package com.syvetra.utils;

import com.xc.utils.SpHelp;
import com.syvetra.application.AppData;

/**
 * 读写 SharedPreferences "user"，与登录时 SpHelp 写入的是同一个文件；没有的键返回 ""。
 */
public class SpUtils {

    public static String getSpUserValue(String key) {
        return SpHelp.getSpValue(AppData.getInstance(), "user", new String[]{key})[0];
    }

    public static void setSpUserValue(String key, String value) {
        SpHelp.setSpValue(AppData.getInstance(), "user", new String[]{key}, new String[]{value});
    }
}
