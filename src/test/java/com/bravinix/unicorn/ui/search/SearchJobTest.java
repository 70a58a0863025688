/*
 * Searches the way a user does from the Home tab: the hot tags shown on the tag screen, then
 * keywords typed on the result screen and on the tag screen. Each result row is found by its text,
 * tapped, and the details screen's intent extras are checked against the codes the server
 * returned.
 */
package com.bravinix.unicorn.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.bravinix.unicorn.AppHost;
import com.bravinix.unicorn.ui.org.OrgDetailsActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityDetailsActivity;
import com.bravinix.unicorn.ui.topic.TopicDetailsActivity;
import com.bravinix.volunteer.up.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search from the Home tab by the dictionary's hot tags and by keywords. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    private final AppHost host = new AppHost();

    @Test
    public void hotTagsAndKeywordsListWhatTheServerFinds() {
        host.launchToMain();
        host.click(R.id.searchIV);
        TagSearchActivity tags = host.top();
        // The tags come from the server, so the test waits until they show.
        host.idleUntil(() -> AppHost.visibleText(tags).contains("支教"), 15000);
        assertTrue(AppHost.visibleText(tags).contains("阅读"));

        host.clickText("环保");
        ResultSearchActivity result = host.top();
        // A tag tap marks the search with type tag.
        assertEquals("tag", result.getIntent().getStringExtra("type"));
        RecyclerView list = result.findViewById(R.id.listView);
        assertNotNull(host.row(list, "植树节义务植树"));
        assertNotNull(host.row(list, "垃圾分类进社区"));
        // A record without the tag is not listed.
        assertNull(host.row(list, "敬老院探访"));
        host.click(host.row(list, "绿色环保志愿队"));
        // The group row opens the organization's details with its group code.
        assertEquals("G0002", host.<OrgDetailsActivity>top().getIntent().getStringExtra("groupCode"));
        host.back();

        // a new keyword on the result screen; an empty one is refused
        host.type(R.id.searchET, "");
        host.click(R.id.searchTV);
        // An empty keyword is refused with a toast.
        assertEquals("搜索内容为空", AppHost.toastText());
        // Spaces around the keyword still find the record.
        host.type(R.id.searchET, " 图书 ");
        host.click(R.id.searchTV);
        host.click(host.row(list, "社区图书角长期值守"));
        assertEquals("A0002", host.<ActivityDetailsActivity>top().getIntent().getStringExtra("activityCode"));
        host.back();
        // The new keyword's results replace the tag's results in the same list.
        assertNull(host.row(list, "植树节义务植树"));

        // a keyword typed on the tag screen
        host.back();
        host.type(R.id.searchET, "志愿者？");
        host.click(R.id.searchTV);
        RecyclerView found = host.top().findViewById(R.id.listView);
        host.click(host.row(found, "你为什么成为志愿者？"));
        // A topic row opens the topic's details with its numeric id.
        assertEquals(71, host.<TopicDetailsActivity>top().getIntent().getIntExtra("id", -1));
    }
}
