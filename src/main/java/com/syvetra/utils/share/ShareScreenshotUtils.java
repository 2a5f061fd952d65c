/*
 * Captures the current window into a bitmap, writes it as a PNG in the app cache directory and
 * sends it through a FileProvider content URI with ACTION_SEND. The send goes first to one fixed
 * app package and otherwise through the system chooser. A separate method inserts a bitmap into
 * the device's image gallery.
 */
package com.syvetra.utils.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截屏分享到微信（没有安装微信时由用户选择应用），以及保存图片到相册。
 */
public class ShareScreenshotUtils {

    /**
     * 截取当前界面并分享
     */
    public static void mShareImageWx(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view, so the window must already be laid out; before
        // layout both sizes are 0 and createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        mShareImageWxByBitmap(activity, bitmap);
    }

    /**
     * 把图片存成文件，通过 FileProvider 分享
     */
    public static void mShareImageWxByBitmap(Activity activity, Bitmap bitmap) {
        // The millisecond timestamp gives each shared file a new name in the cache directory.
        File file = new File(activity.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // If the PNG cannot be written, nothing is shared.
            return;
        }
        // getUriForFile throws IllegalArgumentException unless the authority names a FileProvider
        // whose configured paths cover the cache directory.
        Uri uri = FileProvider.getUriForFile(activity, "com.syvetra.app.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The receiving app can open the content URI only because of this read grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage("com.tencent.mm");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            // Clearing the package lets the chooser offer every app that accepts an image send.
            intent.setPackage(null);
            activity.startActivity(Intent.createChooser(intent, "分享到"));
        }
    }

    /**
     * 保存图片到系统相册
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        // The title is a prefix plus the current milliseconds, and the description is null; the
        // URI string that insertImage returns is not used.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "xcxoa_" + System.currentTimeMillis(), null);
    }
}
