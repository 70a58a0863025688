package com.bravinix.unicorn.widgets.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.bravinix.unicorn.utils.MediaUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Crop's worker: reads the picture at the intent's data Uri, keeps its centred square (or the
 * whole picture when no square was asked for), writes it as JPEG to the EXTRA_OUTPUT Uri and
 * finishes with RESULT_OK and that Uri, or with Crop.RESULT_ERROR and the error.
 */
public class CropActivity extends Activity {

    /** Longest side kept; larger pictures are read scaled down by a power of two. */
    private static final int MAX_SIDE = 1024;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            Bitmap picture = MediaUtils.decodeScaled(this, intent.getData(), MAX_SIDE);
            if (intent.getBooleanExtra(Crop.EXTRA_ASPECT_SQUARE, false)) {
                int side = Math.min(picture.getWidth(), picture.getHeight());
                picture = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2,
                        (picture.getHeight() - side) / 2, side, side);
            }
            // A file Uri (the callers' case) is written straight to its file.
            OutputStream out = "file".equals(output.getScheme())
                    ? new FileOutputStream(output.getPath())
                    : getContentResolver().openOutputStream(output);
            if (out == null) {
                throw new IOException("无法写入 " + output);
            }
            try {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            setResult(Crop.RESULT_ERROR, new Intent().putExtra(Crop.EXTRA_ERROR, e));
        }
        finish();
    }
}
