package com.bravinix.unicorn.ui.chat;

import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityChatMapBinding;

/**
 * The chat map screen: it opens its layout (the map and the list under it) and sets up nothing.
 */
public class ChatMapActivity extends BaseActivity<ActivityChatMapBinding> {
    @Override
    protected int inflateLayout() {
        return R.layout.activity_chat_map;
    }

    @Override
    protected void initialization() {

    }
}
