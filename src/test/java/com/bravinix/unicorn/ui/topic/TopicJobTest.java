package com.bravinix.unicorn.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravinix.unicorn.AppHost;
import com.bravinix.unicorn.ui.personal.LoginActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.volunteer.up.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** A topic from the Home feed, liked once, its comments paged and a new one posted. */
@RunWith(RobolectricTestRunner.class)
public class TopicJobTest {

    private final AppHost host = new AppHost();

    @Test
    public void aTopicIsLikedOnceAndItsCommentsPageAndTakeANewOne() throws IOException {
        String mobile = "13911000001";
        String memberCode = host.register(mobile).get("memberCode").getAsString();
        for (int n = 1; n <= 11; n++) {
            host.send("v1/sysTopicCommnet/create", "{code:'T0002',memberCode:'" + memberCode + "',demo:'第" + n + "条'}");
        }

        // the city an earlier run located: the feed's first page and the next are both Hangzhou's
        SPUtils.setGPSInfo(30.274, 120.155, "杭州市", "浙江省杭州市", "浙江省杭州市");
        AppHost.setLocation(30.274, 120.155);
        host.launchToMain();
        host.allowPermissions();
        RecyclerView feed = host.top().findViewById(R.id.listView);
        host.idleUntil(() -> feed.getAdapter().getItemCount() > 2, 15000);
        host.click(host.row(feed, "晒晒你的志愿服务时长"));
        TopicDetailsActivity topic = host.top();
        TextView badge = (TextView) ((ViewGroup) topic.findViewById(R.id.zanBtn).getParent()).getChildAt(1);
        host.idleUntil(() -> badge.getText().length() > 0, 15000);
        int likes = Integer.parseInt(badge.getText().toString());
        // the badge is drawn over the like button, which stands above the page
        assertTrue(badge.getZ() >= topic.findViewById(R.id.zanBtn).getZ());
        // the count in the bar shows only once the bar collapses
        TextView likesInBar = topic.findViewById(R.id.zanNumTV);
        assertFalse(likesInBar.isShown());

        // liking needs a login first
        host.click(R.id.zanBtn);
        assertEquals("topic", host.<LoginActivity>top().getIntent().getStringExtra("from"));
        host.logInOnScreen(mobile);
        host.idleUntil(() -> host.top() == topic, 15000);
        host.click(R.id.zanBtn);
        host.idleUntil(() -> String.valueOf(likes + 1).equals(badge.getText().toString()), 15000);
        assertEquals("点赞成功", AppHost.toastText());
        host.click(R.id.zanBtn);
        host.idleUntil(() -> "您已经点过赞了".equals(AppHost.toastText()), 15000);
        assertEquals(String.valueOf(likes + 1), badge.getText().toString());
        topic.<AppBarLayout>findViewById(R.id.appBar).setExpanded(false, false);
        host.idleUntil(likesInBar::isShown, 5000);
        assertEquals(String.valueOf(likes + 1), likesInBar.getText().toString());

        host.click(R.id.submitTV);
        TopicCommentActivity comments = host.top();
        assertEquals("T0002", comments.getIntent().getStringExtra("code"));
        RecyclerView list = comments.findViewById(R.id.listView);
        host.idleUntil(() -> list.getAdapter().getItemCount() == 12, 15000);
        // the oldest comment is on the next page, loaded at the end of the list
        assertNotNull(host.row(list, "第1条"));
        assertEquals(13, list.getAdapter().getItemCount());

        // an empty comment is not sent; a written one shows first
        host.click(R.id.sendBtn);
        host.idle(2000);
        assertEquals(11, host.send("v1/sysTopicCommnet/sysTopcode/T0002/1", null)
                .getAsJsonObject("data").getAsJsonObject("page").get("totalRow").getAsInt());
        host.type(R.id.contentET, "今年服务了120小时");
        host.click(R.id.sendBtn);
        host.idleUntil(() -> list.getAdapter().getItemCount() == 12, 15000);
        assertEquals(1, list.getChildAdapterPosition(host.row(list, "今年服务了120小时")));
        assertEquals("", ((TextView) comments.findViewById(R.id.contentET)).getText().toString());
    }
}
