/*
 * Binds a list of IdName entries to tag views. onCreateViewHolder inflates the tag_item layout and
 * wraps it in a TagViewHolder, which looks up the tagTV text view once. onBindViewHolder then
 * writes the name of the entry at the given position into that text view, so only the name is
 * shown and the id is never displayed.
 */
package com.bravinix.unicorn.widgets.FlowTag;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravinix.unicorn.adapter.common.ViewHolderAdapter;
import com.bravinix.unicorn.entity.base.IdName;
import com.bravinix.volunteer.up.R;

import java.util.List;

public class TagAdapter extends ViewHolderAdapter<TagAdapter.TagViewHolder, IdName> {
    private Context context;

    public TagAdapter(Context context, List<IdName> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = inflate(R.layout.tag_item, parent);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, final int position) {
        // The position indexes straight into the adapter's data list, so it must lie between 0 and
        // the list size minus one.
        IdName idName = getDatas().get(position);
        holder.textView.setText(idName.getName());
    }

    public class TagViewHolder extends ViewHolderAdapter.ViewHolder {
        TextView textView;

        public TagViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.tagTV);
        }
    }
}
