/*
 * Tests app start: the splash, the tutorial, the main screen and the version check. The
 * first-setup flag in SPUtils, set before launch(), picks the path: on a first run the tutorial
 * appears and clears the flag, and on a later run the splash leads straight to the main screen.
 * host.started records every activity opened, so the tests can count screens after the fact. One
 * test changes the server's release and puts it back in a finally block, so version 6 stays in
 * place for the settings check.
 */
package com.bravinix.unicorn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bravinix.unicorn.AppHost;
import com.bravinix.unicorn.ui.personal.LoginActivity;
import com.bravinix.unicorn.ui.personal.SetActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.widgets.materialhelptutorial.tutorial.MaterialTutorialActivity;
import com.bravinix.volunteer.up.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The start (splash, tutorial, main screen) and the check for a new version. */
@RunWith(RobolectricTestRunner.class)
public class AppStartJobTest {

    private final AppHost host = new AppHost();

    @Test
    public void firstRunShowsTheFestivalThenTheTutorialThenTheHomeFeed() {
        AppHost.setLocation(31.2304, 121.4737);
        AppStartActivity splash = (AppStartActivity) host.launch();
        ImageView festival = splash.findViewById(R.id.showImg);
        // Waits for either the image or the splash leaving, so a missing image fails on the assert
        // below rather than by timeout.
        host.idleUntil(() -> festival.getDrawable() != null || host.top() != splash, 15000);
        assertNotNull("the festival image shows", festival.getDrawable());
        host.idleUntil(() -> host.top() instanceof MaterialTutorialActivity, 15000);

        MaterialTutorialActivity tutorial = host.top();
        ViewPager pages = tutorial.findViewById(R.id.materialTutorialPager);
        assertEquals(3, pages.getAdapter().getCount());
        // One tap per page. The third tap leaves the tutorial for the main screen and clears the
        // first-setup flag.
        for (int page = 0; page < 3; page++) {
            host.click(R.id.materialTutorialNextTV);
        }
        assertTrue(host.top() instanceof MainActivity);
        assertFalse(SPUtils.isFirstSetup());

        host.allowPermissions();
        RecyclerView feed = host.top().findViewById(R.id.listView);
        host.idleUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 2, 15000);
        assertTrue(AppHost.visibleText(host.top()).contains("首页"));
        assertEquals("上海市", SPUtils.getCPSCity());

        // the Chat tab needs a login
        host.click(R.id.chatRelative);
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void aLaterRunGoesStraightToTheMainScreen() {
        SPUtils.setFirstSetup(false);
        host.launch();
        host.idleUntil(() -> host.top() instanceof MainActivity, 15000);
        for (android.app.Activity screen : host.started) {
            assertFalse(screen instanceof MaterialTutorialActivity);
        }
    }

    @Test
    public void theSkipBarLeavesTheCountdownAtOnce() {
        SPUtils.setFirstSetup(false);
        AppStartActivity splash = (AppStartActivity) host.launch();
        View skip = splash.findViewById(R.id.jumpLL);
        // The skip bar is only tapped once it shows and its countdown text is filled in.
        host.idleUntil(() -> skip.isShown() && !"".equals(host.text(R.id.jumpTV)), 15000);
        assertTrue("a finger can tap it while the count runs", skip.isClickable());
        host.click(skip);
        assertTrue(host.top() instanceof MainActivity);
        // Idling past the countdown shows whether it still fires. If it did, a second MainActivity
        // would appear in host.started.
        host.idle(6000);
        long mainScreens = host.started.stream().filter(screen -> screen instanceof MainActivity).count();
        assertEquals("the countdown opens no second main screen", 1, mainScreens);
    }

    @Test
    public void aNewerVersionIsOfferedAndTheSameOneIsNot() {
        SPUtils.setFirstSetup(false);
        // Version 7 is above the release the tests restore (6), so launch offers it in a dialog
        // with its note and download link.
        host.server.releaseVersion(7, "修复已知问题", host.server.baseUrl() + "files/up-7.apk");
        try {
            host.launch();
            host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 15000);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            String message = String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getMessage());
            assertTrue(message.contains("修复已知问题"));
            assertTrue(message.contains("up-7.apk"));
        } finally {
            // Puts back the release that settingsSayTheVersionIsTheNewest expects, even if an
            // assert above fails.
            host.server.releaseVersion(6, "当前为最新版本", "");
        }
    }

    @Test
    public void settingsSayTheVersionIsTheNewest() {
        SetActivity settings = host.start(new android.content.Intent(AppHost.app(), SetActivity.class));
        // With release 6 in place, the check gives only a toast: no dialog appears and settings
        // stays on top.
        host.click(R.id.versionLL);
        host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("当前为最新版本！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(settings == host.top());
    }
}
