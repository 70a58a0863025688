/*
 * Drives the app under Robolectric through its account flows, with a new AppHost for each test and
 * that host's server, which sends the SMS codes and holds the accounts. The private helpers build
 * on one another: mainScreen starts the app, register and logIn work on the login screen,
 * registerAndLogIn chains the three, and personalTabShows and pullPersonalTab wait for the
 * server's data to reach the Personal tab. Every step taps and then waits with idleUntil for a
 * toast, a screen class or a text, so each step needs the screen the step before left on top.
 * Tests that register use mobiles no other test uses, and the rest log in to accounts the server
 * already has.
 */
package com.bravinix.unicorn.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bravinix.unicorn.AppHost;
import com.bravinix.unicorn.ui.MainActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebView;
import com.bravinix.volunteer.up.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import cn.sharesdk.framework.authorize.AuthorizeActivity;
import kankan.wheel.widget.CharacterPickerWindow;

/**
 * From the main screen: register, log in and out (also through WeChat, Weibo, QQ and
 * binding a mobile), reset and change the password, change the phone, edit the profile and the
 * head picture, real-name verification, the welfare records, wallet, web pages and card.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * JUnit makes a new instance for each test method, so no host or app state is shared between
     * tests.
     */
    private final AppHost host = new AppHost();

    /** The main screen, as a later run of the app opens it. */
    private void mainScreen() {
        // The location is set before launchToMain, so it is already in place when the app starts.
        AppHost.setLocation(31.2304, 121.4737);
        host.launchToMain();
        host.allowPermissions();
    }

    /** Taps, then waits for the toast the app shows for it. */
    private void expectToast(Runnable tap, String toast) {
        // showedToast also matches toasts shown before this tap, so the list is cleared first;
        // otherwise an earlier toast with the same text would end the wait at once.
        ShadowToast.reset();
        tap.run();
        // Fails if the toast does not appear within 30 seconds.
        host.idleUntil(() -> ShadowToast.showedToast(toast), 30000);
    }

    /** Taps the code button and reads the new code from the server's SMS. */
    private String smsCode(String mobile) {
        // The code held before the tap is kept, so that a code left from an earlier request for
        // this mobile cannot pass for the new one.
        String before = host.server.lastSmsCode(mobile);
        host.click(R.id.codeBtn);
        // Waits until the server holds a code for this mobile that differs from the earlier one,
        // for at most 10 seconds.
        host.idleUntil(() -> host.server.lastSmsCode(mobile) != null && !host.server.lastSmsCode(mobile).equals(before), 10000);
        return host.server.lastSmsCode(mobile);
    }

    /** From the login screen: registers with the SMS code the server sends, back to the login screen. */
    private void register(String mobile, String password) {
        host.click(R.id.registerTV);
        host.type(R.id.mobileET, mobile);
        host.type(R.id.codeET, smsCode(mobile));
        host.type(R.id.passwordET, password);
        // The success toast shows the server accepted the code and the password.
        expectToast(() -> host.click(R.id.submitTV), "注册成功");
        // A successful registration returns to the login screen, where logIn expects to start.
        host.idleUntil(() -> host.top() instanceof LoginActivity, 5000);
    }

    /**
     * A login counts as successful only when MainActivity comes back on top within 10 seconds; no
     * toast is checked.
     */
    private void logIn(String mobile, String password) {
        host.type(R.id.mobileET, mobile);
        host.type(R.id.passwordET, password);
        host.click(R.id.submitTV);
        host.idleUntil(() -> host.top() instanceof MainActivity, 10000);
    }

    /**
     * A refused login leaves the login screen open, so the next call can type into the same
     * fields.
     */
    private void refusedLogIn(String mobile, String password, String toast) {
        host.type(R.id.mobileET, mobile);
        host.type(R.id.passwordET, password);
        expectToast(() -> host.click(R.id.submitTV), toast);
    }

    /**
     * Every account made here gets the password abc123, which the settings test later types as the
     * old password.
     */
    private void registerAndLogIn(String mobile) {
        mainScreen();
        host.click(R.id.personalRelative);
        register(mobile, "abc123");
        logIn(mobile, "abc123");
    }

    /** The Personal tab once it shows the name the server holds. */
    private void personalTabShows(String name) {
        host.click(R.id.personalRelative);
        // The view is looked up once, and the wait then rereads its text until the server's name
        // arrives.
        TextView nameTV = host.top().findViewById(R.id.nameTV);
        // A new account's name is 志愿者 plus the mobile's last four digits: 13910000001 shows
        // 志愿者0001.
        host.idleUntil(() -> name.equals(nameTV.getText().toString()), 15000);
    }

    private void pullPersonalTab(String expected) throws Exception {
        // Pulls the swipe container and repeats until the screen's text contains the expected
        // value, for at most 30 seconds.
        host.pullToRefresh(host.top().findViewById(R.id.containerSwipe),
                () -> AppHost.visibleText(host.top()).contains(expected), 30000);
    }

    private void logOut() {
        // The settings screen is opened only when it is not already on top, so this works both
        // from the Personal tab and from settings.
        if (!(host.top() instanceof SetActivity)) {
            host.click(R.id.setLL);
        }
        host.click(R.id.loginOutTV);
        // Logging out asks for confirmation, and 退出 is that dialog's button.
        host.clickText("退出");
        host.idleUntil(() -> host.top() instanceof MainActivity, 10000);
    }

    /** The wheel picker's choice of province, city and district, confirmed. */
    private void pickRegion(int province) {
        // The latest popup window is the wheel picker that the caller's tap has just opened.
        CharacterPickerWindow window = (CharacterPickerWindow) Shadows.shadowOf(AppHost.app()).getLatestPopupWindow();
        // Sets the province index and the first city and district: index 1 gives 天津市-天津市-和平区, as
        // the profile test reads back.
        window.setSelectOptions(province, 0, 0);
        host.click(window.getContentView().findViewById(R.id.pickerSubmitTV));
    }

    /** Picks a picture in the album that the action sheet's second choice opens. */
    private void pickFromAlbum(String name, int color) throws Exception {
        host.clickText("从相册中选择");
        // Answers the album screen with RESULT_OK and the file Uri of a new picture made from the
        // name and the color.
        host.answerOutside(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppHost.addPicture(name, color))));
    }

    /** Opens a row's choice screen and taps the items: one closes a single choice, 完成 a multiple one. */
    private void choose(int row, String... items) {
        host.click(row);
        for (String item : items) {
            host.clickText(item);
        }
        // Only the job and card type rows close when an item is tapped; every other row needs 完成.
        if (row != R.id.jobLL && row != R.id.cardTypeLL) {
            host.clickText("完成");
        }
    }

    @Test
    public void registerLogInAndLogOut() {
        mainScreen();
        host.click(R.id.personalRelative);
        assertTrue(host.top() instanceof LoginActivity);
        // With nothing typed, the mobile is the first field refused.
        expectToast(() -> host.click(R.id.submitTV), "手机号码为空");

        host.click(R.id.registerTV);
        // A seven-digit number is refused when the code button is tapped.
        host.type(R.id.mobileET, "1391000");
        expectToast(() -> host.click(R.id.codeBtn), "请输入正确的手机号");
        host.type(R.id.mobileET, "13910000001");
        String code = smsCode("13910000001");
        // Types a code sure to be wrong: 000000, or 111111 when the real code happens to be
        // 000000.
        host.type(R.id.codeET, code.equals("000000") ? "111111" : "000000");
        host.type(R.id.passwordET, "abc123");
        expectToast(() -> host.click(R.id.submitTV), "验证码错误");
        host.type(R.id.codeET, code);
        expectToast(() -> host.click(R.id.submitTV), "注册成功");
        host.idleUntil(() -> host.top() instanceof LoginActivity, 5000);

        // A wrong password for a registered mobile gets 密码错误.
        refusedLogIn("13910000001", "abc12", "密码错误");
        logIn("13910000001", "abc123");
        personalTabShows("志愿者0001");

        logOut();
        // After logout the app holds no login, and the bottom navigation is back on its first tab,
        // index 0.
        assertFalse(Util.isLogin());
        assertEquals(0, ((MainActivity) host.top()).bottomNavigationView.getCurrentItem());
        host.click(R.id.personalRelative);
        // An account the server already has, with its own name.
        logIn("13800000004", "123456");
        personalTabShows("磊子");
    }

    @Test
    public void weChatAndWeiboSignInsBindAMobileOnce() {
        mainScreen();
        host.click(R.id.personalRelative);
        // QQ opens the ShareSDK authorize screen, and cancelling it shows 取消授权.
        host.click(R.id.qqAuthIV);
        assertTrue(host.top() instanceof AuthorizeActivity);
        expectToast(() -> host.clickText("取消"), "取消授权");

        host.click(R.id.wechatAuthIV);
        host.clickText("授权");
        // A WeChat login the server does not know yet must bind a mobile before reaching the main
        // screen.
        host.idleUntil(() -> host.top() instanceof BundMobileActivity, 10000);
        host.type(R.id.mobileET, "13910000011");
        host.type(R.id.passwordET, "wx1234");
        // The mobile and password are filled in, so the empty code is what gets refused.
        expectToast(() -> host.click(R.id.submitTV), "验证码为空");
        host.type(R.id.codeET, smsCode("13910000011"));
        host.click(R.id.submitTV);
        host.idleUntil(() -> host.top() instanceof MainActivity, 10000);
        // The member code is read from the stored volunteer after binding.
        String weChatMember = SPUtils.getVolunteer().getMemberCode();
        // A bound account's name is 志愿者 plus its member code without the first character.
        personalTabShows("志愿者" + weChatMember.substring(1));

        // the bound mobile logs in; WeChat then logs in without binding again
        logOut();
        host.click(R.id.personalRelative);
        logIn("13910000011", "wx1234");
        // The bound mobile and password log in to the same member as WeChat.
        assertEquals(weChatMember, SPUtils.getVolunteer().getMemberCode());
        logOut();
        host.click(R.id.personalRelative);
        host.click(R.id.wechatAuthIV);
        host.clickText("授权");
        // Once bound, the WeChat login goes straight to the main screen with no binding screen.
        host.idleUntil(() -> host.top() instanceof MainActivity, 10000);
        assertEquals(weChatMember, SPUtils.getVolunteer().getMemberCode());

        logOut();
        host.click(R.id.personalRelative);
        host.click(R.id.sinaAuthIV);
        host.clickText("授权");
        // Weibo counts as a new login, so the binding screen comes up again.
        host.idleUntil(() -> host.top() instanceof BundMobileActivity, 10000);
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        mainScreen();
        host.click(R.id.personalRelative);
        register("13910000021", "abc123");
        host.click(R.id.findPasswordTV);
        host.type(R.id.mobileET, "13910000029");
        // A mobile with no account is refused when the code is requested, before any SMS is sent.
        expectToast(() -> host.click(R.id.codeBtn), "该手机号未注册");
        host.type(R.id.mobileET, "13910000021");
        host.type(R.id.codeET, smsCode("13910000021"));
        host.type(R.id.passwordET, "new12");
        // A five-character password is refused; six is the least accepted.
        expectToast(() -> host.click(R.id.submitTV), "密码至少6位");
        host.type(R.id.passwordET, "new123");
        expectToast(() -> host.click(R.id.submitTV), "密码重置成功");
        host.idleUntil(() -> host.top() instanceof LoginActivity, 5000);
        // The old password no longer works after the reset.
        refusedLogIn("13910000021", "abc123", "密码错误");
        logIn("13910000021", "new123");
    }

    @Test
    public void thePasswordAndThePhoneAreChangedInSettings() {
        registerAndLogIn("13910000031");
        personalTabShows("志愿者0031");
        host.click(R.id.setLL);
        host.click(R.id.changePasswordLL);
        host.type(R.id.oldPwdET, "abc123");
        host.type(R.id.newPwdET, "xyz789");
        host.type(R.id.newPwdAgainET, "xyz788");
        // The two new passwords differ by one character, which is refused before the old password
        // is checked.
        expectToast(() -> host.click(R.id.submitTV), "两次密码不一致");
        // The new passwords now match, and the old one is wrong by one character.
        host.type(R.id.oldPwdET, "abc124");
        host.type(R.id.newPwdAgainET, "xyz789");
        expectToast(() -> host.click(R.id.submitTV), "原密码错误");
        host.type(R.id.oldPwdET, "abc123");
        expectToast(() -> host.click(R.id.submitTV), "密码修改成功");
        host.idleUntil(() -> host.top() instanceof SetActivity, 5000);

        host.click(R.id.changeMobileLL);
        // The screen shows the mobile the account has now.
        assertTrue(AppHost.visibleText(host.top()).contains("原手机号：13910000031"));
        host.type(R.id.passwordET, "xyz789");
        host.type(R.id.newMobileET, "13910000032");
        host.type(R.id.codeET, smsCode("13910000032"));
        host.click(R.id.submitTV);
        host.idleUntil(() -> host.top() instanceof SetActivity, 10000);
        // The toast is read only after the settings screen is back, so a success toast from the
        // mobile change is required.
        assertEquals("手机号修改成功", AppHost.toastText());

        logOut();
        host.click(R.id.personalRelative);
        // After the change the old mobile no longer belongs to any account.
        refusedLogIn("13910000031", "xyz789", "该手机号未注册");
        // The old password fails on the new mobile, because it was changed above.
        refusedLogIn("13910000032", "abc123", "密码错误");
        logIn("13910000032", "xyz789");
    }

    @Test
    public void theProfileAndTheHeadPictureAreEditedAndShownBack() throws Exception {
        registerAndLogIn("13910000041");
        personalTabShows("志愿者0041");
        host.click(R.id.setLL);
        host.click(R.id.uploadInfoLL);
        TextView nickName = host.top().findViewById(R.id.nickNameET);
        // Typing starts only once the form shows the stored nickname.
        host.idleUntil(() -> "志愿者0041".equals(nickName.getText().toString()), 10000);
        host.type(R.id.nickNameET, "小明同学");
        // The nickname alone is not enough; saving needs the real name.
        expectToast(() -> host.clickText("保存"), "真实姓名为空");
        host.type(R.id.realNameET, "王小明");
        choose(R.id.cardTypeLL, "身份证");
        host.type(R.id.cardNoET, "110101199003070017");
        host.click(R.id.residenceAddressLL);
        // Province index 1 is read back as 天津市-天津市-和平区 on the details screen.
        pickRegion(1);
        choose(R.id.jobLL, "教师");
        // Two fields are chosen, and the details screen shows them joined by a semicolon.
        choose(R.id.serviceFieldLL, "社区服务", "环境保护");
        choose(R.id.skillLL, "摄影");
        host.type(R.id.signET, "一起做公益");
        host.clickText("保存");
        host.idleUntil(() -> host.top() instanceof SetActivity, 10000);

        host.click(R.id.uploadHeaderLL);
        pickFromAlbum("head", 0xFF3366CC);
        host.idleUntil(() -> ShadowToast.showedToast("头像修改成功"), 15000);
        // Back on the Personal tab, a pull refreshes it until the new sign shows.
        host.back();
        pullPersonalTab("一起做公益");
        assertTrue(AppHost.visibleText(host.top()).contains("小明同学"));
        // The head picture's address now points to a file the server stored.
        assertTrue(SPUtils.getVolunteer().getHeadUrl().contains("/files/"));

        // The details screen is opened directly, with the member code as its only extra.
        host.start(new Intent(AppHost.app(), PersonalDetailsActivity.class).putExtra("memberCode", SPUtils.getVolunteer().getMemberCode()));
        host.idleUntil(() -> AppHost.visibleText(host.top()).contains("社区服务;环境保护"), 10000);
        String details = AppHost.visibleText(host.top());
        assertTrue(details, details.contains("教师") && details.contains("摄影") && details.contains("天津市-天津市-和平区"));
    }

    @Test
    public void realNameVerificationIsSubmittedAndItsStateShown() throws Exception {
        registerAndLogIn("13910000051");
        personalTabShows("志愿者0051");
        host.click(R.id.realNameLL);
        assertTrue(host.top() instanceof RealNameActivity);
        expectToast(() -> host.clickText("提交"), "真实姓名为空");
        host.type(R.id.realNameET, "李小红");
        host.type(R.id.cardNoET, "110101199003070033");
        // With a name and a card number given, the front photo is the next field refused.
        expectToast(() -> host.clickText("提交"), "手持证件正面为空");
        host.click(R.id.certificateFrontLL);
        pickFromAlbum("front", 0xFFCC3333);
        host.click(R.id.certificateBackLL);
        pickFromAlbum("back", 0xFF33CC33);
        host.click(R.id.residenceAddressLL);
        pickRegion(0);
        choose(R.id.jobLL, "学生");
        choose(R.id.serviceFieldLL, "扶老助残");
        choose(R.id.skillLL, "医疗护理");
        // The submission toast comes before the app returns to the main screen.
        expectToast(() -> host.clickText("提交"), "提交成功，请等待审核");
        host.idleUntil(() -> host.top() instanceof MainActivity, 10000);

        // The Personal tab shows the pending state only after a refresh.
        pullPersonalTab("审核中");
        host.click(R.id.realNameLL);
        assertTrue(AppHost.visibleText(host.top()).contains("实名认证审核中..."));
    }

    @Test
    public void welfareRecordsPagesWalletWebPagesAndCard() throws Exception {
        mainScreen();
        host.click(R.id.personalRelative);
        logIn("13800000005", "123456");
        personalTabShows("书虫");
        host.click(R.id.qrTV);
        // This account has joined no organization, so the card button opens a dialog instead of
        // the card.
        assertTrue(AppHost.visibleText(host.top()).contains("加入一个公益组织后，可获得二维码"));
        // The dialog is cancelled so that the next taps reach the screen below it.
        ShadowDialog.getLatestDialog().cancel();

        // eleven records: the second page comes when the list is scrolled to its end
        host.click(R.id.welfareTimeLL);
        RecyclerView records = host.top().findViewById(R.id.listView);
        host.idleUntil(() -> AppHost.visibleText(host.top()).contains("社区图书角长期值守"), 30000);
        // With eleven records, the first page holds ten.
        int firstPage = records.getAdapter().getItemCount();
        // The text matches no record, so the lookup goes to the end of the list, which loads the
        // second page.
        host.row(records, "no such record");
        // The second page adds the one remaining record, eleven in all.
        host.idleUntil(() -> records.getAdapter().getItemCount() == firstPage + 1, 30000);
        host.back();
        logOut();

        host.click(R.id.personalRelative);
        logIn("13800000001", "123456");
        personalTabShows("阳光大伟");
        host.click(R.id.welfarePurseLL);
        TextView balance = host.top().findViewById(R.id.balanceTV);
        host.idleUntil(() -> "120".equals(balance.getText().toString()), 30000);
        // A refresh must keep the balance at 120.
        host.pullToRefresh(host.top().findViewById(R.id.containerSwipe), () -> "120".equals(balance.getText().toString()), 30000);
        host.click(R.id.incomeBtn);
        // The income button opens a screen with its income tab checked; the expense button does
        // the same for expenses.
        assertTrue(((RadioButton) host.top().findViewById(R.id.incomeRB)).isChecked());
        host.back();
        host.click(R.id.expenseBtn);
        assertTrue(((RadioButton) host.top().findViewById(R.id.expenseRB)).isChecked());
        host.back();
        // Two backs close the wallet and return to the Personal tab.
        host.back();

        host.click(R.id.volunteerWelfareLL);
        assertTrue(page().getLastLoadedUrl().endsWith("/up/h5/Fuli.html"));
        host.clickText("我的");
        assertTrue(host.top() instanceof MyFuLiActivity);
        // The page for 我的 carries this account's member code, M0001, in its query string.
        assertTrue(page().getLastLoadedUrl().matches("https://.*/up/h5/MyFuli\\.html\\?memberCode=M0001"));
        WVJBWebView mine = AppHost.page(host.top());
        // The page's bridge handler returns the logged-in member code.
        assertTrue(host.pageCall(mine, "getMemberCode", "{}").contains("M0001"));
        // The bridge's back call closes the 我的 screen and returns to the welfare screen.
        host.pageCall(mine, "back", "{}");
        assertTrue(host.top() instanceof WelfareDetailActivity);
        host.back();

        host.click(R.id.qrTV);
        assertTrue(host.top() instanceof PersonalWelfareCardActivity);
        String card = AppHost.visibleText(host.top());
        // The card shows the real name and the volunteer code of this verified account.
        assertTrue(card, card.contains("张伟") && card.contains("V0001"));
        host.back();
        host.click(R.id.realNameLL);
        assertTrue(AppHost.visibleText(host.top()).contains("您已完成实名认证！"));
    }

    private ShadowWebView page() {
        // The shadow of the top screen's web view records the last URL it loaded.
        return Shadows.shadowOf((WVJBWebView) host.top().findViewById(R.id.webView));
    }
}
