/*
 * Shows SignRecord entries in a RecyclerView through data binding. Each row is a BindingHolder
 * whose binding receives the record, and the record is also stored as the row's tag. The adapter
 * listens to clicks and long clicks on every row view and forwards the tagged record to the item
 * listeners, if any are set.
 */
package com.bravinix.unicorn.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemLongClickListener;
import com.bravinix.unicorn.adapter.binding.BindingHolder;
import com.bravinix.unicorn.entity.SignRecord;
import com.bravinix.volunteer.up.R;

import java.util.List;

public class SignRecordAdapter extends RecyclerView.Adapter<BindingHolder> implements View.OnClickListener, View.OnLongClickListener {

    private List<SignRecord> list;

    public SignRecordAdapter(List<SignRecord> list) {
        this.list = list;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View sampleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_record, parent, false);
        sampleView.setOnClickListener(this);
        sampleView.setOnLongClickListener(this);
        return new BindingHolder(sampleView);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        SignRecord signRecord = list.get(position);
        // 186 is the generated binding variable id for the sign record
        holder.getBinding().setVariable(186, signRecord);
        // Runs the binding now rather than on the next frame, so the row shows the new record
        // before it is laid out. Without this, a recycled row could briefly show its old record.
        holder.getBinding().executePendingBindings();
        // onClick and onLongClick read this tag, so it must change on each bind along with the
        // binding variable.
        holder.itemView.setTag(signRecord);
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
        // The long press is always consumed, so a click does not follow it even when no listener
        // is set.
        return true;
    }

    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

}
