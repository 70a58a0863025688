/*
 * RecyclerView adapter for evaluation entries, showing for each one an avatar, nickname, relative
 * time, message, an optional source-activity line and a nine-image grid. The adapter itself
 * listens for clicks on every item root. onBindViewHolder stores the bound GroupEvaluate in the
 * item's tag, and onClick passes that tag to the registered OnRecyclerViewItemClickListener. The
 * type string given at construction decides whether the source-activity line is shown. Each holder
 * owns one grid adapter, attached once when the holder is built, so binding only swaps the image
 * data.
 */
package com.bravinix.unicorn.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.trycat.ninegridimg.NineGridImageView;
import cn.trycat.ninegridimg.NineGridImageViewAdapter;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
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

public class GroupEvaluateListAdapter extends RecyclerView.Adapter<GroupEvaluateListAdapter.EvaluateViewHolder> implements View.OnClickListener {
    private Context context;
    private List<GroupEvaluate> lists;
    private NineGridImageViewAdapter<CodeName> adapter;
    /**
     * Stays null until setOnItemClickListener is called, and clicks are ignored until then.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private NineGridImageView nineGrid;
    /**
     * Compared against 'group' and 'activity' in bind to decide how the source line is shown.
     */
    private String type;

    public GroupEvaluateListAdapter(List<GroupEvaluate> lists, Context context,String type) {
        this.lists = lists;
        this.context = context;
        this.type = type;
    }

    @Override
    public EvaluateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.more_evaluate_item1, parent, false);
        // Every item root shares this adapter as its click listener. The clicked row is identified
        // by its tag, not by its position.
        view.setOnClickListener(this);
        return new EvaluateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EvaluateViewHolder holder, int position) {
        // The tag must be set here because onClick reads the item from it. A recycled view gets
        // its new item on each bind.
        holder.itemView.setTag(lists.get(position));
        holder.bind(lists.get(position));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public class EvaluateViewHolder extends RecyclerView.ViewHolder {

        private ImageView headIV;
        private CustomTextView nameTV;
        private CustomTextView timesTV;
        private CustomTextView contentTV;
        private CustomTextView fromTV;
        private NineGridImageView commentImg;
        /**
         * One grid adapter per holder, created together with the holder and reused across binds.
         */
        private NineGridImageViewAdapter<CodeName> mAdapter = new NineGridImageViewAdapter<CodeName>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, CodeName s,int index) {
                // Images load center-cropped with a fixed query suffix appended to the URL,
                // showing a placeholder until they arrive.
                Glide.with(context).load(s.getName()+"?imageView2/1/w/100/h/100").placeholder(R.mipmap.head_placeholder_80).centerCrop().into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List<CodeName> list) {
                // Opens the image pager with all image URLs, as a Serializable list from
                // Util.getStringDate, and uses the tapped index as the start position.
                Intent intent = new Intent(context, ImagePagerActivity.class);
                intent.putExtra("imgs", (Serializable) Util.getStringDate(list));
                intent.putExtra("position", index);
                context.startActivity(intent);
            }
        };

        public EvaluateViewHolder(View view) {
            super(view);
            headIV = (ImageView) view.findViewById(R.id.headIV);
            nameTV = (CustomTextView) view.findViewById(R.id.nameTV);
            timesTV = (CustomTextView) view.findViewById(R.id.timesTV);
            contentTV = (CustomTextView) view.findViewById(R.id.contentTV);
            fromTV = (CustomTextView) view.findViewById(R.id.fromTV);
            commentImg = (NineGridImageView) view.findViewById(R.id.nineGIV);
            commentImg.setAdapter(mAdapter);
        }

        public void bind(final GroupEvaluate post) {
            // An empty image field hides the grid. Otherwise the CodeName list from Util.setDate
            // replaces whatever a previous bind showed.
            if (StringUtils2.isEmpty(post.getImgs())){
                commentImg.setVisibility(View.GONE);
            }else {
                commentImg.setImagesData(Util.setDate(post.getImgs()));
            }
            Glide.with(GroupEvaluateListAdapter.this.context).load(post.getHeadUrl()).into(headIV);
            nameTV.setText(post.getNickName());
            timesTV.setText(DateUtils.getTimeInterval(post.getCreateTime()));
            contentTV.setText(post.getMessage());
            // With 'group' the source activity name is shown, and with 'activity' the line is
            // hidden. Any other type leaves the line's visibility as the layout or the last bind
            // left it.
            if ("group".equals(type)){
                fromTV.setVisibility(View.VISIBLE);
                fromTV.setText("来自活动:"+post.getActivityName());
            }else if ("activity".equals(type)){
                fromTV.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind, so it captures this entry's activity code and
            // opens ActivityDetailsActivity for that entry.
            fromTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context,ActivityDetailsActivity.class);
                    intent.putExtra("activityCode",post.getActivityCode());
                    context.startActivity(intent);
                }
            });
        }
    }


}
