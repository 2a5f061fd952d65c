/*
 * Writes and reads parallel arrays of keys and string values in a named private SharedPreferences
 * file.
 */
package com.xc.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelp {

    /**
     * 向SharedPreferences中写东西
     */


    public static void setSpValue(Context context, String spName, String[] key, String[] value) {
        SharedPreferences sharedP = context.getSharedPreferences(spName, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedP.edit();
        // value must have at least as many entries as key; value[i] is stored under key[i], and a
        // repeated key keeps its last value.
        for (int i = 0; i < key.length; i++) {
            editor.putString(key[i], value[i]);
        }
        // commit writes synchronously, so the values are stored when the method returns.
        editor.commit();
    }

    /**
     * 取出被写入到SharedPreferences的内容
     */

    public static String[] getSpValue(Context context, String spName, String[] key) {
        String[] value = new String[key.length];
        SharedPreferences sharedP = context.getSharedPreferences(spName, context.MODE_PRIVATE);
        for (int i = 0; i < key.length; i++) {
            // A key that was never stored yields "", so the result has one non-null entry per key.
            value[i] = sharedP.getString(key[i], "");
        }
        return value;
    }

}
