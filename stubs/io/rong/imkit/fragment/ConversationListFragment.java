// Part of the stand-in for the RongCloud IM kit (the chat service; the SDK is served by no registry):
// the conversation list. setUri(rong://<package>/conversationlist?<type name>=false&...) picks the
// conversation types shown (type names as Conversation.ConversationType.getName(); no type named
// means all). It lists the connected user's conversations (RongIM.getConversationList), newest first,
// refreshed on each resume; tapping one opens it. The ListView carries the tag "rong_conversations".
package io.rong.imkit.fragment;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {
    private Uri uri;
    private final List<Conversation> conversations = new ArrayList<>();
    private ConversationAdapter adapter;

    public void setUri(Uri uri) {
        this.uri = uri;
        if (adapter != null) {
            refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        FrameLayout root = new FrameLayout(ctx);
        ListView list = new ListView(ctx);
        list.setTag("rong_conversations");
        adapter = new ConversationAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation c = conversations.get(position);
                RongIM.getInstance().startConversation(getActivity(), c.getConversationType(), c.getTargetId(), c.getConversationTitle());
            }
        });
        TextView empty = new TextView(ctx);
        empty.setText("暂无会话");
        empty.setGravity(android.view.Gravity.CENTER);
        empty.setTextColor(Color.GRAY);
        list.setEmptyView(empty);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        List<Conversation.ConversationType> types = new ArrayList<>();
        if (uri != null && uri.isHierarchical()) {
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                // Only whether a type's query parameter is present counts here, and its value is
                // ignored. So no type is ever folded into one row, unlike RongCloud, where a value
                // of "true" groups that type's conversations into a single entry.
                if (uri.getQueryParameter(t.getName()) != null) {
                    types.add(t);
                }
            }
        }
        conversations.clear();
        conversations.addAll(RongIM.getInstance().getConversationList(types.toArray(new Conversation.ConversationType[0])));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context ctx = parent.getContext();
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
                row = new LinearLayout(ctx);
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(pad, pad, pad, pad);
                TextView title = new TextView(ctx);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                title.setTextColor(Color.BLACK);
                TextView latest = new TextView(ctx);
                latest.setTextColor(Color.DKGRAY);
                latest.setSingleLine(true);
                row.addView(title);
                row.addView(latest);
            }
            // Each row shows only the title and the latest message text, with no time, unread
            // count or portrait as RongCloud's list shows.
            Conversation c = conversations.get(position);
            ((TextView) row.getChildAt(0)).setText(c.getConversationTitle());
            ((TextView) row.getChildAt(1)).setText(RongIM.describe(c.getLatestMessage()));
            return row;
        }
    }
}
