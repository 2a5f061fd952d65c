package com.syvetra.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.widget.ScrollView;

import com.syvetra.application.AppData;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 版本号、ScrollView 截图和图片缩放。
 */
public class SystemUtil {

    /**
     * 当前应用的版本名
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 本机安装的应用版本名，用来和服务器的版本比较
     */
    public static String getSystemVersion() {
        return getVersionName(AppData.getInstance());
    }

    /**
     * 截取 ScrollView 的全部内容（不只是可见部分），保存为 PNG 到 savePath 并返回
     */
    public static Bitmap shotScrollView(ScrollView scrollView, String savePath) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(savePath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 把图片缩放到 newWidth x newHeight
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        matrix.postScale(((float) newWidth) / bm.getWidth(), ((float) newHeight) / bm.getHeight());
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }
}
