/*
 * Stand-in for the GalleryFinal library's media scanner helper (cn.finalteam.galleryfinal.utils),
 * written from the app's calls: registers a new picture file with the system's media store so
 * that galleries list it; unScanFile ends its use.
 */
package cn.finalteam.galleryfinal.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScanner {
    private Context context;

    public MediaScanner(Context context) {
        this.context = context.getApplicationContext();
    }

    public void scanFile(String path, String mimeType) {
        if (context != null && path != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, null);
        }
    }

    /** Later scanFile calls do nothing. */
    public void unScanFile() {
        context = null;
    }
}
