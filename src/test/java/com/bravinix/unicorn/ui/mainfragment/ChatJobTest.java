/*
 * Logs in from the Chat tab, then opens an organisation, an activity and a recruitment screen,
 * taps each one's chat button, sends a message and returns, and finally checks the conversation
 * list on the main screen. The helper chat() does the per-screen steps and leaves the main screen
 * on top. The calls have to run in this order: the third one reuses the first one's conversation,
 * and the list's count and order depend on which conversation was written to last.
 */
package com.bravinix.unicorn.ui.mainfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bravinix.unicorn.AppHost;
import com.bravinix.unicorn.ui.MainActivity;
import com.bravinix.unicorn.ui.org.GroupRecruitDetailsActivity;
import com.bravinix.unicorn.ui.org.OrgDetailsActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityDetailsActivity;
import com.bravinix.unicorn.ui.personal.LoginActivity;
import com.bravinix.volunteer.up.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.ConversationActivity;

/** The Chat tab's conversations and the chat buttons of the organisation and activity screens. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    private final AppHost host = new AppHost();

    @Test
    public void chatButtonsOpenTheRightConversationAndTheChatTabListsThem() {
        // The Chat tab needs a logged-in user, so the first tap opens LoginActivity. After the
        // login the tab is tapped again.
        MainActivity main = host.launchToMain();
        host.click(R.id.chatRelative);
        assertTrue(host.top() instanceof LoginActivity);
        host.logInOnScreen("13800000004");
        host.idleUntil(() -> host.top() == main, 15000);
        host.click(R.id.chatRelative);
        // Before any message is sent, the tab shows the empty-list text.
        assertTrue(AppHost.visibleText(main).contains("暂无会话"));

        chat(new Intent(AppHost.app(), OrgDetailsActivity.class).putExtra("groupCode", "G0001"),
                "阳光志愿者协会", "M0001", "阳光大伟", "请问周末有活动吗？");
        chat(new Intent(AppHost.app(), ActivityDetailsActivity.class).putExtra("activityCode", "A0003"),
                "植树节义务植树", "M0002", "绿叶", "植树需要自带工具吗？");
        // the recruitment's publisher is the organisation's founder: the same conversation
        String shown = chat(new Intent(AppHost.app(), GroupRecruitDetailsActivity.class).putExtra("id", 11),
                "阳光志愿者协会招募新成员", "M0001", "阳光大伟", "我想报名");
        // The recruitment's conversation already holds the message sent from the organisation
        // screen, prefixed with the sender's display name, which proves it is the same
        // conversation.
        assertTrue(shown, shown.contains("磊子：请问周末有活动吗？"));

        ListView conversations = main.getWindow().getDecorView().findViewWithTag("rong_conversations");
        // Two rows, not three: the organisation and the recruitment share one target member.
        assertEquals(2, conversations.getCount());
        String list = AppHost.visibleText(main);
        // M0001's conversation, which got the latest message, comes before M0002's in the list
        // text.
        assertTrue(list, list.indexOf("阳光大伟") < list.indexOf("绿叶"));
        // The text of both rows includes each one's last sent message, including the one that
        // followed the first message to M0001.
        assertTrue(list, list.contains("我想报名") && list.contains("植树需要自带工具吗？"));
    }

    /**
     * Opens the screen, taps its chat button, checks whom the conversation is with, sends a message
     * and goes back; returns what the conversation showed.
     */
    private String chat(Intent screen, String loaded, String targetId, String title, String message) {
        Activity details = host.start(screen);
        // The chat button is tapped only after the screen shows the name loaded from the server.
        host.idleUntil(() -> AppHost.visibleText(details).contains(loaded), 15000);
        host.click(R.id.chatIV);
        ConversationActivity conversation = host.top();
        // The conversation's partner and title are query parameters on the data URI of its intent.
        Uri uri = conversation.getIntent().getData();
        assertEquals(targetId, uri.getQueryParameter("targetId"));
        assertEquals(title, uri.getQueryParameter("title"));
        View decor = conversation.getWindow().getDecorView();
        ((EditText) decor.findViewWithTag("rong_input")).setText(message);
        host.click(decor.findViewWithTag("rong_send"));
        String shown = AppHost.visibleText(conversation);
        // The sent message must show at once, prefixed with the sender's display name.
        assertTrue(shown, shown.contains("磊子：" + message));
        // Two backs: one closes the conversation, the other the details screen, which leaves main
        // on top for the next call.
        host.back();
        host.back();
        return shown;
    }
}
