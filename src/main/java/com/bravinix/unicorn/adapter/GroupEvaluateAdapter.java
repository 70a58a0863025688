/*
 * ListView adapter for group evaluation entries. Each row shows the author's avatar, nickname,
 * relative creation time, message, a clickable source-activity line and an optional nine-image
 * grid. Rows are recycled through a ViewHolder stored in the view tag. Tapping the source line
 * opens ActivityDetailsActivity with the entry's activity code, and tapping a grid image opens
 * ImagePagerActivity at that image's index.
 */
package com.bravinix.unicorn.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.trycat.ninegridimg.NineGridImageView;
import cn.trycat.ninegridimg.NineGridImageViewAdapter;

import com.bumptech.glide.Glide;
import com.bravinix.unicorn.entity.GroupEvaluate;
import com.bravinix.unicorn.entity.base.CodeName;
import com.bravinix.unicorn.ui.ImagePagerActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityDetailsActivity;
import com.bravinix.unicorn.utils.DateUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName: GroupEvaluateAdapter
 * @Description: 组织点评列表适配器
 */
public class GroupEvaluateAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<GroupEvaluate> diaries;
	/**
	 * Replaced by a new grid adapter on every bind that has images, so it only refers to the
	 * adapter of the most recently bound row with images.
	 */
	private NineGridImageViewAdapter<CodeName> adapter;

	public GroupEvaluateAdapter(List<GroupEvaluate> diaries, Context context) {
		this.context = context;
		this.diaries = diaries;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return diaries.size();
	}

	@Override
	public Object getItem(int position) {
		return diaries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.more_evaluate_item1, parent, false);
			holder = new ViewHolder();
			holder.headIV = (ImageView) convertView.findViewById(R.id.headIV);
			holder.nameTV = (CustomTextView) convertView.findViewById(R.id.nameTV);
			holder.timesTV = (CustomTextView) convertView.findViewById(R.id.timesTV);
			holder.contentTV = (CustomTextView) convertView.findViewById(R.id.contentTV);
			holder.fromTV = (CustomTextView) convertView.findViewById(R.id.fromTV);
			holder.commentImg = (NineGridImageView) convertView.findViewById(R.id.nineGIV);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every field is read fresh from the list at this position on each bind, overwriting
		// whatever a recycled row showed before.
		Glide.with(context).load(diaries.get(position).getHeadUrl())
				.into(holder.headIV);
		holder.nameTV.setText(diaries.get(position).getNickName());
		holder.timesTV.setText(DateUtils.getTimeInterval(diaries.get(position).getCreateTime()));
		holder.contentTV.setText(diaries.get(position).getMessage());
		// Made visible on every bind, because this adapter always shows the source activity.
		holder.fromTV.setVisibility(View.VISIBLE);
		holder.fromTV.setText("来自活动:"+diaries.get(position).getActivityName());
		// A new listener is set on each bind. Because position is final, the click reads the entry
		// at that position at the moment it is tapped.
		holder.fromTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context,ActivityDetailsActivity.class);
				intent.putExtra("activityCode",diaries.get(position).getActivityCode());
				context.startActivity(intent);
			}
		});
		final NineGridImageView nineGrid = holder.commentImg;
		// Entries with no images hide the grid entirely.
		if (StringUtils2.isEmpty(diaries.get(position).getImgs())) {
			nineGrid.setVisibility(View.GONE);
		} else {
			// A new grid adapter is created on each bind and set on the grid before its data, so
			// the grid draws with these callbacks.
			adapter=new NineGridImageViewAdapter<CodeName>() {
				@Override
				protected void onDisplayImage(Context context, ImageView imageView, CodeName s,int index) {
					// Each image URL gets a fixed query suffix and is center-cropped, with a
					// placeholder shown until it loads.
					Glide.with(context).load(s.getName()+"?imageView2/1/w/100/h/100").placeholder(R.mipmap.head_placeholder_80).centerCrop().into(imageView);
				}

				@Override
				protected ImageView generateImageView(Context context) {
					return super.generateImageView(context);
				}

				@Override
				protected void onItemImageClick(Context context, int index, List<CodeName> list) {
                    // The whole image list is converted by Util.getStringDate and passed as a
                    // Serializable extra together with the tapped index, so the pager can open at
                    // that image.
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("imgs", (Serializable) Util.getStringDate(list));
                    intent.putExtra("position", index);
                    context.startActivity(intent);
                }
			};
			nineGrid.setAdapter(adapter);
			// Util.setDate turns the entry's image field into the CodeName list that the grid
			// displays.
			nineGrid.setImagesData(Util.setDate(diaries.get(position).getImgs()));
		}
		return convertView;
	}

	class ViewHolder {
		ImageView headIV;
		CustomTextView nameTV;
		CustomTextView timesTV;
		CustomTextView contentTV;
		CustomTextView fromTV;
		NineGridImageView commentImg;
	}
}
