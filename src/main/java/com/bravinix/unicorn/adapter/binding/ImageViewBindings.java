/*
 * Data-binding adapters that load images into ImageView attributes with Glide and set role icons.
 * The three URL adapters differ in their placeholder and in whether a thumbnail query is appended,
 * sized from the app's recruiting or topic dimensions.
 */
package com.bravinix.unicorn.adapter.binding;

import android.databinding.BindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.volunteer.up.R;

public class ImageViewBindings {

    @BindingAdapter(value = "imageUrl")
    public static void loadHeadImage(ImageView imageView, String imageUrl) {
        // A null view is skipped; otherwise the URL goes to Glide unchanged, with the head
        // placeholder shown until it loads.
        if (imageView != null) {
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .placeholder(R.mipmap.head_placeholder_80)
                    .into(imageView);
        }
    }

    @BindingAdapter(value = "imageUrlWithRecruit")
    public static void loadImageUrlWithRecruit(ImageView imageView, String imageUrl) {
        if (imageView != null) {
            // The query takes width and height from getRecruitingSize. For example, a size of
            // {300, 200} produces a URL ending in ?imageMogr2/thumbnail/300x200!.
            Glide.with(imageView.getContext())
                    .load(imageUrl + "?imageMogr2/thumbnail/" + Util.getApp().getRecruitingSize()[0] + "x" + Util.getApp().getRecruitingSize()[1] + "!")
                    .placeholder(R.mipmap.act_home_recruiting)
                    .into(imageView);
        }
    }

    @BindingAdapter(value = "imageUrlWithTopic")
    public static void loadImageUrlWithTopic(ImageView imageView, String imageUrl) {
        if (imageView != null) {
            // Uses the same thumbnail form as loadImageUrlWithRecruit, but sized by getTopicSize
            // and with the topic placeholder.
            Glide.with(imageView.getContext())
                    .load(imageUrl + "?imageMogr2/thumbnail/" + Util.getApp().getTopicSize()[0] + "x" + Util.getApp().getTopicSize()[1] + "!")
                    .placeholder(R.mipmap.act_home_topic)
                    .into(imageView);
        }
    }

    @BindingAdapter(value = "srcCompat")
    public static void srcCompat(AppCompatImageView acImageView, int sourceId) {
        // Unlike the other adapters here, this one has no null check, so the view must exist.
        acImageView.setImageResource(sourceId);
    }

    @BindingAdapter(value = "personRole")
    public static void personRole(AppCompatImageView acImageView, int personRole) {
        if (acImageView != null) {
            // Only roles 1 and 2 set an icon. Any other value clears the image.
            if (personRole == 1) {
                acImageView.setImageResource(R.drawable.adm_memana_icon);
            } else if (personRole == 2) {
                acImageView.setImageResource(R.drawable.cre_memana_icon);
            } else {
                acImageView.setImageDrawable(null);
            }
        }
    }

}
