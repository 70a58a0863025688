/*
 * Stand-in for the GalleryFinal library's entry point (cn.finalteam.galleryfinal), written from the
 * app's calls: opens the stand-in's multiple-choice gallery (PhotoSelectActivity), whose result goes
 * to Bimp.tempSelectBitmap and the callback, and the system camera through the configured screen.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

public class GalleryFinal {

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static CoreConfig coreConfig;
    /** The pick in progress, read by PhotoSelectActivity. */
    private static int pickRequestCode;
    private static FunctionConfig pickConfig;
    private static OnHanlderResultCallback pickCallback;

    private GalleryFinal() {
    }

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    static CoreConfig getCoreConfig() {
        return coreConfig;
    }

    static int getPickRequestCode() {
        return pickRequestCode;
    }

    static FunctionConfig getPickConfig() {
        return pickConfig;
    }

    static OnHanlderResultCallback getPickCallback() {
        return pickCallback;
    }

    /**
     * Opens the gallery with the photos in Bimp.tempSelectBitmap already chosen. On confirm the
     * choice replaces Bimp.tempSelectBitmap and onHanlderSuccess(requestCode) follows.
     */
    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        Context context = coreConfig == null ? null : coreConfig.getContext();
        if (context == null) {
            if (callback != null) {
                callback.onHanlderFailure(requestCode, "相册未初始化");
            }
            return;
        }
        pickRequestCode = requestCode;
        pickConfig = config != null ? config : coreConfig.getFunctionConfig();
        pickCallback = callback;
        Intent intent = new Intent(context, PhotoSelectActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the system camera for a result on the configured screen, which then gets
     * onActivityResult(requestCode, ...) and adds the photo itself.
     */
    public static void openCamera(int requestCode, Uri output) {
        Context context = coreConfig == null ? null : coreConfig.getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有找到相机", Toast.LENGTH_SHORT).show();
        }
    }
}
