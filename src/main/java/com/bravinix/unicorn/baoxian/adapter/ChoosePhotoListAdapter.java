/*
 * Feeds a grid of picked photos plus one trailing "add" tile. Each photo is drawn from its path
 * with Glide, and the tile from a bundled icon. getCount and getView share one rule: position
 * list.size() is the add tile, and the tile is dropped once the list holds exactly 9 photos. The
 * adapter reads the caller's list directly, so it shows whatever that list holds when the view
 * asks for rows.
 */
package com.bravinix.unicorn.baoxian.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.PhotoInfo;

import com.bumptech.glide.Glide;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.volunteer.up.R;

import java.util.ArrayList;

public class ChoosePhotoListAdapter extends BaseAdapter {

    private Activity activity;

    private ArrayList<PhotoInfo> list;
    private LayoutInflater mInflater;
    private int mScreenWidth;

    public ChoosePhotoListAdapter(Activity activity, ArrayList<PhotoInfo> list) {
        this.activity = activity;
        // The caller's list is kept by reference, not copied, so adding or removing photos there
        // changes what getCount and getView return on the next refresh.
        this.list = list;
        this.mInflater = LayoutInflater.from(activity);
        DisplayMetrics dm = DeviceUtils.getScreenPix(activity);
        mScreenWidth = dm.widthPixels;
    }

    @Override
    public int getCount() {
        // The extra slot is the add tile, but with exactly 9 photos the count stays 9 and no tile
        // appears. Example: 3 photos give 4 cells (0 to 2 are photos, 3 is the tile), while 9
        // photos give 9 cells, all of them photos.
        return list.size() != 9 ? list.size() + 1 : 9;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the PhotoInfo, so callers must index the list
        // themselves; the add tile's position equals list.size().
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is never reused, so every bind
        // rebuilds the view.
        convertView = mInflater.inflate(R.layout.adapter_photo_list_item, null);
        final ImageView image = (ImageView) convertView.findViewById(R.id.iv_photo);
        /************************* 每个item的宽高设置为68dp *************************/
        setSize(image);

        // The cell right after the last photo is the add tile.
        if (position == list.size()) {

            image.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_addpic_unfocused));

            if (position == 9) {
                image.setVisibility(View.GONE);
            }

        } else {
            final PhotoInfo item = list.get(position);
            // Glide loads the picture asynchronously from the stored path and sets it on the
            // ImageView when ready.
            Glide.with(activity).load(item.getPhotoPath()).into(image);
        }
        return convertView;
    }

    private void setSize(View convertView) {
        // 68dp is converted to pixels for the screen density and used for both width and height,
        // so the cell is square.
        int itemWidth = DeviceUtils.dip2px(activity,68f);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(itemWidth, itemWidth); // 得到控件的布局参数
        convertView.setLayoutParams(layoutParams);// 把布局参数设置进去
    }
}
