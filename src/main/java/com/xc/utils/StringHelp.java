/*
 * Builds random lowercase-alphanumeric or digit-only strings, checks mainland-style 11-digit
 * mobile numbers, and formats numeric text to two decimals.
 */
package com.xc.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Random;

public class StringHelp {
    public static String getRandomString(int length) { //length表示生成字符串的长度
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // nextInt(36) picks an index from 0 to 35 with equal chance; a length of zero or less
            // gives "".
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    public static String getRandomStringNum(int length) { //length表示生成字符串的长度
        String base = "0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }


    public static boolean getPhoneIsOk(String phone) {
        // Needs both checks: exactly 11 characters, and a leading 1, a second digit from 3 to 9
        // and nine more digits; 13812345678 passes, 12812345678 fails.
        return isMatchLength(phone, 11) && isMobileNO(phone);
    }

    /**
     * str must be non-null; an empty string returns false.
     */
    public static boolean isMatchLength(String str, int length) {
        if (str.isEmpty()) {
            return false;
        }
        else {
            return str.length() == length ? true : false;
        }
    }

    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches("[1][3-9]\\d{9}");
    }

    public static String getStringTwo(String orgStr){
        DecimalFormat df =new DecimalFormat("0.00");
        // BigDecimal parses the text exactly and "0.00" keeps at least one integer digit and
        // exactly two decimals, so ".5" gives "0.50"; non-numeric text throws
        // NumberFormatException.
        return df.format(new BigDecimal(orgStr));
    }
}
