package com.bravinix.unicorn.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemLongClickListener;

import java.util.List;

/**
 * A RecyclerView adapter over a list held by reference (the screens change it in place and
 * notify). Every row carries its item in its tag, so a click or long click hands the listener the
 * item the row shows now.
 */
public abstract class ItemClickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements View.OnClickListener, View.OnLongClickListener {
    protected List<T> list;
    private OnRecyclerViewItemClickListener<T> mOnItemClickListener = null;
    private OnRecyclerViewItemLongClickListener<T> mOnItemLongClickListener = null;

    public ItemClickAdapter(List<T> list) {
        this.list = list;
    }

    /**
     * Inflates a row and routes its clicks to this adapter.
     */
    protected View inflateRow(ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return view;
    }

    /**
     * Shows the item in the row.
     */
    protected abstract void bind(VH holder, T item);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        T item = list.get(position);
        bind(holder, item);
        holder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (T) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onItemLongClick(v, (T) v.getTag());
            return true;
        }
        // With no long-click listener the press ends as an ordinary click.
        return false;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener<T> listener) {
        mOnItemLongClickListener = listener;
    }
}
