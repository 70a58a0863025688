/*
 * Stand-in for the GalleryFinal library's image-loader type (cn.finalteam.galleryfinal), written
 * from the app's calls: the stand-in's gallery and preview screens show pictures through it.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    /** Shows the picture at path; width and height above 0 ask for a thumbnail of that size. */
    void displayImage(Context context, String path, ImageView imageView, int width, int height);
}
