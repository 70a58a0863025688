/*
 * Decodes in two passes: first only the size, to pick a power-of-two sample factor, then the
 * scaled-down bitmap. That bitmap is JPEG-compressed at QUALITY and Base64-encoded.
 */
package com.bravinix.unicorn.baoxian.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bravinix.unicorn.utils.Base64Utils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;

/**
 * 功能说明：把照片缩小(长边不超过MAX_SIDE)并压缩成JPEG，以Base64字符串提交
 */
public class PictureCompresser {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public static String compressImageToBase64(Context context, String path) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A file that is not a readable image reports no size and ends here.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new FileNotFoundException("无法读取图片：" + path);
        }
        int sample = 1;
        // Halves until the long side fits: 4000x3000 gives 4000 > 1280 and 2000 > 1280, then 1000,
        // so the sample is 4 and the decode is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        // Fresh options, because the old ones would again decode only the bounds.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new FileNotFoundException("无法读取图片：" + path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        // The bitmap is freed as soon as its JPEG bytes exist.
        bitmap.recycle();
        return Base64Utils.encode(out.toByteArray());
    }
}
