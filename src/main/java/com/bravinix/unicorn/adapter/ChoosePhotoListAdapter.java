/*
 * Grid adapter for a photo picker: it shows the photos held in the shared static list
 * Bimp.tempSelectBitmap, plus one trailing add-photo cell while fewer than nine are chosen. Each
 * cell is an ImageView sized to a fixed 68dp square, and selected photos are loaded from their
 * path by Glide. The count is read from the shared list on every call, so the grid reflects that
 * list's current contents whenever it is redrawn.
 */
package com.bravinix.unicorn.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.Bimp;
import cn.finalteam.galleryfinal.PhotoInfo;

import com.bumptech.glide.Glide;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.volunteer.up.R;

/**
 * 选择照片
 */
public class ChoosePhotoListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Activity activity;
    private int mScreenWidth = 0;

    public ChoosePhotoListAdapter(Activity activity) {
        this.activity = activity;
        this.mInflater = LayoutInflater.from(activity);
        DisplayMetrics dm = DeviceUtils.getScreenPix(activity);
        mScreenWidth = dm.widthPixels;
    }

    @Override
    public int getCount() {

        // Caps the grid at nine cells. With 9 photos there is no add cell; with 3 photos there are
        // 4 cells, the fourth being the add button.
        return (Bimp.tempSelectBitmap.size() == 9) ? 9 : (Bimp.tempSelectBitmap.size() + 1);
    }

    @Override
    public Object getItem(int position) {

        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = mInflater.inflate(R.layout.adapter_photo_list_item, null);
        ImageView image = (ImageView) view.findViewById(R.id.iv_photo);
        setSize(image); //设置图片项层级和比例

        // The cell right after the last photo is the add button, because its index equals the list
        // size. For 3 photos that is position 3.
        if (position == Bimp.tempSelectBitmap.size()) {
            //判读当前先中图片的个数，如果小于9个个，则在最后添加一张添加按钮；
            //这里进入“添加图片”资源
            image.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_addpic_unfocused));
            if (position == 9) {
                image.setVisibility(View.GONE);
            }
        } else {
            // Positions below the list size map directly to selected photos, which Glide loads
            // asynchronously from the stored path.
            PhotoInfo photoInfo = Bimp.tempSelectBitmap.get(position);
            Glide.with(activity).load(photoInfo.getPhotoPath()).into(image);
        }
        return view;
    }

    //设置图片项层级和比例
    private void setSize(View convertView) {

        // Uses a fixed 68dp in both directions, converted to pixels for the current screen
        // density, so every cell is square.
        int w = DeviceUtils.dip2px(activity, 68);
        int h = DeviceUtils.dip2px(activity, 68);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(w, h);
        convertView.setLayoutParams(params);
    }
}
