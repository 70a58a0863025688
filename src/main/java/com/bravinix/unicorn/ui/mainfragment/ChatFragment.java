package com.bravinix.unicorn.ui.mainfragment;

import android.net.Uri;

import com.bravinix.unicorn.ui.base.BaseFragment;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.FragmentBlankBinding;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

/**
 * Chat tab: the chat service's conversation list of the logged-in volunteer.
 */
public class ChatFragment extends BaseFragment<FragmentBlankBinding> {

    private ConversationListFragment conversationListFragment;

    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    protected int inflateLayout() {
        return R.layout.fragment_blank;
    }

    @Override
    protected void initialization() {
        getBinding().getRoot().setId(R.id.conversation_list);
        conversationListFragment = new ConversationListFragment();
        conversationListFragment.setUri(conversationListUri());
        getChildFragmentManager().beginTransaction()
                .replace(R.id.conversation_list, conversationListFragment)
                .commit();
    }

    @Override
    protected void userVisibleHint() {
        putCoversationList2ChatFragment();
    }

    /**
     * Shows the conversations of the volunteer now connected (called once the chat connects).
     */
    public void putCoversationList2ChatFragment() {
        if (conversationListFragment != null) {
            conversationListFragment.setUri(conversationListUri());
        }
    }

    /**
     * Empties the list on logout: the chat is disconnected, so no conversation is listed.
     */
    public void cleanChatData() {
        putCoversationList2ChatFragment();
    }

    private Uri conversationListUri() {
        // The types whose unread counts MainActivity shows on the tab.
        return Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")
                .build();
    }
}
