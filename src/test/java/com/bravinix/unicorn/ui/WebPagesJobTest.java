/*
 * Drives each web-backed screen through AppHost and checks the URL its WebView was last asked to
 * load, then acts as the page by calling bridge handlers and checking their answers or the screens
 * they open. The first test walks a table of screen class, extra name, extra value and expected
 * path, then the plain, create and about pages, and then a login requested by a page whose answer
 * arrives only after logging in on screen. The second test checks that handlers open chat, QR
 * code, profile and comment screens, and that a phone call waits for the permission grant. Both
 * tests start from host.launchToMain().
 */
package com.bravinix.unicorn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.bravinix.unicorn.AppHost;
import com.bravinix.unicorn.ui.org.CreateOrgActivity;
import com.bravinix.unicorn.ui.org.GroupRecruitDetailActivity;
import com.bravinix.unicorn.ui.org.OrgDetailActivity;
import com.bravinix.unicorn.ui.org.QrCodeActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityDetailActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityRecruitDetailActivity;
import com.bravinix.unicorn.ui.org.activity.DiaryDetailActivity;
import com.bravinix.unicorn.ui.personal.LoginActivity;
import com.bravinix.unicorn.ui.personal.MyFuLiActivity;
import com.bravinix.unicorn.ui.personal.PersonInfoActivity;
import com.bravinix.unicorn.ui.personal.SetActivity;
import com.bravinix.unicorn.ui.personal.WelfareDetailActivity;
import com.bravinix.unicorn.ui.topic.TopicCommentActivity;
import com.bravinix.unicorn.ui.topic.TopicDetailActivity;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebView;
import com.bravinix.volunteer.up.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.ConversationActivity;

/**
 * The web screens load their pages, and a page's calls through the bridge do the handler's
 * work in the app and are answered. The host renders no page: it reports each page as loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest {

    /**
     * The getMemberCode answer while nobody is logged in: code 1 and an empty member code. After
     * the on-screen login further down, the same call answers code 0 with M0003.
     */
    private static final String LOGGED_OUT = "{\"code\":1,\"memberCode\":\"\"}";
    /**
     * JUnit creates the test class anew for each test method, so each test gets its own AppHost
     * here.
     */
    private final AppHost host = new AppHost();

    @Test
    public void eachScreenLoadsItsPageAndTellsItWhoIsLoggedIn() {
        host.launchToMain();
        // Each row holds the screen class, the extra's name, its value and the path plus query the
        // loaded URL must end with. The value's type, Integer or String, picks the putExtra
        // overload below. The welfare row expects no query string.
        Object[][] screens = {
                {OrgDetailActivity.class, "groupCode", "G0002", "/h5/GroupInfo.html?groupCode=G0002"},
                {ActivityDetailActivity.class, "activityCode", "A0001", "/h5/ActivityInfo.html?activityCode=A0001"},
                {ActivityRecruitDetailActivity.class, "id", 31, "/h5/ActivityRecruit.html?activityRecruitId=31"},
                {GroupRecruitDetailActivity.class, "id", 11, "/h5/GroupRecruit.html?groupRecruitId=11"},
                {TopicDetailActivity.class, "id", 72, "/h5/TopicInfo.html?id=72"},
                {DiaryDetailActivity.class, "activityCode", "A0003", "/h5/ActivityDiary.html?activityCode=A0003"},
                {WelfareDetailActivity.class, "none", "", "/h5/Fuli.html"}};
        for (Object[] s : screens) {
            Intent intent = new Intent(AppHost.app(), (Class<?>) s[0]);
            // An Integer must be stored with the int overload, because a screen reading
            // getIntExtra gets its default for a String value. For the row with 31, the int 31 is
            // expected back as activityRecruitId=31.
            intent = s[2] instanceof Integer ? intent.putExtra((String) s[1], (int) s[2]) : intent.putExtra((String) s[1], (String) s[2]);
            WVJBWebView web = AppHost.page(host.start(intent));
            // getLastLoadedUrl is the Robolectric shadow's record of the last loadUrl call, so no
            // page has to be fetched.
            String loaded = shadowOf(web).getLastLoadedUrl();
            // Only the scheme and the tail are checked, not the host part. The assertion message
            // is the URL itself, so a failure shows what was loaded.
            assertTrue(loaded, loaded.startsWith("https://") && loaded.endsWith((String) s[3]));
            // pageCall runs the named bridge handler as the page would and returns its answer.
            assertEquals(LOGGED_OUT, host.pageCall(web, "getMemberCode", "{}"));
            // The back handler closes the screen, and the next line expects MainActivity on top
            // again. The loop depends on this so that each row starts from the main screen.
            host.pageCall(web, "back", "{}");
            assertTrue(host.top() instanceof MainActivity);
        }
        // WebNoTitleActivity takes a whole URL in the extra url and must load it unchanged, unlike
        // the table screens, which build it from a code.
        String url = host.server.baseUrl() + "h5/ActivityInfo.html?activityCode=A0002";
        WVJBWebView plain = AppHost.page(host.start(new Intent(AppHost.app(), WebNoTitleActivity.class).putExtra("url", url)));
        assertEquals(url, shadowOf(plain).getLastLoadedUrl());
        // back is sent here with null data, so the handler must work without a payload.
        host.pageCall(plain, "back", null);
        assertTrue(host.top() instanceof MainActivity);
        // CreateOrgActivity reads its URL from address, and its WebView is found by R.id.webView
        // instead of through AppHost.page.
        Activity create = host.start(new Intent(AppHost.app(), CreateOrgActivity.class).putExtra("address", url));
        assertEquals(url, shadowOf((WebView) create.findViewById(R.id.webView)).getLastLoadedUrl());
        host.start(new Intent(AppHost.app(), SetActivity.class));
        // The about row of the settings screen opens a WebActivity. Both the loaded path and the
        // visible title text are checked.
        host.click(R.id.aboutLL);
        WebActivity about = host.top();
        assertTrue(shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/h5/1003/about.html"));
        assertTrue(AppHost.visibleText(about).contains("关于"));

        // the page asks for a login and is told the member code; the welfare page of the member
        WVJBWebView org = AppHost.page(host.start(new Intent(AppHost.app(), OrgDetailActivity.class).putExtra("groupCode", "G0001")));
        // pagePost returns a call id instead of an answer, because the login handler answers only
        // after the login screen finishes. pageAnswer(org, id) reads that answer later.
        String id = host.pagePost(org, "login", "{}");
        // The login screen opened by the page carries the extra from set to detail.
        assertEquals("detail", host.<LoginActivity>top().getIntent().getStringExtra("from"));
        host.logInOnScreen("13800000003");
        // After the login, the organisation screen is back on top. Waiting up to 15000 ms for it
        // gives the deferred bridge answer time to be sent.
        host.idleUntil(() -> host.top() instanceof OrgDetailActivity, 15000);
        // Same shape as LOGGED_OUT, but with code 0 and the member code of the account just logged
        // in.
        assertEquals("{\"code\":0,\"memberCode\":\"M0003\"}", AppHost.pageAnswer(org, id));
        host.back();
        WelfareDetailActivity welfare = host.start(new Intent(AppHost.app(), WelfareDetailActivity.class));
        // The right title-bar button of the welfare screen opens MyFuLiActivity, whose URL carries
        // the logged-in member code as memberCode.
        host.click(R.id.titleBarTVRight);
        WVJBWebView mine = AppHost.page(host.<MyFuLiActivity>top());
        assertTrue(shadowOf(mine).getLastLoadedUrl().endsWith("/h5/MyFuli.html?memberCode=M0003"));
        assertEquals("{\"code\":0,\"memberCode\":\"M0003\"}", host.pageCall(mine, "getMemberCode", "{}"));
        host.back();
        // This checks identity: going back must reveal the very welfare instance started above,
        // not a new one.
        assertTrue(host.top() == welfare);
    }

    @Test
    public void pageCallsOpenScreensAndCall() {
        host.launchToMain();

        // Each handler call below opens a screen on top. host.back() returns to this activity page
        // before the next call.
        WVJBWebView activity = AppHost.page(host.start(new Intent(AppHost.app(), ActivityDetailActivity.class).putExtra("activityCode", "A0003")));
        // Payloads here use unquoted keys and single quotes. hi opens a conversation whose data
        // URI has the membercode as targetId and whose visible text shows the nickname.
        host.pageCall(activity, "hi", "{membercode:'M0002',nickname:'绿叶'}");
        ConversationActivity chat = host.top();
        assertEquals("M0002", chat.getIntent().getData().getQueryParameter("targetId"));
        assertTrue(AppHost.visibleText(chat).contains("绿叶"));
        host.back();
        // qrcode takes a page kind, a code and a title. Only the QR screen's heading is checked.
        host.pageCall(activity, "qrcode", "{page:'activityInfo',code:'A0003',title:'植树节义务植树'}");
        assertTrue(AppHost.visibleText(host.<QrCodeActivity>top()).contains("活动二维码"));
        host.back();
        host.pageCall(activity, "completePersonalData", "{}");
        assertTrue(host.top() instanceof PersonInfoActivity);
        host.back();

        WVJBWebView topic = AppHost.page(host.start(new Intent(AppHost.app(), TopicDetailActivity.class).putExtra("id", 71)));
        // commentTopic opens the comment list for code T0001. The comments come from the server,
        // hence the wait for one of them.
        host.pageCall(topic, "commentTopic", "{code:'T0001'}");
        TopicCommentActivity comments = host.top();
        host.idleUntil(() -> AppHost.visibleText(comments).contains("因为想为家乡做点事。"), 15000);
        host.back();

        // a call asks for the permission first; the number given is dialled once
        WVJBWebView recruit = AppHost.page(host.start(new Intent(AppHost.app(), GroupRecruitDetailActivity.class).putExtra("id", 11)));
        // tel first asks for the call permission, and no ACTION_CALL intent leaves the app before
        // the grant, so dialled() is still [].
        host.pageCall(recruit, "tel", "{tel:'0571-88880001'}");
        assertEquals("[]", dialled());
        host.allowPermissions();
        // After the grant the number is dialled exactly once, as a tel: URI.
        assertEquals("[tel:0571-88880001]", dialled());
    }

    /**
     * Collects the data strings of the ACTION_CALL intents in host.outside, in list order, and
     * formats them with List.toString, so one call reads [tel:...] and none reads [].
     */
    private String dialled() {
        java.util.List<String> numbers = new java.util.ArrayList<>();
        for (Intent intent : host.outside) {
            if (Intent.ACTION_CALL.equals(intent.getAction())) {
                numbers.add(intent.getDataString());
            }
        }
        return numbers.toString();
    }
}
