/*
 * Drives the organisation-side activity screens end to end under Robolectric. Each test creates
 * volunteers with AppHost's registration and group calls and seeds server state through
 * host.sendOk. It then starts MainActivity or a single screen and works it with clicks, typing and
 * date or time dialog picks, checking toasts, visible text or the server's records. The see, row
 * and await helpers keep the app working until a condition holds, for up to 60 seconds, so every
 * step that sends a request is followed by one of them before its result is read.
 */
package com.bravinix.unicorn.ui.org.activity;

import static com.bravinix.unicorn.AppHost.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bravinix.unicorn.AppHost;
import com.bravinix.unicorn.entity.ActivityVO;
import com.bravinix.unicorn.entity.GroupActivity;
import com.bravinix.unicorn.service.ServerTaskUtils;
import com.bravinix.unicorn.ui.MainActivity;
import com.bravinix.unicorn.ui.personal.PersonalDetailsActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.volunteer.up.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;


/**
 * Publishing activities from the Org tab, managing them, and their diaries,
 * run as a user does against the server stand-in. Each test registers its own volunteers, whom the
 * founder of G0001 (M0001) lets in (and makes admins), as the founder's app would; the state a
 * screen starts from is made through the server's API, as the other users' apps would make it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own host, with
     * its server address and list of started screens.
     */
    private final AppHost host = new AppHost();

    /**
     * Publishes a single-day activity and checks each field the server stored. Then publishes a
     * periodic one over a 14-day span and checks that the organisation's list has a row for every
     * Saturday and Sunday in it.
     */
    @Test
    public void publishSingleDayAndPeriodicFromOrgTab() throws Exception {
        // newMember with true also makes the volunteer an admin of G0001; the location and the two
        // coloured pictures are set before the app starts.
        SPUtils.setVolunteer(newMember("13913000001", true).toString());
        AppHost.setLocation(31.2304, 121.4737);
        AppHost.addPicture("j13a-red", Color.RED);
        AppHost.addPicture("j13a-blue", Color.BLUE);
        host.start(new Intent(AppHost.app(), MainActivity.class));
        host.click(R.id.orgRelative);
        host.clickText("发布活动");
        host.clickText("单天");
        host.clickText("发布");
        // Publishing before a title is typed must be refused first; the toast is read right after
        // the click.
        assertEquals("标题为空", AppHost.toastText());
        host.type(R.id.titleET, "j13a敬老日");
        host.type(R.id.contentET, "陪老人下棋");
        // The first cell of the form's picture grid opens an album screen, whose GridView is found
        // on the new top screen; items 0 and 1 pick the two pictures added above, so the done
        // button counts 2 of 9.
        clickItem(host.top().findViewById(R.id.noScrollGV), 0);
        GridView gallery = AppHost.first(host.top().getWindow().getDecorView(), GridView.class);
        clickItem(gallery, 0);
        clickItem(gallery, 1);
        host.clickText("完成(2/9)");
        // Tomorrow, so the start date passes the not-in-the-past rule checked in publishFormRules.
        LocalDate day = LocalDate.now().plusDays(1);
        host.click(R.id.startDateLL);
        pickDate(day);
        host.clickText("发布");
        // With only the date picked, publishing is refused for the end time not being after the
        // start.
        assertEquals("结束时间必须晚于开始时间", AppHost.toastText());
        host.click(R.id.startTimeLL);
        pickTime(9, 0);
        host.click(R.id.endTimeLL);
        pickTime(11, 30);
        // a new address, placed on the map
        host.click(R.id.addressLL);
        // Tapping the name field opens a place list that fills in later, so the test waits for
        // more than one entry and takes position 1; its name and address are kept to find it again
        // and to check the stored address.
        host.clickText("新增");
        host.click(R.id.nameTV);
        ListView places = host.top().findViewById(R.id.mainPois);
        host.idleUntil(() -> places.getCount() > 1, 60000);
        PoiInfo place = (PoiInfo) places.getItemAtPosition(1);
        host.clickText(place.name);
        host.clickText("保存");
        // Saving returns to the address list, where the new place is then chosen by its name.
        await(AddressActivity.class);
        host.clickText(place.name);
        // A preset tag and a custom one added through the dialog are both chosen; the check below
        // expects them stored as one string, custom first, joined by ';'.
        host.click(R.id.tagLL);
        host.clickText("助老");
        host.click(R.id.addFAB);
        AppHost.dialogEdit().setText("下棋");
        host.clickText("确定");
        host.clickText("下棋");
        host.clickText("完成");
        host.click(R.id.scopeLL);
        // The 0.5 km choice is stored as 500, as the scope check below expects.
        host.clickText("0.5公里");
        host.click(R.id.orgMemberLL);
        host.click(row("王芳"));
        host.click(R.id.skillLL);
        host.clickText("摄影");
        host.clickText("完成");
        host.clickText("发布");
        host.clickText("查看活动");
        see("j13a敬老日");
        // The manager screen's bound bean carries the stored fields; its times come back with
        // seconds appended.
        GroupActivity made = ((ActivityMagagerActivity) host.top()).getBinding().getBean();
        assertEquals(day + " 09:00:00", made.getStartTime());
        assertEquals(day + " 11:30:00", made.getEndTime());
        assertEquals(place.address, made.getAddress());
        assertEquals("下棋;助老", made.getTags());
        assertEquals("王芳", made.getMonitorRealName());
        assertEquals("摄影", made.getSkill());
        assertEquals(500, made.getScope());
        // Both pictures must have been uploaded: two file URLs joined by ';'.
        assertTrue(made.getImgs(), made.getImgs().matches("http://\\S+/files/\\S+;http://\\S+/files/\\S+"));
        host.back();
        await(MainActivity.class);

        // a periodic one: every Saturday and Sunday for two weeks, at the address now in the list
        host.clickText("发布活动");
        host.clickText("周期");
        host.type(R.id.titleET, "j13a周末读书");
        host.type(R.id.contentET, "给孩子读绘本");
        host.click(R.id.startDateLL);
        pickDate(day);
        host.click(R.id.endDateLL);
        // day.plusDays(13) gives a 14-day span, under the 30-day limit checked in
        // publishFormRules, so it holds two of each weekday.
        pickDate(day.plusDays(13));
        host.click(R.id.startTimeLL);
        pickTime(14, 0);
        host.click(R.id.endTimeLL);
        pickTime(16, 0);
        host.click(R.id.weekLL);
        host.clickText("星期六");
        host.clickText("星期日");
        host.clickText("确定");
        host.click(R.id.addressLL);
        host.clickText(place.name);
        host.click(R.id.tagLL);
        host.clickText("阅读");
        host.clickText("完成");
        host.click(R.id.scopeLL);
        host.clickText("不限");
        host.clickText("发布");
        host.clickText("查看活动");
        await(OrgActivityListActivity.class);
        RecyclerView list = host.top().findViewById(R.id.listView);
        // Each day whose ISO day-of-week is 6 or 7 must have a row labelled with the zero-padded
        // month and day and the chosen hours; text collects every TextView of that row, so the
        // title may sit in any child.
        for (LocalDate d = day; !d.isAfter(day.plusDays(13)); d = d.plusDays(1)) {
            if (d.getDayOfWeek().getValue() >= 6) {
                String when = String.format("%02d月%02d日 14:00 - 16:00", d.getMonthValue(), d.getDayOfMonth());
                assertTrue(when, text(host.row(list, when)).contains("j13a周末读书"));
            }
        }
    }

    /**
     * Seeds two activities, a recruitment for B, and applications plus sign-in records at A by
     * both volunteers, then walks A's applicant list, a volunteer's details and the sign-in list,
     * edits and cancels A, and stops B's recruitment.
     */
    @Test
    public void manageTheOrganisationsActivities() throws Exception {
        JsonObject me = newMember("13913000002", true);
        JsonObject other = newMember("13913000003", false);
        String a = createActivity(me, "j13a护河A", LocalDate.now().plusDays(2).atTime(8, 0));
        String b = createActivity(me, "j13a护河B", LocalDate.now().plusDays(3).atTime(8, 0));
        JsonObject recruit = json("activityCode", b, "job", "不限", "skill", "", "serviceField", "环境保护",
                "img", host.server.baseUrl() + "img/recruit_1.png", "question", "会游泳吗？");
        host.sendOk("v1/activityRecruit/create", recruit);
        for (JsonObject volunteer : new JsonObject[]{me, other}) {
            String code = volunteer.get("memberCode").getAsString();
            // Each volunteer applies to A and signs in at A's coordinates, so both appear on A's
            // applicant and sign-in lists.
            host.sendOk("v1/activityRecruit/apply", json("memberCode", code, "activityCode", a));
            host.sendOk("v1/activitySignRecord/create", json("memberCode", code, "activityCode", a, "lng", 120.13, "lat", 30.27));
        }
        SPUtils.setVolunteer(me.toString());
        host.start(new Intent(AppHost.app(), MainActivity.class));
        host.click(R.id.orgRelative);
        host.clickText("活动管理");
        host.click(row("j13a护河B"));
        see("j13a护河B");
        host.back();
        host.click(row("j13a护河A"));
        see("j13a护河A");
        host.click(R.id.alreadyApplyll);
        // Applicants are listed by real name, set in newMember from the phone's last four digits;
        // opening the second volunteer shows their nickname, built from the same digits.
        see("测试0002");
        host.click(host.row(host.top().findViewById(R.id.xRecyclerView), "测试0003"));
        await(PersonalDetailsActivity.class);
        see("j13a0003");
        host.back();
        // Two backs: from the details screen, then from the applicant list, back to A's manager
        // screen.
        host.back();
        host.click(R.id.signManagell);
        see("测试0002");
        see("测试0003");
        host.back();

        host.click(R.id.alterActivityll);
        // Clearing the title and submitting must be refused before the real edit is made.
        host.type(R.id.titleET, "");
        host.clickText("提交");
        assertEquals("标题为空", AppHost.toastText());
        host.type(R.id.titleET, "j13a护河A改");
        host.type(R.id.needsET, "25");
        host.clickText("提交");
        await(ActivityMagagerActivity.class);
        see("j13a护河A改");
        // The edit must reach the server: A's manager endpoint now reports needs as 25.
        assertEquals(25, host.sendOk("v1/activity/activityManager/" + a + "/null", null).getAsJsonObject("data").getAsJsonObject("activity").get("needs").getAsInt());
        host.click(R.id.deleteActivityll);
        // Confirming the cancel dialog without a reason is refused; the reason is then typed into
        // the dialog's edit field.
        host.clickText("确定");
        assertEquals("取消原因不能为空！！！", AppHost.toastText());
        AppHost.dialogEdit().setText("下雨");
        host.clickText("确定");
        await(OrgActivityListActivity.class);
        RecyclerView list = host.top().findViewById(R.id.listView);
        // After cancelling, the organisation's list opens and A's row must vanish once the list
        // has loaded again.
        host.idleUntil(() -> host.row(list, "j13a护河A") == null, 60000);

        host.click(row("j13a护河B"));
        see("j13a护河B");
        host.click(R.id.outerRecruitll);
        host.clickText("取消招募");
        see("已停止招募");
        ActivityMagagerActivity manager = host.top();
        // The stopped label shows at once, but the test waits for the bound bean's actStatus to
        // reach 1 before clicking the recruit entry again, which then opens
        // ActivityRecruitActivity.
        host.idleUntil(() -> manager.getBinding().getBean().getActStatus() == 1, 60000);
        host.click(R.id.outerRecruitll);
        await(ActivityRecruitActivity.class);
        host.back();
        host.back();
        // Three backs leave the recruit screen, the manager screen and the organisation's list;
        // the personal tab's list must then show B but not the cancelled A.
        host.back();
        host.click(R.id.personalRelative);
        host.clickText("我的活动");
        row("j13a护河B");
        assertNull(host.row(host.top().findViewById(R.id.listView), "j13a护河A"));
    }

    /**
     * Creates an activity that started yesterday with one diary already posted by the same member,
     * writes a second diary from the personal tab with the middle rating and two pictures, reads
     * both in the diary tabs, and finally opens the organisation-side diary page.
     */
    @Test
    public void writeAndReadActivityDiaries() throws Exception {
        JsonObject me = newMember("13913000004", true);
        String memberCode = me.get("memberCode").getAsString();
        // Starts yesterday at 09:00; createActivity sets the end three hours later.
        String code = createActivity(me, "j13a昨日清扫", LocalDate.now().minusDays(1).atTime(9, 0));
        host.sendOk("v1/activityDiary/create", json("memberCode", memberCode, "activityCode", code, "message", "j13a天气很好", "type", 2));
        SPUtils.setVolunteer(me.toString());
        AppHost.addPicture("j13a-green", Color.GREEN);
        AppHost.addPicture("j13a-gray", Color.GRAY);
        host.start(new Intent(AppHost.app(), MainActivity.class));
        host.click(R.id.personalRelative);
        host.clickText("我的活动");
        row("j13a昨日清扫").performLongClick();
        host.clickText("写总结");
        host.clickText("提交");
        // Submitting with empty content is refused first.
        assertEquals("内容为空", AppHost.toastText());
        host.type(R.id.contentET, "j13a捡了十袋垃圾");
        // midRB selects the middle rating, so the new diary is counted under the middle tab
        // checked below.
        host.top().findViewById(R.id.midRB).performClick();
        clickItem(host.top().findViewById(R.id.noScrollGV), 0);
        // Here the picture cell opens a chooser first, unlike the publish form, so the album
        // option is clicked before the album grid.
        host.clickText("从相册中选择");
        GridView gallery = AppHost.first(host.top().getWindow().getDecorView(), GridView.class);
        clickItem(gallery, 0);
        clickItem(gallery, 1);
        host.clickText("完成(2/9)");
        host.clickText("提交");
        await(MyActivity.class);
        see("活动总结发布成功");
        // The first entry of the activity's diary list must be the one just written, with both
        // pictures uploaded.
        JsonObject diary = host.sendOk("v1/activityDiary/activityCode/" + code + "/1/1", null)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("j13a捡了十袋垃圾", diary.get("message").getAsString());
        assertTrue(diary.toString(), diary.get("imgs").getAsString().matches("http://\\S+/files/\\S+;http://\\S+/files/\\S+"));

        row("j13a昨日清扫").performLongClick();
        host.clickText("看总结");
        see("j13a天气很好");
        host.clickText("中评1");
        // the pager slides to the tab as frames are drawn
        ViewPager pager = AppHost.first(host.top().getWindow().getDecorView(), ViewPager.class);
        // computeScroll is called on each check to move the slide along; a scroll of exactly one
        // page width means the second page is showing.
        host.idleUntil(() -> {
            pager.computeScroll();
            return pager.getScrollX() == pager.getWidth();
        }, 5000);
        see("j13a捡了十袋垃圾");
        see("好评1");
        see("差评0");
        host.back();
        host.back();
        host.click(R.id.orgRelative);
        host.clickText("活动管理");
        // The organisation-side entry shows the diaries as a web page; only the URL the WebView
        // last loaded, carrying this activity code, is checked.
        row("j13a昨日清扫").performLongClick();
        host.clickText("查看活动总结");
        await(DiaryDetailActivity.class);
        WebView page = AppHost.first(host.top().getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("ActivityDiary.html?activityCode=" + code));
    }

    /**
     * Opens PublishActivity directly with the extras for the periodic form and checks its input
     * rules through toasts: a past start date, a span over 30 days, publishing with no weekdays,
     * the weekday list limited to the span, and saving a new address without a name.
     */
    @Test
    public void publishFormRules() {
        // the periodic form as the Org tab opens it
        host.start(new Intent(AppHost.app(), PublishActivity.class).putExtra("groupCode", "G0001").putExtra("type", 3));
        LocalDate day = LocalDate.now().plusDays(1);
        host.click(R.id.startDateLL);
        // Two days before tomorrow is yesterday, which must be rejected.
        pickDate(day.minusDays(2));
        assertEquals("开始日期不能早于当前日期", AppHost.toastText());
        host.click(R.id.startDateLL);
        pickDate(day);
        host.click(R.id.endDateLL);
        // Tomorrow plus 31 days is over the limit; the span then picked is three days, tomorrow
        // through two days later.
        pickDate(day.plusDays(31));
        assertEquals("不能大于30天", AppHost.toastText());
        host.click(R.id.endDateLL);
        pickDate(day.plusDays(2));
        host.type(R.id.titleET, "j13a规则");
        host.type(R.id.contentET, "周期为空时不能发布");
        host.click(R.id.startTimeLL);
        pickTime(9, 0);
        host.click(R.id.endTimeLL);
        pickTime(10, 0);
        host.clickText("发布");
        assertEquals("周期为空", AppHost.toastText());
        // a span under a week offers only its own weekdays
        host.click(R.id.weekLL);
        String shown = AppHost.visibleText(host.top());
        String[] names = {"一", "二", "三", "四", "五", "六", "日"};
        // For each ISO weekday 1 to 7, the label built from names[d - 1] (Monday first, matching
        // getValue) must show exactly when one of the span's three days falls on it; e.g. a span
        // starting on a Friday covers 5, 6 and 7, so only those three labels may appear.
        for (int d = 1; d <= 7; d++) {
            boolean inSpan = false;
            for (int i = 0; i < 3; i++) {
                inSpan |= day.plusDays(i).getDayOfWeek().getValue() == d;
            }
            assertEquals(shown, inSpan, shown.contains("星期" + names[d - 1]));
        }
        host.back();
        // a new address needs a place picked on the map
        host.start(new Intent(AppHost.app(), AddActivityAddressActivity.class));
        host.clickText("保存");
        assertEquals("名称为空", AppHost.toastText());
    }

    /**
     * Calls the publish service directly, first for a group the volunteer is not in, then for
     * G0001 with a picture whose file is deleted after its path is set; the first must end in a
     * refusal toast, the second in a notification about the missing file, and neither may start
     * ShowBoxDialog.
     */
    @Test
    public void publishServiceReportsRefusalAndLostPicture() throws Exception {
        JsonObject me = newMember("13913000005", true);
        SPUtils.setVolunteer(me.toString());
        ActivityVO vo = new ActivityVO();
        vo.setName("j13a别组活动");
        vo.setDemo("不是本组成员");
        vo.setType(1);
        vo.setStartTime(LocalDate.now().plusDays(1) + " 09:00");
        vo.setEndTime(LocalDate.now().plusDays(1) + " 10:00");
        vo.setAddress("西湖区河岸");
        vo.setTags("环保");
        vo.setCrateUseMemberCode(me.get("memberCode").getAsString());
        // newMember joins only G0001, so publishing for G0002 is refused by the server.
        vo.setGroupCode("G0002");
        ServerTaskUtils.publishActivity(AppHost.app(), vo);
        // The toast arrives later, so the test waits up to 60 seconds for its exact text.
        host.idleUntil(() -> "您不是该机构成员，不能发布活动".equals(AppHost.toastText()), 60000);
        // a picture deleted after it was picked: nothing is published, the notification says why
        vo.setGroupCode("G0001");
        File picture = AppHost.addPicture("j13a-gone", Color.BLACK);
        vo.setUploadImgs(picture.getAbsolutePath());
        // Deleted after the path is set on the VO, so the publish finds the path but no file
        // behind it.
        assertTrue(picture.delete());
        ServerTaskUtils.publishActivity(AppHost.app(), vo);
        host.idle(3000);
        NotificationManager notifications = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        String told = "";
        // The texts of all posted notifications are joined, so the failure message is found
        // whichever notification carries it.
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            told += notification.extras.getString(Notification.EXTRA_TEXT) + "\n";
        }
        assertTrue(told, told.contains("图片文件不存在"));
        // host.started holds each screen started during the test; none of them may be
        // ShowBoxDialog.
        for (android.app.Activity screen : host.started) {
            assertFalse(screen instanceof ShowBoxDialog);
        }
    }

    /** Publishes a single-day activity of G0001 for its admin, as the app's publish service does. */
    private String createActivity(JsonObject admin, String name, java.time.LocalDateTime start) throws IOException {
        String code = admin.get("memberCode").getAsString();
        // Times are sent without seconds, and the end is three hours after the start.
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        JsonObject vo = json("name", name, "demo", "清理河岸垃圾", "type", 1, "startTime", start.format(f),
                "endTime", start.plusHours(3).format(f), "province", "浙江省", "city", "杭州市", "district", "西湖区",
                "address", "西湖区河岸", "lng", 120.13, "lat", 30.27, "tags", "环保", "needs", 0, "scope", -1,
                "monitorMemberCode", code, "crateUseMemberCode", code, "groupCode", "G0001");
        // The new activity's code is read from the first entry of data.list in the response.
        return host.sendOk("v1/activity/create", vo).getAsJsonObject("data").getAsJsonArray("list").get(0)
                .getAsJsonObject().get("activityCode").getAsString();
    }

    private void await(Class<?> screen) {
        // Returns nothing, so callers read host.top() after it when they need the screen.
        host.idleUntil(() -> screen.isInstance(host.top()), 60000);
    }

    /** Lets the app work until the top screen shows the text. */
    private void see(String text) {
        host.see(text, 60000);
    }

    /** The top screen's list row that shows the text, scrolled into view once it has loaded. */
    private View row(String text) {
        // The list is looked up once, on the screen on top at the call, so the caller must already
        // be on a screen with R.id.listView.
        RecyclerView list = host.top().findViewById(R.id.listView);
        host.idleUntil(() -> host.row(list, text) != null, 60000);
        return host.row(list, text);
    }

    private void clickItem(AdapterView<?> grid, int position) {
        // getChildAt indexes laid-out children, so this matches the adapter position only while
        // the first item is at the top; the 300 ms idle lets the click take effect.
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        host.idle(300);
    }

    /** The texts a view shows, one after another (empty for none). */
    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        // Depth first in child order, each text followed by a newline; a view that is not a
        // ViewGroup adds no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private void pickDate(LocalDate date) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog takes a zero-based month, so May (5) is passed as 4; the latest dialog
        // must be the one the preceding click opened.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour is 0 to 23, as with the date, on the latest dialog shown.
        dialog.updateTime(hour, minute);
        host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * A new volunteer with a complete profile who applies to join G0001; its founder lets them in
     * (and makes them an admin when asked). The server's volunteer, as LoginActivity stores it.
     */
    private JsonObject newMember(String phone, boolean admin) throws IOException {
        String memberCode = host.register(phone).get("memberCode").getAsString();
        // Names and ID are built from the phone: for 13913000002, substring(7) is 0002, giving
        // nickname j13a0002, and substring(6) adds five digits to the 13-digit prefix for an
        // 18-character cardNO.
        JsonObject me = host.sendOk("v1/volunteer/update", json("memberCode", memberCode, "nickName", "j13a" + phone.substring(7),
                "realName", "测试" + phone.substring(7), "cardNO", "3301061990010" + phone.substring(6))).getAsJsonObject("data");
        // joinGroup returns the membership id, which setAdmin needs; M0001 is sent as the member
        // making the change.
        int id = host.joinGroup(memberCode, "G0001");
        if (admin) {
            host.sendOk("v1/groupVolunteer/setAdmin", json("groupVolunteerId", id, "memberCode", "M0001", "status", 1));
        }
        // The update response's data is returned, and tests store it with SPUtils.setVolunteer as
        // the signed-in volunteer.
        return me;
    }
}
