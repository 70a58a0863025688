/*
 * Binds a list of CodeName entries to tag views using the same tag_item layout as the IdName
 * adapter. onCreateViewHolder inflates the layout and wraps it in a TagViewHolder, which finds the
 * tagTV text view once. onBindViewHolder copies only the entry's name into that text view, so the
 * code is carried in the data but never shown.
 */
package com.bravinix.unicorn.widgets.FlowTag;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravinix.unicorn.adapter.common.ViewHolderAdapter;
import com.bravinix.unicorn.entity.base.CodeName;
import com.bravinix.volunteer.up.R;

import java.util.List;

public class TagCodeNameAdapter extends ViewHolderAdapter<TagCodeNameAdapter.TagViewHolder, CodeName> {
    private Context context;

    public TagCodeNameAdapter(Context context, List<CodeName> list) {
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
        // The position indexes directly into the data list and must be in range.
        CodeName idName = getDatas().get(position);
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
