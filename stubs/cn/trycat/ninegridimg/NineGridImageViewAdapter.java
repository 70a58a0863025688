/*
 * Stand-in for the nine-grid image library's adapter (cn.trycat.ninegridimg), written from the
 * app's calls: NineGridImageView asks it for each cell's ImageView, lets it show the picture and
 * tells it which cell was tapped.
 */
package cn.trycat.ninegridimg;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public abstract class NineGridImageViewAdapter<T> {

    /** Shows item t, at position index of the data, in imageView. */
    protected abstract void onDisplayImage(Context context, ImageView imageView, T t, int index);

    /** Makes the ImageView of one cell. */
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /** Cell index was tapped; list is the very list given to NineGridImageView.setImagesData. */
    protected void onItemImageClick(Context context, int index, List<T> list) {
    }
}
