/*
 * Opens a topic screen and an organisation screen through AppHost and waits for their content. It
 * then shares each one through the popup to the Wechat, SinaWeibo and QQ platforms. For each share
 * it checks the ShareParams the platform last recorded and the toast the app shows.
 */
package com.bravinix.unicorn.views.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.bravinix.unicorn.AppHost;
import com.bravinix.unicorn.ui.org.OrgDetailsActivity;
import com.bravinix.unicorn.ui.topic.TopicDetailsActivity;
import com.bravinix.volunteer.up.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/** The share window hands a topic or an organisation to the chosen platform and reports the result. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppHost.
     */
    private final AppHost host = new AppHost();

    @Test
    public void theChosenPlatformGetsTheItemAndTheAppReportsIt() {
        TopicDetailsActivity topic = host.start(new Intent(AppHost.app(), TopicDetailsActivity.class).putExtra("id", 71));
        // Waits up to 15 seconds for the topic title, so that sharing starts from loaded data.
        host.idleUntil(() -> AppHost.visibleText(topic).contains("你为什么成为志愿者？"), 15000);
        Platform.ShareParams wechat = share(R.id.shareBtn, "微信好友", Wechat.NAME);
        assertEquals("你为什么成为志愿者？", wechat.getTitle());
        assertEquals("说说你加入志愿服务的故事。", wechat.getText());
        assertEquals(host.server.baseUrl() + "img/topic_T0001.png", wechat.getImageUrl());
        assertEquals("http://wap.topics.example/h5/TopicShareInfo.html?id=71", wechat.getUrl());
        assertEquals("Wechat completed at ACTION_SHARE", AppHost.toastText());
        Platform.ShareParams weibo = share(R.id.shareBtn, "新浪微博", SinaWeibo.NAME);
        // Compared with Wechat, Weibo gets a details suffix on the text and a thumbnail query on
        // the image URL.
        assertEquals("说说你加入志愿服务的故事。详情请见：话题详情链接地址", weibo.getText());
        assertEquals(host.server.baseUrl() + "img/topic_T0001.png?imageView2/1/w/80/h/80", weibo.getImageUrl());
        // Closes the topic screen before the organisation screen starts.
        host.back();

        Activity org = host.start(new Intent(AppHost.app(), OrgDetailsActivity.class).putExtra("groupCode", "G0002"));
        host.idleUntil(() -> AppHost.visibleText(org).contains("绿色环保志愿队"), 15000);
        Platform.ShareParams qq = share(R.id.shareBtn, "QQ", QQ.NAME);
        assertEquals("绿色环保志愿队", qq.getTitle());
        // The organisation link is the server's base URL plus the group code.
        assertEquals(host.server.baseUrl() + "h5/group/G0002", qq.getUrl());
        assertEquals("QQ completed at ACTION_SHARE", AppHost.toastText());
    }

    /** Taps the screen's share button and the platform's name in the window; what the platform got. */
    private Platform.ShareParams share(int button, String name, String platform) {
        host.click(button);
        // The window is taken as the application's latest popup, so it must be the one the tap
        // just opened.
        PopupWindow window = shadowOf(AppHost.app()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        GridView grid = window.getContentView().findViewById(R.id.shareGrid);
        assertEquals(4, grid.getCount());
        int position = 0;
        // Scans the rows by display name, so the name must be one of the four rows.
        while (!name.equals(((ShareView) grid.getItemAtPosition(position)).getShareTextName())) {
            position++;
        }
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // Choosing a platform closes the window.
        assertFalse(window.isShowing());
        // Gives the share 500 ms to finish before its result and toast are read.
        host.idle(500);
        List<Platform.ShareParams> shared = ShareSDK.getPlatform(platform).getShareHistory();
        // The newest entry is the share from this tap, because earlier shares to the same platform
        // stay in the history.
        return shared.get(shared.size() - 1);
    }
}
