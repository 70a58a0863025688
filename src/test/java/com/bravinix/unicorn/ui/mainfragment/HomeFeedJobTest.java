/*
 * Seeds the server with activities through host.send, sets the device location, and checks the
 * Home feed. It must list only the located city's items, in pages of ten, follow a new location on
 * pull-to-refresh and open the right screen for an activity, a recruitment and a topic. The
 * finally block deletes each activity whose code was collected, so the seeded data is removed even
 * when an assertion fails.
 */
package com.bravinix.unicorn.ui.mainfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;

import com.bravinix.unicorn.AppHost;
import com.bravinix.unicorn.ui.org.GroupRecruitDetailsActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityDetailsActivity;
import com.bravinix.unicorn.ui.topic.TopicDetailsActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.volunteer.up.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Home feed of the located city, paged, refreshed on pull, each kind of item opened. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {

    private final AppHost host = new AppHost();

    @Test
    public void theLocatedCitysFeedPagesRefreshesOnPullAndOpensEachKind() throws Exception {
        // another organiser's periodic activity in Lhasa: eleven days, eleven activities
        JsonObject made = host.send("v1/activity/create", "{groupCode:'G0003',crateUseMemberCode:'M0003',name:'八廓街清洁',"
                + "type:3,weekDay:'1;2;3;4;5;6;7',startTime:'2031-03-01 09:00:00',endTime:'2031-03-11 12:00:00',"
                + "province:'西藏自治区',city:'拉萨市',address:'八廓街'}");
        // Codes of the created activities, used only for the clean-up in the finally block.
        List<String> codes = new ArrayList<>();
        for (JsonElement a : made.getAsJsonObject("data").getAsJsonArray("list")) {
            codes.add(a.getAsJsonObject().get("activityCode").getAsString());
        }
        // A periodic activity whose weekDay lists all seven days becomes one activity per day of
        // its span, eleven here, each with its own code.
        assertEquals(11, codes.size());
        // and a newer one in Chengdu, a second later: a feed of all cities would open with it
        Thread.sleep(1000);
        // This activity spans a single day, so only the first entry of its list is taken.
        codes.add(host.send("v1/activity/create", "{groupCode:'G0003',crateUseMemberCode:'M0003',name:'宽窄巷子导览',"
                + "type:3,weekDay:'1;2;3;4;5;6;7',startTime:'2031-03-01 09:00:00',endTime:'2031-03-01 12:00:00',"
                + "province:'四川省',city:'成都市',address:'宽窄巷子'}").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("activityCode").getAsString());
        try {
            // Coordinates in Lhasa are set before launch, so the first feed is requested for that
            // city.
            AppHost.setLocation(29.650, 91.172);
            host.launchToMain();
            // The feed is waited for only after the permissions are granted.
            host.allowPermissions();
            RecyclerView feed = host.top().findViewById(R.id.listView);
            host.idleUntil(() -> items(feed) > 0, 15000);
            // Ten of Lhasa's eleven activities fill the first page.
            assertEquals("one page of Lhasa's items", 10, items(feed));
            // the topics, the oldest items, come on the next page, loaded at the end of the list
            assertNotNull(host.row(feed, "晒晒你的志愿服务时长"));
            assertEquals(13, items(feed));
            // The Hangzhou and Chengdu items are both missing, so the feed is filtered by the
            // located city.
            assertNull(host.row(feed, "敬老院探访"));
            assertNull(host.row(feed, "宽窄巷子导览"));

            // in Hangzhou a pull brings Hangzhou's feed
            AppHost.setLocation(30.274, 120.155);
            // Six seconds let the app pick up the new location and store 杭州市 as its city, which
            // SPUtils.getCPSCity() then returns.
            host.idle(6000);
            assertEquals("杭州市", SPUtils.getCPSCity());
            // The list is put back at its top before the pull gesture.
            feed.scrollToPosition(0);
            host.idle(100);
            host.pullDown(feed);
            // The refresh is over once the refreshing label is gone from the screen.
            host.idleUntil(() -> !AppHost.visibleText(host.top()).contains("正在刷新"), 15000);
            assertNotNull(host.row(feed, "敬老院探访"));
            assertNull(host.row(feed, "八廓街清洁"));

            // Each kind of row opens its own screen. Activities carry activityCode as a String,
            // while recruitments and topics carry id as an int, read here with -1 as the default.
            host.click(host.row(feed, "敬老院探访"));
            ActivityDetailsActivity activity = host.top();
            assertEquals("A0001", activity.getIntent().getStringExtra("activityCode"));
            host.idleUntil(() -> AppHost.visibleText(activity).contains("敬老院探访"), 15000);
            host.back();
            host.click(host.row(feed, "阳光志愿者协会招募新成员"));
            GroupRecruitDetailsActivity recruit = host.top();
            assertEquals(11, recruit.getIntent().getIntExtra("id", -1));
            host.idleUntil(() -> AppHost.visibleText(recruit).contains("阳光志愿者协会招募新成员"), 15000);
            host.back();
            host.click(host.row(feed, "你为什么成为志愿者？"));
            TopicDetailsActivity topic = host.top();
            host.idleUntil(() -> AppHost.visibleText(topic).contains("你为什么成为志愿者？"), 15000);
            assertEquals(71, topic.getIntent().getIntExtra("id", -1));
        } finally {
            for (String code : codes) {
                // Deleting needs the creating member's code and a reason.
                host.send("v1/activity/delete", "{activityCode:'" + code + "',memberCode:'M0003',reason:'结束'}");
            }
        }
    }

    /**
     * The adapter's count minus 2: 12 adapter rows mean 10 feed items. With no adapter yet the
     * count is 0, so idleUntil can poll before the list is set up.
     */
    private static int items(RecyclerView list) {
        // the refresh header and the load-more footer are rows too
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 2;
    }
}
