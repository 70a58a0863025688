/*
 * Shows a list of Volunteer entries in a RecyclerView, one row per entry with a head image, real
 * name and nickname. Every row view is created with this adapter as its click and long-click
 * listener. Binding stores the row's Volunteer as the view tag, so the handlers can pass that
 * entity to whichever item listeners were set.
 */
package com.bravinix.unicorn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemLongClickListener;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.views.ShapedImageView;
import com.bravinix.volunteer.up.R;

import java.util.List;

public class OrgMemberAdapter extends RecyclerView.Adapter<OrgMemberAdapter.OrgMemberViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    private List<Volunteer> list;
    private Context context;

    public OrgMemberAdapter(List<Volunteer> list) {
        this.list = list;
    }

    @Override
    public OrgMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because onBindViewHolder uses it for Glide and the dp conversion.
        // RecyclerView creates a holder before binding it, so the context is set by then.
        context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_org_member, parent, false);
        v.setOnClickListener(this);
        v.setOnLongClickListener(this);
        return new OrgMemberViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OrgMemberViewHolder holder, int position) {
        Volunteer m = list.get(position);
        // Target edge in pixels for the resize query. For example, if dip2px returns 80 for 40 dp,
        // a bare URL becomes url?imageView2/0/w/80/h/80.
        int hs = DeviceUtils.dip2px(context, 40);
        // URLs that already carry an imageView query are loaded as given, so no second query is
        // appended. getHeadUrl must not be null here, because contains is called on it.
        if (m.getHeadUrl().contains("?imageView")) {
            Glide.with(context).load(m.getHeadUrl())
                    .placeholder(R.mipmap.head_placeholder_80)
                    .into(holder.headIV);
        } else {
            Glide.with(context).load(m.getHeadUrl() + "?imageView2/0/w/" + hs + "/h/" + hs)
                    .placeholder(R.mipmap.head_placeholder_80)
                    .into(holder.headIV);
        }
        holder.nameTV.setText(m.getRealName());
        holder.remarkTV.setText(m.getNickName());
        // onClick and onLongClick hand this tag to the listeners, so it must be reset on every
        // bind to replace the entity of a recycled row.
        holder.itemView.setTag(m);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onItemLongClick(v, v.getTag());
        }
        // Returning true consumes the long press even with no listener set, so a plain click does
        // not also fire.
        return true;
    }

    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public class OrgMemberViewHolder extends RecyclerView.ViewHolder {

        private ShapedImageView headIV;
        private TextView nameTV;
        private TextView remarkTV;

        public OrgMemberViewHolder(View itemView) {
            super(itemView);
            headIV = (ShapedImageView) itemView.findViewById(R.id.headIV);
            nameTV = (TextView) itemView.findViewById(R.id.nameTV);
            remarkTV = (TextView) itemView.findViewById(R.id.remarkTV);
        }

    }
}
