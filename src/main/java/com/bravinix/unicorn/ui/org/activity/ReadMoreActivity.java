/*
 * Shows a title and a long description for one of three kinds of record, chosen by the "type"
 * extra, and for activities also lists their images. initialization reads the matching serialized
 * extra and binds the title and demo text. Only the "activity" case with non-empty imgs builds an
 * ActivityImgsAdapter; the other known types hide the list. Each image row loads its bitmap
 * through Glide and sizes the ImageView to full width minus margins while keeping the bitmap's
 * aspect ratio.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bravinix.unicorn.entity.ActivityDetails;
import com.bravinix.unicorn.entity.Group;
import com.bravinix.unicorn.entity.GroupRecruitDetails;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.views.ExpandableHeightListView;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityReadMoreBinding;

public class ReadMoreActivity extends BaseActivity<ActivityReadMoreBinding> {

    private ExpandableHeightListView listView;
    private ActivityImgsAdapter adapter;

    private String[] imgs;
    /**
     * One of "activity", "groupRecruit" or "group"; any other value binds nothing and leaves the
     * list's visibility as laid out.
     */
    private String type;
    private ActivityDetails activitys;
    private Group group;
    private GroupRecruitDetails groupRecruit;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_read_more;
    }

    @Override
    protected void initialization() {

        type = getIntent().getStringExtra("type");
        listView = getBinding().listView;

        if ("activity".equals(type)) {
            activitys = (ActivityDetails) getIntent().getSerializableExtra("activitys");
            getBinding().setTitle("活动内容");
            getBinding().setDemo(activitys.getDemo());
            if (StringUtils2.isEmpty(activitys.getImgs())) {
                listView.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.VISIBLE);
                // A string without ";" becomes a single trimmed URL; otherwise the whole string is
                // trimmed and split, so "a.jpg;b.jpg;" gives 2 entries with the trailing empty
                // part dropped.
                if (!activitys.getImgs().contains(";")) {
                    imgs = new String[1];
                    imgs[0] = activitys.getImgs().trim();
                } else {
                    imgs = activitys.getImgs().trim().split(";");
                }
                adapter = new ActivityImgsAdapter(this, imgs);
                listView.setAdapter(adapter);
            }
        } else if ("groupRecruit".equals(type)) {
            groupRecruit = (GroupRecruitDetails) getIntent().getSerializableExtra
                    ("groupRecruit");
            getBinding().setTitle("组织招募内容");
            getBinding().setDemo(groupRecruit.getDemo());
            listView.setVisibility(View.GONE);
        }else if("group".equals(type)){
            group = (Group) getIntent().getSerializableExtra("group");
            getBinding().setTitle("组织简介");
            getBinding().setDemo(group.getDemo());
            listView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // Every click routed here closes the screen.
        finish();
    }

    class ActivityImgsAdapter extends BaseAdapter {

        String[] imgaes;
        private Context context;
        private LayoutInflater inflater;


        public ActivityImgsAdapter(Context context, String[] imageUrls) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            imgaes = imageUrls;
        }

        @Override
        public int getCount() {
            return imgaes.length;
        }

        @Override
        public Object getItem(int i) {
            return imgaes[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;

            if (view == null) {

                view = inflater.inflate(R.layout.activity_imgs_item, viewGroup, false);

                holder = new ViewHolder();

                // The tag is set before img is assigned, which still works because the same holder
                // object is stored and filled afterwards.
                view.setTag(holder);
                holder.img = (ImageView) view.findViewById(R.id.activityImgsIV);
            } else {
                holder = (ViewHolder) view.getTag();

            }

            // Final copy so the Glide callback can reach this row's ImageView.
            final ViewHolder holder1 = holder;
            // A recycled row may still have a pending load for an earlier image; clearing its
            // target stops that load from later painting over this row.
            if (holder.target != null) {
                Glide.clear(holder.target);
            }

            holder.target = Glide.with(context).load(imgaes[i]).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    ViewGroup.LayoutParams lp = holder1.img.getLayoutParams();

                    int bitmapH = resource.getHeight();
                    int bitmapW = resource.getWidth();
                    // Target width is the screen width less 15dp on each side.
                    int mWidth = DeviceUtils.getScreenPix(context).widthPixels - DeviceUtils.dip2px
                            (context, 15) * 2;

                    lp.width = mWidth;
                    // Height keeps the bitmap's aspect ratio, and multiplying before dividing
                    // limits integer truncation; for example, width 990 with an 800x600 bitmap
                    // gives 990*600/800 = 742.
                    lp.height = mWidth * bitmapH / bitmapW;
                    holder1.img.setLayoutParams(lp);
                    holder1.img.setImageBitmap(resource);
                }
            });
            return view;
        }

        class ViewHolder {

            ImageView img;
            /**
             * Current Glide target for the row, kept so it can be cleared when the row is reused.
             */
            SimpleTarget<Bitmap> target;
        }
    }
}
