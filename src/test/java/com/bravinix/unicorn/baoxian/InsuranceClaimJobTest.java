/*
 * Tests the insurance claim flow screen by screen against the app's server. The first test does
 * the whole job: it seeds a claimant through the server API, logs in from the Personal tab,
 * submits claims for two service records and reads their progress back. The other tests open a
 * single screen straight from an Intent and check its validation messages in order. All of them
 * share one AppHost. The helpers chain in a fixed order: claimButton leaves the claims list, and
 * fillClaim expects CompensationActivity on top and walks the date, address, bank and photo
 * screens with pickDate, pickCity and addPhoto until the confirm screen shows.
 */
package com.bravinix.unicorn.baoxian;

import static com.bravinix.unicorn.AppHost.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravinix.unicorn.AppHost;
import com.bravinix.unicorn.entity.ClaimFromBH;
import com.bravinix.unicorn.ui.MainActivity;
import com.bravinix.unicorn.utils.DateUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.volunteer.up.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;

import cn.finalteam.galleryfinal.PhotoInfo;

/** An insurance claim from the Personal tab, from the service record to its progress. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceClaimJobTest {

    private final AppHost host = new AppHost();

    @Test
    public void aVolunteerClaimsForTwoServiceRecordsAndFollowsTheirProgress() throws Exception {
        // Seeded before launch, so the claims list already holds both finished records by the time
        // it loads.
        newClaimant("13915000001");
        host.launchToMain();
        host.click(R.id.personalRelative);
        host.logInOnScreen("13915000001");
        // The Personal tab is tapped a second time after login to reload the insurance status. The
        // claims entry is only tapped once the status reads 已激活, because without an insurance the
        // entry stays closed (see the last test).
        host.idleUntil(() -> host.top() instanceof MainActivity, 10000);
        host.click(R.id.personalRelative);
        host.idleUntil(() -> "已激活".equals(host.text(R.id.insuranceStatusTV)), 15000);
        host.click(R.id.InsuranceClaimLL);

        // the first record: a date out of range first, then the amount changed from the confirm screen
        claimButton("敬老院探访", "理赔");
        // The seeded records lie around today, so day(9) falls outside the window that the toast
        // names: seven days before to seven days after. The test stays on the date screen.
        pickDate(day(9));
        assertEquals("有效出险时间：" + ymd(day(-7)) + " 至 " + ymd(day(7)), ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof CompensationActivity);
        fillClaim(day(-2), "文三路8号", "中国建设银行", "上城支行", "1280.5");
        // The confirm screen shows the accident date as yyyy-MM-dd, while the range toast above
        // uses yyyyMMdd.
        assertEquals("孙静 女 33010619900909202X " + DateUtils.format(day(-2).getTime(), "yyyy-MM-dd"), host.text(R.id.applicatNameTV)
                + " " + host.text(R.id.applicatSexTV) + " " + host.text(R.id.certificateNumTV) + " " + host.text(R.id.compensationDateTV));
        // The province, city and district prefix is what the address picker confirms without
        // scrolling, followed by the typed street.
        assertEquals("北京市北京市东城区 文三路8号", host.text(R.id.applicatAddressTV));
        // 北京市-北京市-东城区 comes from pickCity, which confirms the first entries of each column.
        assertEquals("北京市-北京市-东城区 中国建设银行 上城支行 1280.5", host.text(R.id.openBankCityTV) + " "
                + host.text(R.id.openBankTV) + " " + host.text(R.id.branchBankTV) + " " + host.text(R.id.applayMoneyTV));
        // bankInfoBtn reopens the bank screen with the amount already filled in. Its nextBtn then
        // goes straight back to the confirm screen and skips the photo screen.
        host.click(R.id.bankInfoBtn);
        assertEquals("1280.5", host.text(R.id.applyCostET));
        host.type(R.id.applyCostET, "990");
        host.click(R.id.nextBtn);
        // The edited amount 990 comes back as 990.0 here. The progress screen at the end shows it
        // as 990.00.
        assertEquals("990.0", host.text(R.id.applayMoneyTV));
        host.click(R.id.submitBtn);
        host.idleUntil(() -> host.top() instanceof SubmitSuccessActivity, 10000);
        host.click(R.id.backBtn);

        // the second record, with one more accident photo added from the confirm screen
        claimButton("垃圾分类进社区", "理赔");
        fillClaim(day(0), "湖墅南路9号", "中国工商银行", "西湖支行", "56.78");
        host.click(R.id.imageDataBtn);
        // fillClaim already put one photo into this set, so the gallery's done button reads
        // 完成(2/9).
        addPhoto(R.id.accidentProveGV, "湖墅南路9号-2", 2);
        host.click(R.id.nextBtn);
        // The confirm screen's grid holds only the two photos and no add tile, unlike the photo
        // screen's grid checked inside addPhoto.
        assertEquals(2, ((android.view.ViewGroup) host.top().findViewById(R.id.accidentProveGV)).getChildCount());
        // a photo that can no longer be read (as a device decodes it) stops the submit with a message; once
        // it is back, the claim goes
        File photo = new File(AppHost.app().getExternalFilesDir(null), "湖墅南路9号-2.png");
        File aside = new File(photo.getPath() + ".aside");
        assertTrue(photo.renameTo(aside));
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        host.click(R.id.submitBtn);
        assertEquals("照片读取失败，请重新选择照片", ShadowToast.getTextOfLatestToast());
        // The failed read keeps the user on the confirm screen so the photo can be chosen again.
        assertTrue(host.top() instanceof AffirmInfoActivity);
        ShadowBitmapFactory.setAllowInvalidImageData(true);
        assertTrue(aside.renameTo(photo));
        host.click(R.id.submitBtn);
        host.idleUntil(() -> host.top() instanceof SubmitSuccessActivity, 10000);
        host.click(R.id.backBtn);

        // both are submitted now, and each one's progress is what the server holds
        claimButton("垃圾分类进社区", "已提交");
        // Progress loads from the server, so the test waits for the amount before it checks the
        // date.
        host.idleUntil(() -> AppHost.visibleText(host.top()).contains("56.78"), 10000);
        assertTrue(AppHost.visibleText(host.top()).contains(ymd(day(0))));
        host.back();
        claimButton("敬老院探访", "已提交");
        host.idleUntil(() -> AppHost.visibleText(host.top()).contains("990.00"), 10000);
        assertTrue(AppHost.visibleText(host.top()).contains(ymd(day(-2))));
    }

    @Test
    public void theAccidentDateMustLieFromAWeekBeforeTheServiceToAWeekAfterIt() throws Exception {
        // A registered volunteer is stored directly, so the date screen runs without a login.
        SPUtils.setVolunteer(host.register("13915000002").toString());
        // The record's window runs from 20240310 to 20240312. The expected valid range is 10 − 7 =
        // 3 to 12 + 7 = 19 March, which is the toast's 20240303 to 20240319.
        ClaimFromBH record = new Gson().fromJson("{recordId: '52', activityName: '植树节义务植树', serviceHours: '3.3',"
                + " activityStartPeriod: '20240310 080000', activityEndPeriod: '20240312 120000'}", ClaimFromBH.class);
        host.start(new Intent(AppHost.app(), CompensationActivity.class).putExtra("obj", record));
        // The days 2 and 20 lie one day outside each edge and are refused.
        for (int day : new int[]{2, 20}) {
            pickDate(date(2024, 3, day));
            assertEquals("有效出险时间：20240303 至 20240319", ShadowToast.getTextOfLatestToast());
            assertTrue(host.top() instanceof CompensationActivity);
        }
        // The edge days 3 and 19 are accepted and open the details screen with the chosen date.
        // back() returns to the date screen for the next pick.
        for (int day : new int[]{3, 19}) {
            pickDate(date(2024, 3, day));
            assertTrue(host.top() instanceof CompensationDetailsActivity);
            assertEquals(String.format("2024-03-%02d", day), host.text(R.id.applicatDateTV));
            host.back();
        }
    }

    @Test
    public void theBankScreenNamesTheFirstMissingOrWrongField() throws Exception {
        // Opened with no claim data; only the bank screen's own checks run.
        host.start(new Intent(AppHost.app(), CompensationBankMsgActivity.class));
        host.click(R.id.nextBtn);
        // With every field empty, the account name is named first.
        assertEquals("帐户名不能为空！！！", ShadowToast.getTextOfLatestToast());
        host.click(R.id.bankBranchNameTV);
        // The branch picker will not open before a bank is chosen.
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast());
        host.type(R.id.bankAccountNameET, "赵磊");
        host.type(R.id.bankAccountET, "6228480000005678");
        pickCity();
        host.click(R.id.nextBtn);
        assertEquals("开户行不能为空！！！", ShadowToast.getTextOfLatestToast());
        host.click(R.id.bankNameTV);
        ListView banks = host.top().findViewById(R.id.listView);
        host.idleUntil(() -> banks.getAdapter() != null, 10000);
        host.type(R.id.editText, "农业");
        // The typed filter narrows the bank list to a single entry.
        assertEquals(1, banks.getAdapter().getCount());
        host.clickText("中国农业银行");
        host.click(R.id.bankBranchNameTV);
        host.idleUntil(() -> AppHost.visibleText(host.top()).contains("滨江支行"), 10000);
        host.clickText("滨江支行");
        // The checks run in order: empty, then 123456789 (not below 100,000,000), then 12.345
        // (three decimals). Each case replaces the last one in the same field.
        String[][] amounts = {{"", "请输入申请金额"}, {"123456789", "申请金额必须小于100,000,000"}, {"12.345", "只能输入两位小数"}};
        for (String[] amount : amounts) {
            host.type(R.id.applyCostET, amount[0]);
            host.click(R.id.nextBtn);
            assertEquals(amount[1], ShadowToast.getTextOfLatestToast());
        }
        // 12345678.9 is below the limit and has one decimal, so the bank screen passes on to the
        // photo screen.
        host.type(R.id.applyCostET, "12345678.9");
        host.click(R.id.nextBtn);
        assertTrue(host.top() instanceof UpLoadingImageActivity);
    }

    @Test
    public void theAddressAndThreePhotoSetsAreRequired() throws Exception {
        host.start(new Intent(AppHost.app(), CompensationDetailsActivity.class));
        host.click(R.id.nextBtn);
        // No address at all.
        assertEquals("请输入联系地址！！!", ShadowToast.getTextOfLatestToast());
        host.click(R.id.contactAddressTV);
        // Confirming the address picker with an empty street is refused separately.
        host.click(R.id.tv_confirm);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());

        host.start(new Intent(AppHost.app(), UpLoadingImageActivity.class));
        host.allowPermissions();
        // The photo sets are checked in grid order: fee, identity, then outpatient record. Each
        // tap names only the first empty set.
        host.click(R.id.nextBtn);
        assertEquals("请选择医疗费用原始凭证", ShadowToast.getTextOfLatestToast());
        addPhoto(R.id.medicalFeeGV, "fee", 1);
        host.click(R.id.nextBtn);
        assertEquals("请选择被保险人身份证明", ShadowToast.getTextOfLatestToast());
        addPhoto(R.id.identityGV, "id", 1);
        host.click(R.id.nextBtn);
        assertEquals("请选择门(急)病历", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof UpLoadingImageActivity);
    }

    @Test
    public void withoutAnInsuranceTheClaimsStayClosed() throws Exception {
        SPUtils.setVolunteer(host.register("13915000003").toString());
        host.launchToMain();
        host.click(R.id.personalRelative);
        // The Personal tab stores an insurance record that is not active. The wait makes sure the
        // claims check sees it.
        host.idleUntil(() -> SPUtils.getInsurance() != null, 15000);
        host.click(R.id.InsuranceClaimLL);
        // The prompt shows over the main screen, and no claims screen opens.
        assertTrue(AppHost.visibleText(host.top()).contains("请先领取保险"));
        assertTrue(host.top() instanceof MainActivity);
    }

    /** Taps the claim button (showing buttonText) of the service record of the activity on the claims list. */
    private void claimButton(String activity, String buttonText) {
        host.idleUntil(() -> host.top() instanceof InsuranceClaimActivity, 10000);
        RecyclerView list = host.top().findViewById(R.id.listView);
        host.idleUntil(() -> host.row(list, activity) != null, 10000);
        TextView button = host.row(list, activity).findViewById(R.id.compensationStatusBtn);
        assertEquals(buttonText, button.getText().toString());
        host.click(button);
        host.idleUntil(() -> !(host.top() instanceof InsuranceClaimActivity), 10000);
    }

    /** From the date screen to the confirm screen: date, address, bank, amount and the seven photo sets. */
    private void fillClaim(Calendar date, String street, String bank, String branch, String amount) throws Exception {
        pickDate(date);
        host.idleUntil(() -> host.top() instanceof CompensationDetailsActivity, 3000);
        host.click(R.id.contactAddressTV);
        host.type(R.id.inputAddressET, street);
        host.click(R.id.tv_confirm);
        host.click(R.id.nextBtn);

        host.type(R.id.bankAccountNameET, "孙静");
        host.type(R.id.bankAccountET, "6222020200001234");
        pickCity();
        host.click(R.id.bankNameTV);
        host.idleUntil(() -> AppHost.visibleText(host.top()).contains(bank), 10000);
        host.clickText(bank);
        host.click(R.id.bankBranchNameTV);
        host.idleUntil(() -> AppHost.visibleText(host.top()).contains(branch), 10000);
        host.clickText(branch);
        host.type(R.id.applyCostET, amount);
        host.click(R.id.nextBtn);

        host.allowPermissions();
        // Every one of these seven sets gets one photo, named street + index, so each file and its
        // colour are distinct.
        int[] grids = {R.id.medicalFeeGV, R.id.identityGV, R.id.outpatientCaseGV, R.id.hospitalCaseGV,
                R.id.medicalFeeDetailsGV, R.id.imageCheckReportGV, R.id.accidentProveGV};
        for (int i = 0; i < grids.length; i++) {
            addPhoto(grids[i], street + i, 1);
        }
        host.click(R.id.nextBtn);
        assertTrue(host.top() instanceof AffirmInfoActivity);
    }

    /** The bank's city from the province / city / district picker (its first entries). */
    private void pickCity() {
        // The picker is confirmed without scrolling, so each column keeps its first entry.
        host.click(R.id.bankAccountCityTV);
        PopupWindow window = shadowOf(AppHost.app()).getLatestPopupWindow();
        host.click(window.getContentView().findViewById(R.id.pickerSubmitTV));
    }

    /** Adds a new picture to a photo set through the gallery; the set then holds count photos. */
    private void addPhoto(int gridId, String picture, int count) throws Exception {
        // The red channel is taken from the name's hash, so pictures with different names usually
        // get different colours.
        File file = AppHost.addPicture(picture, Color.rgb(picture.hashCode() & 0xff, 120, 200));
        GridView grid = host.top().findViewById(gridId);
        // The grid's last item is the add tile, so a set with n photos has n + 1 items.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        host.clickText("从相册中选择");
        GridView gallery = AppHost.first(host.top().getWindow().getDecorView(), GridView.class);
        // The gallery can also list pictures added earlier, so only the item whose path matches
        // the new file is selected.
        for (int p = 0; p < gallery.getAdapter().getCount(); p++) {
            if (file.getAbsolutePath().equals(((PhotoInfo) gallery.getAdapter().getItem(p)).getPhotoPath())) {
                gallery.performItemClick(null, p, p);
            }
        }
        // The done label counts the set's photos as a whole, not just the new one, so count must
        // be the total after adding.
        host.clickText("完成(" + count + "/9)");
        assertEquals(count + 1, grid.getAdapter().getCount());
    }

    /**
     * Confirms the latest DatePickerDialog with the given day. The 700 ms idle gives the date
     * screen time to answer with a toast or the next screen.
     */
    private void pickDate(Calendar day) {
        host.click(R.id.ll_insurance_date_select_date);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, which matches updateDate.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.idle(700);
    }

    /**
     * Keeps the current time of day. Calendar.add rolls over month and year ends.
     */
    private static Calendar day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return day;
    }

    private static Calendar date(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1.
        date.set(year, month - 1, day);
        return date;
    }

    /**
     * The yyyyMMdd form used in the range toast and on the progress screen.
     */
    private static String ymd(Calendar day) {
        return DateUtils.format(day.getTime(), "yyyyMMdd");
    }

    /** A volunteer with an active insurance and two finished service records (敬老院探访, 垃圾分类进社区). */
    private void newClaimant(String mobile) throws Exception {
        String member = host.register(mobile).get("memberCode").getAsString();
        host.sendOk("v1/volunteer/update", json("memberCode", member, "realName", "孙静", "cardNO", "33010619900909202X"));
        for (String group : new String[]{"G0001", "G0002"}) {
            host.joinGroup(member, group);
        }
        host.send("pa?memberCode=" + member, null);
        for (String activity : new String[]{"A0001", "A0004"}) {
            host.sendOk("v1/activityRecruit/apply", json("memberCode", member, "activityCode", activity));
            for (int i = 0; i < 2; i++) {
                host.sendOk("v1/activitySignRecord/create", json("memberCode", member, "activityCode", activity,
                        "lng", "120.14", "lat", "30.31"));
            }
        }
    }
}
