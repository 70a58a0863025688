/*
 * Stand-in for the GalleryFinal library's Glide loader (cn.finalteam.galleryfinal.loader), written
 * from the app's calls: shows local pictures (a file path or a content URI) with Glide 3.
 */
package cn.finalteam.galleryfinal.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.finalteam.galleryfinal.ImageLoader;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView, int width, int height) {
        if (width > 0 && height > 0) {
            Glide.with(context).load(path).override(width, height).centerCrop().into(imageView);
        } else {
            Glide.with(context).load(path).fitCenter().into(imageView);
        }
    }
}
