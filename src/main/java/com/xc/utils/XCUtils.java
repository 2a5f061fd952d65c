/*
 * Helpers that tint the system bar through SystemBarTintManager and toggle, show or hide the soft
 * keyboard.
 */
package com.xc.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class XCUtils {
    public static void setHeadColor(Activity activity, int colorId) {
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.syncbarcolor(colorId);
    }
    public static void inputMethod(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard: shows it if hidden, hides it if shown, but HIDE_NOT_ALWAYS leaves
        // up a keyboard shown with SHOW_FORCED.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    public static void inputMethodShow(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }
    public static void inputMethodHide(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the EditText's window token, so the view must be attached; flag 0 hides however the
        // keyboard was shown.
        imm.hideSoftInputFromWindow(editText.getWindowToken(),0);
    }
}
