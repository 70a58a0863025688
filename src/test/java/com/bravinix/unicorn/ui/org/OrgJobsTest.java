/*
 * Runs the organisation features through the real screens with AppHost: taps, typed text, dialogs
 * and toasts, with server results checked by what the screens then show. Several tests seed data
 * with register() and host.sendOk and switch users with host.logIn. One test may act as a
 * volunteer, then as the founder or an admin, then as the volunteer again, so the order of steps
 * inside a test matters. The helpers at the end decide a join request as a founder, pick
 * dictionary entries, fetch a Group for MemberManageActivity and register a volunteer, with a
 * complete profile only when a real name is given.
 */
package com.bravinix.unicorn.ui.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.bravinix.unicorn.AppHost;
import com.bravinix.unicorn.entity.Group;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.list.GroupList;
import com.bravinix.unicorn.ui.MainActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityDetailsActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityMagagerActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityMemberListActivity;
import com.bravinix.unicorn.ui.search.ResultSearchActivity;
import com.bravinix.unicorn.ui.personal.LoginActivity;
import com.bravinix.unicorn.ui.personal.PersonInfoActivity;
import com.bravinix.unicorn.ui.personal.PersonalDetailsActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.RetrofitSingleton;
import com.bravinix.unicorn.utils.retrofit.api.ApiInterface;
import com.bravinix.unicorn.widgets.materialhelptutorial.tutorial.MaterialTutorialActivity;
import com.bravinix.volunteer.up.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;


/**
 * The organisation jobs (11, 12, 15, 16, 17, 22) run as a user runs them, against the server
 * stand-in. New volunteers use the phone numbers 13912xxxxxx.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class OrgJobsTest {

    /**
     * JUnit creates the test class anew for each test method, so each test has its own AppHost.
     */
    private final AppHost host = new AppHost();

    /** The Org tab shows the founder's group; switching, details, read more, pictures, evaluations. */
    @Test
    public void orgTabSwitchesAndShowsAnOrganisation() throws Exception {
        // After a fresh launch nobody is logged in, so tapping the Org tab leads to the login
        // screen.
        toMainScreen();
        host.click(R.id.orgRelative);
        host.logInOnScreen("13800000001");
        // Waits of up to 20000 ms are used throughout, because each step waits on a server round
        // trip.
        host.idleUntil(() -> host.top() instanceof MainActivity, 20000);
        host.click(R.id.orgRelative);
        waitText("G0001");
        // As the founder of G0001, the user is offered the publish action.
        assertTrue(shown().contains("发布活动"));
        host.click(R.id.memberManageLL);
        waitText("备注：创始人");
        host.back();
        host.click(R.id.orgGKLL);
        waitText("挂靠记录");
        host.back();

        // The switch icon lists the user's groups, and both names must be shown before one is
        // picked.
        host.click(R.id.switchIV);
        waitText("绿色环保志愿队");
        assertTrue(shown().contains("阳光志愿者协会"));
        host.clickText("绿色环保志愿队");
        waitText("G0002");
        // G0002 is shown without the publish action, because this user is a plain member there.
        assertFalse("a plain member has no publishing", shown().contains("发布活动"));

        host.click(R.id.orgInfoLL);
        // The info screen has finished loading once its submit button shows the member's leave
        // label.
        host.idleUntil(() -> "我要退出".equals(host.text(R.id.submitTV)), 20000);
        assertEquals("绿色环保志愿队", host.text(R.id.groupNameTV));
        host.click(R.id.readMoreTV);
        waitText("植树、清洁河道、垃圾分类宣传。");
        host.back();
        // A second of idle lets the returning screen settle before the next tap.
        host.idle(1000);
        // The first picture of the nine-grid opens a viewer whose counter begins with 1/.
        host.click(((ViewGroup) host.top().findViewById(R.id.nineGIV)).getChildAt(0));
        waitText("1/");
        host.back();
        host.idle(1000);
        host.click(R.id.moreEvaluateTV);
        waitText("大家干劲十足，一上午种完了一百棵树！");
        // The evaluation screen shows all three rating labels.
        assertTrue(shown().contains("好评") && shown().contains("中评") && shown().contains("差评"));
    }

    /** Joining asks a logged-out user to log in, and a volunteer without a complete profile to complete it. */
    @Test
    public void joiningNeedsLoginAndACompleteProfile() throws Exception {
        // Logged out: the button still reads 申请加入, but tapping it opens LoginActivity.
        host.start(new Intent(AppHost.app(), OrgDetailsActivity.class).putExtra("groupCode", "G0001"));
        host.idleUntil(() -> "申请加入".equals(host.text(R.id.submitTV)), 20000);
        host.click(R.id.submitTV);
        assertTrue(host.top() instanceof LoginActivity);
        host.back();
        // A null real name leaves the profile incomplete, so joining sends the user to
        // PersonInfoActivity.
        register("13912000008", null);
        host.logIn("13912000008");
        // The screen gets a second to see the new login before the join button is tapped again.
        host.idle(1000);
        host.click(R.id.submitTV);
        host.idleUntil(() -> host.top() instanceof PersonInfoActivity, 20000);
    }

    /** A new volunteer asks to join two groups; one founder lets them in, the other refuses; then they leave. */
    @Test
    public void joinRequestsAreDecidedThenTheVolunteerLeaves() throws Exception {
        // A volunteer with a complete profile logs in before launch, so the Org tab shows groups
        // with no login step.
        register("13912000001", "周一");
        host.logIn("13912000001");
        toMainScreen();
        host.click(R.id.orgRelative);
        waitText("阳光志愿者协会");
        host.clickText("社区助老服务队");
        host.idleUntil(() -> "申请加入".equals(host.text(R.id.submitTV)), 20000);
        host.click(R.id.submitTV);
        // After applying, the button reads 审核中 while the request waits for a decision.
        host.idleUntil(() -> "审核中".equals(host.text(R.id.submitTV)), 20000);
        host.back();
        host.clickText("绿色环保志愿队");
        host.idleUntil(() -> "申请加入".equals(host.text(R.id.submitTV)), 20000);
        host.click(R.id.submitTV);
        host.idleUntil(() -> "审核中".equals(host.text(R.id.submitTV)), 20000);

        // G0003's founder passes the request and G0002's founder refuses it. Each call logs in as
        // that founder first.
        decideJoinRequest("13800000003", "G0003", "周一", R.id.passBtn);
        decideJoinRequest("13800000002", "G0002", "周一", R.id.rejectBtn);

        // Back as the volunteer: only the group that passed the request is listed.
        host.logIn("13912000001");
        host.start(new Intent(AppHost.app(), GroupManageActivity.class));
        waitText("社区助老服务队");
        assertFalse("refused", shown().contains("绿色环保志愿队"));
        host.start(new Intent(AppHost.app(), OrgDetailsActivity.class).putExtra("groupCode", "G0003"));
        host.idleUntil(() -> "我要退出".equals(host.text(R.id.submitTV)), 20000);
        host.click(R.id.submitTV);
        // Confirming with an empty reason gives a toast and keeps the dialog open. The second try,
        // with a reason, leaves the group, and the button returns to 申请加入.
        host.clickText("我要退出");
        assertEquals("退出原因不能为空！！！", AppHost.toastText());
        AppHost.dialogEdit().setText("搬家了");
        host.clickText("我要退出");
        host.idleUntil(() -> "申请加入".equals(host.text(R.id.submitTV)), 20000);
    }

    /** Two volunteers apply to a recruitment with answers; an admin passes one and refuses the other. */
    @Test
    public void recruitmentApplicationsReachTheVerifyList() throws Exception {
        register("13912000002", "吴二");
        register("13912000003", "郑三");
        // Both applicants go through the same steps, each logged in in turn.
        for (String phone : new String[]{"13912000002", "13912000003"}) {
            host.logIn(phone);
            host.start(new Intent(AppHost.app(), GroupRecruitDetailsActivity.class).putExtra("id", 11));
            host.idleUntil(() -> "我要报名".equals(host.text(R.id.submitTV)), 20000);
            assertEquals("阳光志愿者协会招募新成员", host.text(R.id.activityNameTV));
            host.click(R.id.submitTV);
            waitText("你每周能参加几次活动？");
            // Submitting with no answers is refused with a toast.
            host.click(R.id.submitTV);
            assertEquals("答案不能为空！！！", AppHost.toastText());
            // Answers go into the question rows by position. The first answer ends with the phone,
            // so the admin side can tell the two applicants apart.
            ListView answers = host.top().findViewById(R.id.listView);
            ((EditText) answers.getChildAt(0).findViewById(R.id.answerET)).setText("想服务社区" + phone);
            ((EditText) answers.getChildAt(1).findViewById(R.id.answerET)).setText("两次");
            host.click(R.id.submitTV);
            host.idleUntil(() -> "审核中".equals(host.text(R.id.submitTV)), 20000);
            host.back();
        }

        host.logIn("13800000001");
        // MemberManageActivity takes a whole Group built by groupOf, not a group code.
        host.start(new Intent(AppHost.app(), MemberManageActivity.class).putExtra("group", groupOf("G0001")));
        host.click(R.id.recruitVerifyll);
        waitText("郑三");
        host.clickText("吴二");
        waitText("想服务社区13912000002");
        host.click(R.id.passBtn);
        // An application that was passed disappears from the verify list.
        host.idleUntil(() -> host.top() instanceof RecruitVerifyActivity && !shown().contains("吴二"), 20000);
        host.clickText("郑三");
        waitText("想服务社区13912000003");
        host.click(R.id.rejectBtn);
        // Refusing needs a reason: confirming with an empty one gives a toast first.
        host.clickText("确定");
        assertEquals("拒绝理由不能为空！！！", AppHost.toastText());
        AppHost.dialogEdit().setText("名额已满");
        host.clickText("确定");
        host.idleUntil(() -> host.top() instanceof RecruitVerifyActivity && !shown().contains("郑三"), 20000);

        host.logIn("13912000002");
        host.start(new Intent(AppHost.app(), GroupManageActivity.class));
        // The passed volunteer now has the group in their group list.
        waitText("阳光志愿者协会");
        host.logIn("13912000003");
        host.start(new Intent(AppHost.app(), GroupRecruitDetailsActivity.class).putExtra("id", 11));
        // The refused volunteer is offered 我要报名 again.
        host.idleUntil(() -> "我要报名".equals(host.text(R.id.submitTV)), 20000);
    }

    /** An admin publishes an organisation recruitment with its cover and questions; volunteers find it in the search. */
    @Test
    public void organisationRecruitmentIsPublishedAndFound() throws Exception {
        host.logIn("13800000001");
        host.start(new Intent(AppHost.app(), MemberManageActivity.class).putExtra("group", groupOf("G0001")));
        host.click(R.id.recruitTV);
        // Submitting too early reports one missing field at a time: the title, then the cover,
        // then the need for at least one question.
        host.clickText("提交");
        assertEquals("标题为空", AppHost.toastText());
        host.type(R.id.titleET, "j12周末摄影志愿者招募");
        host.type(R.id.contentET, "为社区活动拍照留念。");
        host.click(R.id.dateLL);
        // The date dialog is reached through ShadowDialog. The date is moved a year ahead of the
        // one the picker shows.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        DatePicker date = AppHost.first(picker, DatePicker.class);
        date.updateDate(date.getYear() + 1, date.getMonth(), date.getDayOfMonth());
        host.click(AppHost.first(picker, Button.class, "确定"));
        host.type(R.id.needsET, "5");
        pick(R.id.jobLL, "学生");
        pick(R.id.skillLL, "摄影");
        pick(R.id.serviceFieldLL, "社区服务");
        host.clickText("提交");
        assertEquals("招募封面为空", AppHost.toastText());
        host.click(R.id.imgLL);
        // The picker screen is ready when its nine-grid has three children. The second child is
        // chosen as the cover.
        host.idleUntil(() -> ((ViewGroup) host.top().findViewById(R.id.nineGIV)).getChildCount() == 3, 20000);
        host.click(((ViewGroup) host.top().findViewById(R.id.nineGIV)).getChildAt(1));
        host.clickText("提交");
        assertEquals("至少设置1个问题", AppHost.toastText());
        // Each question is typed and then added with questionTV, which gives two questions.
        for (String question : new String[]{"你有相机吗？", "你周末有空吗？"}) {
            host.type(R.id.questionET, question);
            host.click(R.id.questionTV);
        }
        host.clickText("提交");
        host.idleUntil(() -> host.top() instanceof MemberManageActivity, 20000);
        // After a successful publish, the screen returns to member management with a success
        // toast.
        assertEquals("招募发布成功", AppHost.toastText());

        host.logIn("13800000004");
        // Another user finds the recruitment through the search screen by a prefix of its title.
        host.start(new Intent(AppHost.app(), ResultSearchActivity.class).putExtra("tag", "j12周末摄影").putExtra("type", "search"));
        waitText("j12周末摄影志愿者招募");
        host.clickText("j12周末摄影志愿者招募");
        host.idleUntil(() -> "我要报名".equals(host.text(R.id.submitTV)), 20000);
        assertEquals("阳光志愿者协会", host.text(R.id.groupNameTV));
        host.click(R.id.submitTV);
        waitText("你周末有空吗？");
        assertTrue(shown().contains("你有相机吗？"));
    }

    /** An activity recruits outsiders; two apply with answers; the organiser passes one and refuses one. */
    @Test
    public void activityRecruitmentIsPublishedAndItsApplicantsDecided() throws Exception {
        host.logIn("13800000001");
        // AppHost.json builds the body from alternating keys and values. The activity is created
        // straight on the server, and its code is read from data.list[0].
        JsonObject activity = AppHost.json("groupCode", "G0001", "crateUseMemberCode", "M0001", "name", "j12湖边清洁",
                "type", 1, "startTime", "2031-04-01 09:00", "endTime", "2031-04-01 11:00");
        String code = host.sendOk("v1/activity/create", activity).getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("activityCode").getAsString();
        host.start(new Intent(AppHost.app(), ActivityMagagerActivity.class).putExtra("activityCode", code));
        waitText("j12湖边清洁");
        host.click(R.id.outerRecruitll);
        host.clickText("发布");
        // Publishing with nothing chosen reports the missing job first.
        assertEquals("职业为空", AppHost.toastText());
        pick(R.id.jobLL, "不限");
        pick(R.id.skillLL, "驾驶");
        pick(R.id.serviceFieldLL, "环境保护");
        host.click(R.id.imgLL);
        host.idleUntil(() -> ((ViewGroup) host.top().findViewById(R.id.nineGIV)).getChildCount() == 3, 20000);
        host.click(((ViewGroup) host.top().findViewById(R.id.nineGIV)).getChildAt(0));
        host.type(R.id.questionET, "你会游泳吗？");
        host.click(R.id.questionTV);
        host.clickText("发布");
        host.idleUntil(() -> host.top() instanceof ActivityMagagerActivity, 20000);
        assertEquals("招募发布成功", AppHost.toastText());

        for (String phone : new String[]{"13912000004", "13912000005"}) {
            // Real names end in the phone's last digit, giving 王4 and 王5.
            register(phone, "王" + phone.substring(10));
            host.logIn(phone);
            host.start(new Intent(AppHost.app(), ActivityDetailsActivity.class).putExtra("activityCode", code));
            host.idleUntil(() -> "我要报名".equals(host.text(R.id.submitTV)), 20000);
            host.click(R.id.submitTV);
            waitText("你会游泳吗？");
            ((EditText) host.top().findViewById(R.id.answerET)).setText("会" + phone);
            host.click(R.id.submitTV);
            host.idleUntil(() -> "审核中".equals(host.text(R.id.submitTV)), 20000);
            host.back();
        }

        host.logIn("13800000001");
        host.start(new Intent(AppHost.app(), ActivityMemberListActivity.class).putExtra("activityCode", code)
                .putExtra("otherMemberCode", "M0001"));
        // arrowBtn on the member list leads to the applicants, where the later waits expect
        // RecruitVerifyActivity.
        host.click(R.id.arrowBtn);
        waitText("王5");
        host.clickText("王4");
        waitText("会13912000004");
        host.click(R.id.passBtn);
        host.idleUntil(() -> host.top() instanceof RecruitVerifyActivity && !shown().contains("王4"), 20000);
        host.clickText("王5");
        waitText("会13912000005");
        host.click(R.id.rejectBtn);
        // The refusal reason is typed before the first confirm, so no toast is expected here.
        AppHost.dialogEdit().setText("人数够了");
        host.clickText("确定");
        host.idleUntil(() -> host.top() instanceof RecruitVerifyActivity && !shown().contains("王5"), 20000);

        for (String phone : new String[]{"13912000004", "13912000005"}) {
            host.logIn(phone);
            host.start(new Intent(AppHost.app(), ActivityDetailsActivity.class).putExtra("activityCode", code));
            // The passed applicant sees the leave label, and the refused one can apply again.
            String label = phone.endsWith("4") ? "我要退出" : "我要报名";
            host.idleUntil(() -> label.equals(host.text(R.id.submitTV)), 20000);
        }
    }

    /** The founder lists the members, makes one an admin, removes another; the server's list follows. */
    @Test
    public void membersAreManaged() throws Exception {
        for (String phone : new String[]{"13912000006", "13912000007"}) {
            // The phone's last digit names the member: 成员6 and 成员7.
            String member = register(phone, "成员" + phone.substring(10));
            // The join requests go to G0003 through the API instead of through the screens.
            host.sendOk("v1/groupVolunteer/apply", AppHost.json("memberCode", member, "groupCode", "G0003"));
        }
        decideJoinRequest("13800000003", "G0003", "成员6", R.id.passBtn);
        decideJoinRequest("13800000003", "G0003", "成员7", R.id.passBtn);
        host.start(new Intent(AppHost.app(), MemberManageActivity.class).putExtra("group", groupOf("G0003")));
        waitText("成员7");
        host.click(R.id.searchTV);
        // Searching with an empty name gives a toast.
        assertEquals("请输入志愿者真实姓名", AppHost.toastText());
        // A long press on a member opens that member's actions.
        host.longClickText("成员6");
        host.clickText("设为管理员");
        host.idleUntil(() -> "已设为管理员".equals(AppHost.toastText()), 20000);
        host.longClickText("成员7");
        host.clickText("开除");
        host.clickText("确定");
        assertEquals("开除原因不能为空！！！", AppHost.toastText());
        AppHost.dialogEdit().setText("长期不参加活动");
        host.clickText("确定");
        // The removed member vanishes from the list once the server confirms.
        host.idleUntil(() -> !shown().contains("成员7"), 20000);
        host.back();

        // Reopening the screen reloads the list from the server, and the removed member must stay
        // gone.
        host.start(new Intent(AppHost.app(), MemberManageActivity.class).putExtra("group", groupOf("G0003")));
        waitText("成员6");
        assertFalse(shown().contains("成员7"));
        host.longClickText("成员6");
        // The promoted member's menu now offers to cancel the admin role, which shows the
        // promotion was stored. 取消 closes the menu.
        waitText("取消管理员");
        host.clickText("取消");
        host.back();
        // OrgMemberActivity's member list must agree with the management list.
        host.start(new Intent(AppHost.app(), OrgMemberActivity.class).putExtra("groupCode", "G0003"));
        waitText("成员6");
        assertFalse(shown().contains("成员7"));
    }

    /** The founder searches the platform units, attaches the group to one; it is then listed. */
    @Test
    public void groupIsAttachedToAPlatformUnit() throws Exception {
        // Logs in as G0002's founder.
        host.logIn("13800000002");
        host.start(new Intent(AppHost.app(), GroupGkActivity.class).putExtra("groupCode", "G0002"));
        waitText("挂靠记录");
        host.clickText("新增");
        host.click(R.id.submitBtn);
        // Submitting without a unit, then searching with an empty query, each gives its own toast.
        assertEquals("挂靠单位不能为空！！!", AppHost.toastText());
        host.click(R.id.searchTV);
        assertEquals("搜索内容不能为空！！！", AppHost.toastText());
        host.type(R.id.searchET, "志愿者协会");
        host.click(R.id.searchTV);
        waitText("浙江省青年志愿者协会");
        assertTrue(shown().contains("杭州市志愿者协会"));
        host.clickText("西湖区志愿者协会");
        ((Spinner) host.top().findViewById(R.id.titleSpinner)).setSelection(2);
        // A short idle lets the selection take effect before submitting.
        host.idle(500);
        host.click(R.id.submitBtn);
        host.idleUntil(() -> host.top() instanceof GroupGkActivity, 20000);
        waitText("编号：P1002");
        assertTrue(shown().contains("区志愿服务平台") && shown().contains("待审核"));
        // Once a record exists, the add action is no longer offered.
        assertFalse(shown().contains("新增"));
    }

    /** Picks one entry in the dictionary list that the row opens, as SkillMultipleChoiceActivity shows it. */
    private void pick(int row, String entry) {
        // Opens the dictionary list from the given row, waits for the entry, selects it and
        // confirms with 完成.
        host.click(row);
        waitText(entry);
        host.clickText(entry);
        host.clickText("完成");
    }

    /** The founder opens 成员管理 → 普通审核 and decides the request on the volunteer's details. */
    private void decideJoinRequest(String founderPhone, String groupCode, String name, int button) throws Exception {
        // Logs in as the founder, so the group fetched by groupOf is seen as that founder sees it.
        host.logIn(founderPhone);
        host.start(new Intent(AppHost.app(), MemberManageActivity.class).putExtra("group", groupOf(groupCode)));
        host.click(R.id.waitVerifyll);
        waitText(name);
        host.clickText(name);
        host.idleUntil(() -> host.top() instanceof PersonalDetailsActivity, 10000);
        // The details screen gets a second to load before the decision button is tapped.
        host.idle(1000);
        host.click(button);
        // The decision counts as done once the verify list is back on top without the volunteer.
        host.idleUntil(() -> host.top() instanceof RecruitVerifyActivity && !shown().contains(name), 20000);
        // Two backs close the verify list and member management.
        host.back();
        host.back();
    }

    // ---- helpers ----

    private void toMainScreen() {
        // A Hangzhou location is set before launch. The wait taps through the tutorial pages until
        // MainActivity is on top, for up to 60000 ms.
        AppHost.setLocation(30.27, 120.13);
        host.launch();
        host.idleUntil(() -> {
            if (host.top() instanceof MaterialTutorialActivity) {
                host.click(R.id.materialTutorialNextTV);
            }
            return host.top() instanceof MainActivity;
        }, 60000);
        host.idle(500);
        // Permissions are granted after the main screen settles.
        host.allowPermissions();
    }

    private String shown() {
        // All visible text of the activity on top, used for contains checks.
        return AppHost.visibleText(host.top());
    }

    private void waitText(String text) {
        // Waits up to 20000 ms for the text to appear on screen.
        host.see(text, 20000);
    }

    /** The group as OrgFragment hands it to 成员管理: the server's oneGroup answer for the logged-in user. */
    private Group groupOf(String groupCode) {
        // Calls the API directly and blocks for the first emission. It needs a logged-in volunteer
        // in SPUtils.
        HttpResult r = RetrofitSingleton.getInstance(AppHost.app()).getApi(ApiInterface.class)
                .queryOneGroup(SPUtils.getVolunteer().getMemberCode(), groupCode).toBlocking().first();
        // The raw result is turned back into JSON and parsed again with GroupList as the data
        // type, so the list holds Group objects. An empty list makes get(0) throw.
        HttpResult<GroupList> typed = HttpResult.fromJson(r.toJson(GroupList.class), GroupList.class);
        return typed.getData().getList().get(0);
    }

    /** A new volunteer registered with an SMS code; with a real name, its profile is complete (as joining needs). */
    private String register(String phone, String realName) throws IOException {
        // host.register signs the phone up and returns the answer, whose memberCode is used below.
        String memberCode = host.register(phone).get("memberCode").getAsString();
        if (realName != null) {
            // cardNO joins a fixed prefix to the phone's digits after the third. For a 13912 phone
            // that adds 8 digits to 10, giving each volunteer a distinct 18-character number.
            host.sendOk("v1/volunteer/update", AppHost.json("memberCode", memberCode, "realName", realName,
                    "cardNO", "3301061990" + phone.substring(3)));
        }
        return memberCode;
    }
}
