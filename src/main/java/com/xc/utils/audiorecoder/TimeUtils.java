/*
 * Formats a millisecond duration as zero-padded minutes and seconds, so 125900 ms gives 02:05.
 */
package com.xc.utils.audiorecoder;

import java.util.Locale;

public class TimeUtils {

    //毫秒转成 mm:ss
    public static String long2String(long time) {
        long second = time / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", second / 60, second % 60);
    }
}
