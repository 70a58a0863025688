/*
 * Shows pictures from the intent in a full-screen pager. initialization reads the extras, installs
 * the adapter and a page listener, moves to the requested page when it is valid, then fills the
 * indicator, and the listener keeps the indicator in step as the user swipes. The adapter builds a
 * fresh ImageView for each page, loads it with Glide and finishes the activity when a picture is
 * tapped.
 */
package com.bravinix.unicorn.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.AcImagePagerBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures in a pager: extra "imgs" (the picture URLs, a Serializable list of String)
 * and "position" (the one to open at). The indicator shows "n/total"; tapping a picture closes.
 */
public class ImagePagerActivity extends BaseActivity<AcImagePagerBinding> {

    /**
     * Shared by the adapter and the indicator and never null after initialization, so neither
     * needs a null check.
     */
    private List<String> imgs;

    @Override
    protected int inflateLayout() {
        return R.layout.ac_image_pager;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initialization() {
        imgs = (List<String>) getIntent().getSerializableExtra("imgs");
        // Falling back to an empty list keeps getCount and showIndicator from failing when the
        // extra is absent.
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);

        getBinding().pager.setAdapter(new ImagePagerAdapter());
        getBinding().pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // Page 0 is already current, and an out-of-range value is ignored: with 3 pictures,
        // position 5 opens at the first.
        if (position > 0 && position < imgs.size()) {
            getBinding().pager.setCurrentItem(position);
        }
        // Called directly because opening at page 0 selects no new page, so the listener alone
        // would leave the indicator empty.
        showIndicator(getBinding().pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        // With 3 pictures, page index 0 reads 1/3; an empty list shows blank text instead of 1/0.
        getBinding().indicator.setText(imgs.isEmpty() ? "" : (position + 1) + "/" + imgs.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Glide.with(activity) ties the load to this activity's lifecycle.
            Glide.with(ImagePagerActivity.this).load(imgs.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
