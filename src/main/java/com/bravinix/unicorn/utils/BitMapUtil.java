package com.bravinix.unicorn.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

/**
 * Saves pictures made in the app into the phone's gallery.
 */
public class BitMapUtil {

    /**
     * Adds the bitmap to the gallery under a title made from the name and the time, and tells the
     * user whether it worked.
     */
    public static void saveImageToSD(Context context, Bitmap bitmap, String name) {
        String title = name + "_" + System.currentTimeMillis();
        String uri = null;
        try {
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title);
        } catch (RuntimeException e) {
            uri = null;
        }
        Toast.makeText(context, uri != null ? "图片已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
