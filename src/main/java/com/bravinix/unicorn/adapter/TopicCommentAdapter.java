/*
 * Binds each TopicComment to the layout's item variable through BindingListAdapter. The list is
 * held by reference, so the screen changes it and then notifies.
 */
package com.bravinix.unicorn.adapter;

import com.bravinix.unicorn.adapter.binding.BindingListAdapter;
import com.bravinix.unicorn.entity.TopicComment;
import com.bravinix.volunteer.up.BR;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * The comments on a topic, one item_topic_comment row each.
 */
public class TopicCommentAdapter extends BindingListAdapter<TopicComment> {

    public TopicCommentAdapter(List<TopicComment> list) {
        super(list, R.layout.item_topic_comment, BR.item);
    }
}
