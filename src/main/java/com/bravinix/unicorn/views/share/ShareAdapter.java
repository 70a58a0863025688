/*
 * Feeds the share grid: each row is a ShareView shown as an icon, found by drawable name, and a
 * text label. Row height is pushed in later by the popup once it has measured the grid. Rows are
 * recycled through a Holder kept in each view's tag.
 */
package com.bravinix.unicorn.views.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravinix.unicorn.utils.IdentifierUtil;
import com.bravinix.volunteer.up.R;

import java.util.LinkedList;
import java.util.List;

public class ShareAdapter extends BaseAdapter {
	private List list;
	private LayoutInflater mLayoutInflater;
	/**
	 * Row height in pixels; it stays 0 until setItemHeight is called, so rows bound before then
	 * get height 0.
	 */
	private int mItemHeight = 0;
	private Context cxt;

	public ShareAdapter(Context cxt, LinkedList<ShareView> list) {
		this.list = list;
		this.cxt = cxt;
		mLayoutInflater = LayoutInflater.from(cxt);
	}

	@Override
	public int getCount() {
		return this.list != null ? this.list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return this.list != null ? this.list.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Holder
	 */
	class Holder {
		LinearLayout shareLinear;
		ImageView shareImg;
		TextView shareText;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder viewHolder = null;

		if (convertView == null) {
			viewHolder = new Holder();
			convertView = mLayoutInflater.inflate(R.layout.item_share, null);

			viewHolder.shareLinear = (LinearLayout) convertView
					.findViewById(R.id.shareLinear);
			viewHolder.shareImg = (ImageView) convertView
					.findViewById(R.id.shareImg);
			viewHolder.shareText = (TextView) convertView
					.findViewById(R.id.shareText);

			convertView.setTag(viewHolder);
		} else {
			// A recycled row already carries its Holder, so the findViewById lookups run only when
			// a row is first inflated.
			viewHolder = (Holder) convertView.getTag();
		}

		// 设置item高度
		if (viewHolder.shareLinear.getLayoutParams().height != mItemHeight) {
			// Written in place on the existing layout params; rows that were bound before the
			// height was known are corrected when notifyDataSetChanged rebinds them.
			viewHolder.shareLinear.getLayoutParams().height = mItemHeight;
		}

		ShareView vo = (ShareView) getItem(position);

		int resId = IdentifierUtil.getResId(cxt, "drawable", vo.getShareImgName());
		// A name that resolves to no resource (id 0 or less) gets the placeholder image, so a
		// recycled row never keeps the previous item's icon.
		if (resId > 0) {
			viewHolder.shareImg.setImageResource(resId);
		}else{
			viewHolder.shareImg.setImageResource(R.mipmap.head_placeholder_80);
		}

		viewHolder.shareText.setText(vo.getShareTextName());

		return convertView;
	}

	/**
	 * 设置item的高度
	 * 
	 * @param height
	 */
	public void setItemHeight(int height) {
		// An unchanged height returns early, so setting the same value again causes no rebind of
		// every row.
		if (height == mItemHeight) {
			return;
		}
		mItemHeight = height;
		notifyDataSetChanged();
	}
}
