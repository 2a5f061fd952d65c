/*
 * Static helpers that convert between yyyy-MM-dd strings, DatePicker fields, second timestamps and
 * weekday names. Each helper creates its own SimpleDateFormat per call with the China locale. On
 * input they cannot parse, the parsing helpers fall back to today, false or "".
 */
package com.xc.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateHelp {

    //当前时间，按pattern格式化，如 yyyy-MM-dd
    public static String getNowDate(String pattern) {
        // Pattern letters follow SimpleDateFormat, and an invalid pattern throws
        // IllegalArgumentException here.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    //yyyy-MM-dd 的日期加上 day 天（可为负），返回 yyyy-MM-dd；日期无法解析时从今天算起
    public static String getSpecifiedDay(String date, int day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            // Parsing is lenient by default, so an out-of-range day, such as 30 in a 28-day month,
            // rolls into the next month.
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            XcLog.e("DateHelp: " + e.getMessage());
        }
        // Calendar.add carries across month and year ends; for example, the last day of a month
        // plus 1 gives day 01 of the next month.
        calendar.add(Calendar.DATE, day);
        return format.format(calendar.getTime());
    }

    //前一天
    public static String getSpecifiedDayBefore(String date) {
        return getSpecifiedDay(date, -1);
    }

    //后一天
    public static String getSpecifiedDayAfter(String date) {
        return getSpecifiedDay(date, 1);
    }

    //DatePicker的年月日（月从0开始）转成 yyyy-MM-dd
    public static String getTime(int year, int month, int day) {
        // Month 0 becomes 01, and single digits are zero-padded, so day 7 becomes 07.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
    }

    //date 是否在 [begin, end] 之内（都含），格式 yyyy-MM-dd；无法解析时为 false
    public static boolean isEffectiveDate(String date, String begin, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date nowDate = format.parse(date);
            // Both ends are inclusive through not-before and not-after; any parse failure,
            // including a null argument, lands in the catch.
            return !nowDate.before(format.parse(begin)) && !nowDate.after(format.parse(end));
        } catch (Exception e) {
            return false;
        }
    }

    //秒数时间戳转成日期字符串，format为空时用 yyyy-MM-dd HH:mm:ss；不是时间戳时返回 ""
    public static String timeStamp(String seconds, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        try {
            // The seconds are multiplied by 1000 because Date takes milliseconds; non-digit input
            // makes Long.valueOf throw, which gives "".
            return new SimpleDateFormat(format, Locale.CHINA).format(new Date(Long.valueOf(seconds) * 1000));
        } catch (Exception e) {
            return "";
        }
    }

    //yyyy-MM-dd 的日期是星期几，如 prefix 为"星期"时返回"星期三"
    public static String toDayWeek(String date, String prefix) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return "";
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the seven
        // characters; a Wednesday is 4 and picks index 3.
        return prefix + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }
}
