/*
 * onCreate reads the items, gives the ViewPager one ImageView page per item, and adds a
 * DotsIndicator that registers itself as the pager's page-change listener. The indicator redraws
 * its dots and forwards each event to the activity's listener, which relabels the button. The
 * button label and the finish test both treat items.size() - 1 as the last page.
 */
package com.bravinix.unicorn.widgets.materialhelptutorial.tutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravinix.unicorn.widgets.materialhelptutorial.TutorialItem;
import com.bravinix.unicorn.widgets.materialhelptutorial.view.PageIndicator;
import com.bravinix.volunteer.up.R;

import java.util.ArrayList;

/**
 * The first-run tutorial: pages through the TutorialItems of the "tutorial_items" extra (each its
 * picture on its colour) with dots showing where the reader is. The button goes to the next page;
 * on the last page it reads "开始使用" and finishes with RESULT_OK.
 */
public class MaterialTutorialActivity extends AppCompatActivity {

    private static final String MATERIAL_TUTORIAL_ARG_TUTORIAL_ITEMS = "tutorial_items";

    private ArrayList<TutorialItem> items;
    private ViewPager pager;
    private TextView nextTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.materialtutorial_activity);
        items = getIntent().getParcelableArrayListExtra(MATERIAL_TUTORIAL_ARG_TUTORIAL_ITEMS);
        // A missing extra gives an empty list, so there are no pages, the label starts as "开始使用",
        // and the first tap finishes.
        if (items == null) {
            items = new ArrayList<>();
        }
        pager = (ViewPager) findViewById(R.id.materialTutorialPager);
        nextTV = (TextView) findViewById(R.id.materialTutorialNextTV);
        pager.setAdapter(new TutorialAdapter());

        // The indicator is made in code and placed in the frame from the layout; setViewPager
        // attaches it to the pager.
        DotsIndicator indicator = new DotsIndicator(this);
        ((ViewGroup) findViewById(R.id.materialTutorialIndicatorFL)).addView(indicator);
        indicator.setViewPager(pager);
        // Page changes reach this listener through the indicator, so swipes and button taps both
        // relabel the button.
        indicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateButton(position);
            }
        });
        // Labels the first page directly, since it shows before any page change.
        updateButton(0);

        nextTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = pager.getCurrentItem();
                // The >= test also covers an empty list, where size() - 1 is -1.
                if (current >= items.size() - 1) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Smooth-scrolls to the next page; the selection event that follows relabels
                    // the button.
                    pager.setCurrentItem(current + 1, true);
                }
            }
        });
    }

    private void updateButton(int position) {
        // Example: with 3 items, pages 0 and 1 read "下一步" and page 2 reads "开始使用".
        nextTV.setText(position >= items.size() - 1 ? "开始使用" : "下一步");
    }

    private class TutorialAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Each page is built fresh, with the colour as background and the picture fitted and
         * centred; the returned view is the key that isViewFromObject compares.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TutorialItem item = items.get(position);
            ImageView page = new ImageView(container.getContext());
            page.setBackgroundResource(item.getColorRes());
            page.setImageResource(item.getImageRes());
            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * A row of dots, the current page's filled.
     */
    static class DotsIndicator extends View implements PageIndicator {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius;
        private ViewPager viewPager;
        private ViewPager.OnPageChangeListener listener;
        /**
         * Index of the dot drawn opaque.
         */
        private int current;

        DotsIndicator(Context context) {
            super(context);
            // The dot radius is 4dp converted to pixels.
            radius = 4 * context.getResources().getDisplayMetrics().density;
        }

        private int count() {
            // Counts 0 until a pager with an adapter is attached.
            return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Each dot gets a cell 4 radii wide, with room for at least one. Example: 3 pages at
            // radius 8px give 96 by 32 px.
            int width = (int) (Math.max(count(), 1) * radius * 4);
            int height = (int) (radius * 4);
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cy = getHeight() / 2f;
            for (int i = 0; i < count(); i++) {
                paint.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
                // Dots are centred in their cells: for radius 8px, the centres fall at x = 16, 48
                // and 80.
                canvas.drawCircle(radius * 2 + i * radius * 4, cy, radius, paint);
            }
        }

        @Override
        public void setViewPager(ViewPager view) {
            if (viewPager != null) {
                // Leaves the old pager so that only one pager drives the dots.
                viewPager.removeOnPageChangeListener(this);
            }
            viewPager = view;
            viewPager.addOnPageChangeListener(this);
            current = view.getCurrentItem();
            requestLayout();
            invalidate();
        }

        @Override
        public void setViewPager(ViewPager view, int initialPosition) {
            setViewPager(view);
            setCurrentItem(initialPosition);
        }

        @Override
        public void setCurrentItem(int item) {
            // setViewPager must run first, or viewPager is null here.
            viewPager.setCurrentItem(item);
            current = item;
            invalidate();
        }

        @Override
        public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void notifyDataSetChanged() {
            requestLayout();
            invalidate();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (listener != null) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Updates the filled dot before forwarding, so the listener sees the dots already
            // current.
            current = position;
            invalidate();
            if (listener != null) {
                listener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (listener != null) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }
}
