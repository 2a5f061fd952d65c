/*
 * Maps each character of a string to a lowercase pinyin initial. It turns the character's two-byte
 * GB2312 code into a section-position number and finds which SEC_POS_VALUE range holds it. ASCII,
 * one-byte results and codes outside every range pass through unchanged.
 */
package com.syvetra.app.fragment.contact;

import java.io.UnsupportedEncodingException;

/**
 * 汉字转拼音首字母（GB2312 一级汉字按拼音排序，按区位码查表）。
 */
public class ChineseToEnglish {

    /**
     * 各拼音首字母在 GB2312 中的起始区位码，最后一项是一级汉字的结束位置
     */
    private static final int[] SEC_POS_VALUE = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String FIRST_LETTER = "abcdefghjklmnopqrstwxyz";

    /**
     * 字符的编码：ASCII 字符返回本身的值，汉字返回 GB2312 编码（两个字节）
     */
    public static int getCnAscii(char cn) {
        if (cn < 128) {
            return cn;
        }
        try {
            byte[] bytes = String.valueOf(cn).getBytes("GB2312");
            if (bytes.length == 2) {
                return (bytes[0] & 0xff) << 8 | (bytes[1] & 0xff);
            }
            return bytes[0];
        } catch (UnsupportedEncodingException e) {
            return cn;
        }
    }

    /**
     * 取每个汉字的拼音首字母（小写），其他字符保留，例如 "张三" 得到 "zs"
     */
    public static String getFirstSpell(String chinese) {
        StringBuilder builder = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            int ascii = getCnAscii(c);
            // Example: bytes 0xB0 0xA1 give (176 - 160) * 100 + (161 - 160) = 1601, the first
            // range start, so the letter is 'a'.
            int secPos = ((ascii >> 8) - 160) * 100 + (ascii & 0xff) - 160;
            char letter = c;
            // ascii > 0xff skips ASCII and one-byte results. The 23 letters pair with the 24
            // bounds, so i + 1 stays in range. A secPos below 1601 or at 5590 and above matches
            // nothing and keeps c.
            for (int i = 0; ascii > 0xff && i < FIRST_LETTER.length(); i++) {
                if (secPos >= SEC_POS_VALUE[i] && secPos < SEC_POS_VALUE[i + 1]) {
                    letter = FIRST_LETTER.charAt(i);
                }
            }
            builder.append(letter);
        }
        return builder.toString();
    }
}
