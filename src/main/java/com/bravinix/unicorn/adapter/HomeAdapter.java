/*
 * RecyclerView adapter for the home feed, which mixes two data-bound item layouts chosen by each
 * Index entry's type. Holders wrap a data binding. Binding sets the entry as the layout's variable
 * and flushes the change at once. The adapter listens for clicks and long clicks on every item
 * root and forwards them to the optional listeners, passing the entry stored in the view tag.
 */
package com.bravinix.unicorn.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemLongClickListener;
import com.bravinix.unicorn.adapter.binding.BindingHolder;
import com.bravinix.unicorn.entity.Index;
import com.bravinix.volunteer.up.R;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<BindingHolder> implements View.OnClickListener, View.OnLongClickListener {
    private List<Index> list;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;

    public HomeAdapter(List<Index> datas) {
        list = datas;
    }



    /**
     * Only the ordinals are used, as view-type ids: topic is 0 and recruit is 1.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_TOPIC,
        ITEM_TYPE_RECRUIT
    }

    @Override
    public int getItemViewType(int position) {
        // Entries whose type is exactly 'SysTopic' use the topic layout. Every other type,
        // including null, falls back to recruit.
        return "SysTopic".equals(list.get(position).getType()) ? ITEM_TYPE.ITEM_TYPE_TOPIC.ordinal() : ITEM_TYPE.ITEM_TYPE_RECRUIT.ordinal();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType comes from getItemViewType, so the layout inflated here matches the variable id
        // chosen in onBindViewHolder.
        if (viewType == ITEM_TYPE.ITEM_TYPE_TOPIC.ordinal()) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_topic, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_recruit, parent, false);
        }
        // Listeners are set once per holder. The clicked entry comes from the tag, so recycled
        // views need no new listeners.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, int position) {
        Index item = list.get(position);
        // Set the view-model (binding variable ids for topic and recruit items)
        if ("SysTopic".equals(list.get(position).getType())) {
            // Repeats the 'SysTopic' test from getItemViewType, so each entry's binding variable
            // matches the layout its holder was inflated from.
            holder.getBinding().setVariable(110, item);
        } else {
            holder.getBinding().setVariable(109, item);
        }
        // Rebinds all the bound expressions within the bound view immediately (to avoid flicker)
        holder.getBinding().executePendingBindings();
        // This tag is what onClick and onLongClick pass to the listeners.
        holder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null){
            mOnItemLongClickListener.onItemLongClick(v,v.getTag());
        }
        // Returns true even without a listener, so a long press is always consumed and never also
        // fires a click.
        return true;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener){
        mOnItemLongClickListener = listener;
    }
}
