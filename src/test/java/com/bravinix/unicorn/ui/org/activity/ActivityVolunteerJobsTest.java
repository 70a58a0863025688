/*
 * Runs the volunteer-facing activity flows under Robolectric: applying with answers and leaving,
 * the activity's QR screen and saving it, signing in and out against a set location, the
 * organiser's sign-in list and ratings, and scanning group and volunteer codes from Home. Setup
 * and checks call the app's ApiInterface directly, blocking on each Rx Observable and requiring
 * result code 0; the screens are then driven through AppHost. NATIVE graphics mode gives bitmaps
 * real pixels, which the QR encoding and decoding here read and write. A static counter gives
 * every registered volunteer a fresh phone number, and activity names carry it too.
 */
package com.bravinix.unicorn.ui.org.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.ImageView;

import com.bravinix.unicorn.AppHost;
import com.bravinix.unicorn.entity.ActivityVO;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.ui.MainActivity;
import com.bravinix.unicorn.ui.org.EvaluateVolunteerActivity;
import com.bravinix.unicorn.ui.org.OrgDetailsActivity;
import com.bravinix.unicorn.ui.org.QrCodeActivity;
import com.bravinix.unicorn.ui.personal.PersonalDetailsActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.RetrofitSingleton;
import com.bravinix.unicorn.utils.retrofit.api.ApiInterface;
import com.bravinix.unicorn.utils.zxing.CaptureActivity;
import com.bravinix.unicorn.utils.zxing.qrcode.Encoder;
import com.bravinix.volunteer.up.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * A volunteer applies to activities and leaves one, scans codes from the
 * Home tab, signs in and out at an activity's place; its organiser sees the sign-ins and rates the
 * volunteers. The state each test needs is made through the app's own API calls (registering and
 * joining a group as AppHost makes them).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityVolunteerJobsTest {

    /** Where the test's activities take place (Hangzhou). */
    private static final double LAT = 30.27, LNG = 120.13;
    /**
     * Static, so it keeps counting across the tests of one run; register increments it, and
     * publish callers append its current value to names.
     */
    private static int phones;

    private final AppHost host = new AppHost();
    /**
     * The app's own Retrofit API, used to make state and read results without going through the
     * screens.
     */
    private final ApiInterface api = RetrofitSingleton.getInstance(AppHost.app()).getApi(ApiInterface.class);

    /**
     * Publishes two recruiting activities, with two and one questions, then as another volunteer
     * reads the full description, applies with answers after an empty-answer refusal, checks the
     * stored answers, decodes the activity's QR on screen and as saved, applies to the second, and
     * leaves the first once the organiser accepts.
     */
    @Test
    public void volunteerAppliesWithAnswersReadsMoreSeesTheCodeAndLeaves() throws Exception {
        Volunteer organiser = register("陈组织", true);
        ActivityVO tour = publish(organiser, "湖滨导览" + phones, 10, -1);
        recruit(tour, "你会讲解吗？;你能服务几小时？");
        ActivityVO aid = publish(organiser, "急救宣传" + phones, 12, -1);
        recruit(aid, "你有急救证吗？");
        Volunteer volunteer = register("林志远", false);
        openHome(volunteer);

        openFromHome(tour.getName());
        host.click(R.id.readMoreTV);
        assertTrue(AppHost.visibleText(host.top()).contains(tour.getDemo()));
        host.back();
        // The first click shows the question rows; the second submits with empty answers and must
        // be refused.
        host.click(R.id.submitTV);
        host.click(R.id.submitTV);
        assertEquals("答案不能为空！！！", AppHost.toastText());
        answer(0, "会，做过两年讲解");
        answer(1, "四小时");
        host.click(R.id.submitTV);
        see("审核中");
        // Answers are stored in question order, joined by ';'.
        assertEquals("会，做过两年讲解;四小时", data(api.activityRecruitWithAnswer(tour.getActivityCode(), volunteer.getMemberCode())).get("answer").getAsString());

        host.click(R.id.scanBtn);
        QrCodeActivity qr = host.top();
        // The QR image is set later, so the test waits for a drawable before decoding; its text is
        // "activity:" plus the activity code.
        host.idleUntil(() -> ((ImageView) qr.findViewById(R.id.qrIV)).getDrawable() != null, 30000);
        assertTrue(AppHost.visibleText(qr).contains("活动二维码"));
        assertEquals("activity:" + tour.getActivityCode(), decode(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrIV)).getDrawable()).getBitmap()));
        // AppHost.mediaStore() is called before saving, and newestPicture then reads the saved
        // image back for decoding.
        AppHost.mediaStore();
        host.click(R.id.titleBarIVRight);
        host.clickText("保存二维码");
        assertEquals("图片已保存到相册", AppHost.toastText());
        assertEquals("activity:" + tour.getActivityCode(), decode(newestPicture()));
        host.back();
        host.back();

        openFromHome(aid.getName());
        host.click(R.id.submitTV);
        answer(0, "有红十字救护员证");
        host.click(R.id.submitTV);
        see("审核中");
        host.back();

        // the organiser lets the volunteer in on the tour; the volunteer then leaves it
        int applyId = data(api.activityRecruitWithAnswer(tour.getActivityCode(), volunteer.getMemberCode())).get("activityRecruitVolunteerId").getAsInt();
        ok(api.activityRecruitVerfier(map("activityRecruitVolunteerId", applyId, "status", 2, "refuseCase", "")));
        openFromHome(tour.getName());
        see("我要退出");
        host.click(R.id.submitTV);
        host.clickText("我要退出");
        // Leaving with an empty reason is refused; with a reason typed into the dialog, the apply
        // label returns along with a confirmation toast.
        assertEquals("退出原因不能为空！！！", AppHost.toastText());
        AppHost.dialogEdit().setText("临时有事");
        host.clickText("我要退出");
        see("我要报名");
        assertEquals("已退出活动", AppHost.toastText());
    }

    /**
     * Two members apply and are let in at once; the activity, published with scope 500, is moved
     * to be under way. The first signs in by camera scan, refused too far away and accepted
     * nearby, then signs out; the second signs in from the detail screen; the organiser's sign-in
     * list shows both.
     */
    @Test
    public void volunteersSignInAndOutAtThePlaceAndTheOrganiserSeesTheRecords() throws Exception {
        Volunteer organiser = register("陈组织", true);
        Volunteer first = register("赵签到", true);
        Volunteer second = register("钱签到", true);
        ActivityVO clinic = publish(organiser, "社区义诊" + phones, 3, 500);
        apply(clinic, first);
        apply(clinic, second);
        startNow(clinic);

        // at the Home tab 3 km away, the volunteer scans the activity's code
        openHome(first);
        // 0.03 degrees of latitude is about 3.3 km, beyond the 500 scope; the 0.001 used next is
        // about 110 m.
        AppHost.setLocation(LAT + 0.03, LNG);
        scanWithCamera("activity:" + clinic.getActivityCode());
        await(SignDetailActivity.class);
        see("我要签到");
        host.click(R.id.signTV);
        see("您不在签到范围内");
        host.clickText("确定");
        AppHost.setLocation(LAT + 0.001, LNG);
        // A second of idling lets the app pick up the new location before signing again.
        host.idle(1000);
        host.click(R.id.signTV);
        see("签到成功");
        host.clickText("确定");
        see("我要签出");
        host.click(R.id.signTV);
        see("签出成功");

        // The stored volunteer is swapped directly, and the sign screen is started with the
        // activityCode extra instead of by a scan.
        SPUtils.setVolunteer(second);
        host.start(new Intent(AppHost.app(), SignDetailActivity.class).putExtra("activityCode", clinic.getActivityCode()));
        host.idle(1000);
        host.click(R.id.signTV);
        see("签到成功");

        SPUtils.setVolunteer(organiser);
        host.start(new Intent(AppHost.app(), ActivityMagagerActivity.class).putExtra("activityCode", clinic.getActivityCode()));
        see(clinic.getName());
        host.click(R.id.signManagell);
        see("签到记录");
        see("赵签到");
        see("钱签到");
    }

    /**
     * Each member signs twice through the API, as the sign button does for sign-in then sign-out;
     * the organiser then rates the first with the middle rating and the second with the preset
     * one, and the first volunteer's page shows one middle rating.
     */
    @Test
    public void organiserRatesTheSignedOutVolunteersAndTheyShowOnTheirPage() throws Exception {
        Volunteer organiser = register("陈组织", true);
        Volunteer first = register("孙评价", true);
        Volunteer second = register("李评价", true);
        ActivityVO walk = publish(organiser, "健步走" + phones, 3, -1);
        apply(walk, first);
        apply(walk, second);
        startNow(walk);
        for (Volunteer volunteer : new Volunteer[]{first, second}) {
            for (int twice = 0; twice < 2; twice++) {
                ok(api.signActivity(map("memberCode", volunteer.getMemberCode(), "activityCode", walk.getActivityCode(), "lng", LNG, "lat", LAT)));
            }
        }

        SPUtils.setVolunteer(organiser);
        host.start(new Intent(AppHost.app(), ActivityMagagerActivity.class).putExtra("activityCode", walk.getActivityCode()));
        see(walk.getName());
        host.click(R.id.signManagell);
        see("孙评价");
        // Clicking a name in the sign-in list opens EvaluateVolunteerActivity, which lists both
        // volunteers; clicking a name there picks whom to rate.
        host.clickText("孙评价");
        assertTrue(host.top() instanceof EvaluateVolunteerActivity);
        see("李评价");
        host.clickText("孙评价");
        host.top().findViewById(R.id.midRB).performClick();
        host.click(R.id.submitBtn);
        see("评价成功");
        // A rated volunteer drops off the list, so each rating is waited on before the next; the
        // second submit keeps whatever rating is preselected.
        host.idleUntil(() -> !AppHost.visibleText(host.top()).contains("孙评价"), 30000);
        host.clickText("李评价");
        host.click(R.id.submitBtn);
        host.idleUntil(() -> !AppHost.visibleText(host.top()).contains("李评价"), 30000);

        openHome(first);
        host.clickText("我的");
        // The personal page shows each count above its label: zero, one and zero, the one being
        // the middle rating given above.
        see("0\n好评\n1\n中评\n0\n差评");
    }

    /**
     * Scans album pictures: a "group:" code opens OrgDetailsActivity for that groupCode, a
     * "volunteer:" code opens PersonalDetailsActivity for the matching memberCode, a plain grey
     * picture yields a no-code message, and other text keeps the scanner open with an
     * unrecognised-code message.
     */
    @Test
    public void scanFromHomeOpensTheGroupOrVolunteerTheCodeNames() throws Exception {
        Volunteer card = register("吴卡片", true);
        Volunteer volunteer = register("周扫码", false);
        openHome(volunteer);
        scan(qrPicture("group:G0002"));
        assertEquals("G0002", await(OrgDetailsActivity.class).getIntent().getStringExtra("groupCode"));
        see("绿色环保志愿队");
        host.back();
        scan(qrPicture("volunteer:" + card.getVolunteerCode()));
        assertEquals(card.getMemberCode(), await(PersonalDetailsActivity.class).getIntent().getStringExtra("memberCode"));
        see(card.getNickName());
        host.back();

        AppHost.addPicture("j13b-plain", Color.GRAY);
        scan(newestPicture());
        see("未发现二维码");
        // pick reuses the scanner left open by the previous scan, this time with a code carrying
        // neither prefix.
        pick(qrPicture("http://example.com/j13b"));
        see("无法识别的二维码");
        assertTrue(host.top() instanceof CaptureActivity);
    }

    // ---------------------------------------------------------------- the app's own calls

    private static HttpResult ok(Observable<HttpResult> call) {
        // Blocks for the Observable's single result and fails the test with the server's message
        // unless the code is 0.
        HttpResult result = call.toBlocking().single();
        assertEquals(result.getMessage(), 0, result.getCode());
        return result;
    }

    private static JsonObject data(Observable<HttpResult> call) {
        // Gson turns whatever object data holds into a tree so fields can be read by name; it
        // fails unless data is a JSON object.
        return new Gson().toJsonTree(ok(call).getData()).getAsJsonObject();
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Keys and values alternate, keys must be Strings, an odd count ends in an
        // ArrayIndexOutOfBoundsException, and a null value is kept in the HashMap.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** A new volunteer with a complete profile, if asked a member of G0003 (let in by its founder). */
    private Volunteer register(String realName, boolean member) throws IOException {
        // ++phones comes first, so the first call formats 1 into 13914000001, the counter padded
        // to six digits.
        String phone = String.format("13914%06d", ++phones);
        String memberCode = host.register(phone).get("memberCode").getAsString();
        // cardNO appends phone.substring(5), the six counter digits, to a 12-digit prefix for 18
        // characters.
        ok(api.modifyPersonInfo(map("memberCode", memberCode, "realName", realName, "cardNO", "330106199001" + phone.substring(5))));
        if (member) {
            host.joinGroup(memberCode, "G0003");
        }
        return login(phone);
    }

    private Volunteer login(String phone) {
        HttpResult result = ok(api.login(map("mobile", phone, "password", "123456")));
        // The result is re-read through toJson and fromJson with Volunteer.class to get a typed
        // Volunteer with the codes and names later used.
        return HttpResult.fromJson(result.toJson(Volunteer.class), Volunteer.class).getData();
    }

    private static String time(LocalDateTime time) {
        // Minute precision, no seconds, as the activity times are sent.
        return time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** A single-day activity of G0003 at the test's place, in the given number of days. */
    private ActivityVO publish(Volunteer organiser, String name, int days, int scope) {
        ActivityVO vo = new ActivityVO();
        vo.setName(name);
        vo.setDemo(name + "：整理物资，引导来访的市民。");
        // The image path is derived from the name's hashCode, so equal names give equal paths.
        vo.setImgs(host.server.baseUrl() + "img/" + name.hashCode() + ".png");
        vo.setType(1);
        vo.setWeekDay("");
        // The date is days ahead of now, with fixed hours 09:00 to 17:00.
        vo.setStartTime(time(LocalDateTime.now().plusDays(days).withHour(9).withMinute(0)));
        vo.setEndTime(time(LocalDateTime.now().plusDays(days).withHour(17).withMinute(0)));
        vo.setProvince("浙江省");
        vo.setCity("杭州市");
        vo.setDistrict("西湖区");
        vo.setAddress("西湖区湖滨路社区中心");
        vo.setLat(LAT);
        vo.setLng(LNG);
        vo.setTags("助老");
        vo.setScope(scope);
        vo.setMonitorMemberCode(organiser.getMemberCode());
        vo.setCrateUseMemberCode(organiser.getMemberCode());
        vo.setGroupCode("G0003");
        // The activity code is read from data.list[0] and kept on the VO, so recruit, apply and
        // startNow can send it.
        JsonObject made = data(api.publishActivity(vo)).getAsJsonArray("list").get(0).getAsJsonObject();
        vo.setActivityCode(made.get("activityCode").getAsString());
        return vo;
    }

    private void recruit(ActivityVO activity, String questions) {
        // questions is one string; several are separated by ';', matching how the answers are
        // joined.
        ok(api.createActivityRecruit(map("activityCode", activity.getActivityCode(), "job", "不限", "skill", "宣传",
                "serviceField", "社区服务", "img", host.server.baseUrl() + "img/recruit_1.png", "question", questions)));
    }

    /** A member's application: let in at once. */
    private void apply(ActivityVO activity, Volunteer member) {
        // answer is sent as null, which the HashMap keeps.
        ok(api.submitApply(map("memberCode", member.getMemberCode(), "activityCode", activity.getActivityCode(), "answer", null)));
    }

    /** The organiser moves the activity's start to an hour ago: it is under way. */
    private void startNow(ActivityVO activity) {
        // The VO still holds every field from publish, so alterActivity resends them with only the
        // times changed: one hour ago to three hours ahead.
        activity.setStartTime(time(LocalDateTime.now().minusHours(1)));
        activity.setEndTime(time(LocalDateTime.now().plusHours(3)));
        ok(api.alterActivity(activity));
    }

    // ---------------------------------------------------------------- the user's hands

    /** The volunteer, stored as LoginActivity stores it, on the main screen in Hangzhou. */
    private void openHome(Volunteer volunteer) {
        SPUtils.setVolunteer(volunteer);
        AppHost.setLocation(LAT, LNG);
        host.start(new Intent(AppHost.app(), MainActivity.class));
        // Permissions are granted when the main screen asks, then two seconds let the Home feed
        // load.
        host.allowPermissions();
        host.idle(2000);
    }

    private void openFromHome(String name) {
        android.support.v7.widget.RecyclerView feed = host.top().findViewById(R.id.listView);
        // A pull-down refresh loads activities published after the feed's first load; the row is
        // then waited for and opened.
        host.pullDown(feed);
        host.idleUntil(() -> host.row(feed, name) != null, 30000);
        host.click(host.row(feed, name));
        see(name);
    }

    /** The Home tab's scan button, with the camera allowed: the scan screen. */
    private CaptureActivity openScanner() {
        host.click(R.id.scanIV);
        host.allowPermissions();
        assertTrue(host.top() instanceof CaptureActivity);
        return host.top();
    }

    /** The Home tab's scan button, then a picture from the album for the camera to read. */
    private void scan(Uri picture) {
        openScanner();
        pick(picture);
    }

    /**
     * The Home tab's scan button, then the camera (played by the host) shows a QR code of the text:
     * the preview's surface is made and the camera hands over a frame in its default format, NV21.
     */
    private void scanWithCamera(String text) throws Exception {
        CaptureActivity screen = openScanner();
        // Calling each registered surfaceCreated callback makes the screen set up its preview.
        ShadowSurfaceView.FakeSurfaceHolder surface = Shadows.shadowOf((SurfaceView) screen.findViewById(R.id.preview_view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
            callback.surfaceCreated(surface);
        }
        // The screen's private camera field is read by reflection to learn the preview size and to
        // feed it a frame.
        Camera camera = ReflectionHelpers.getField(screen, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The QR matrix is drawn at the full preview size, so each matrix cell maps to one
        // luminance byte.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // NV21 is a width*height luminance plane followed by a chroma plane of half that size;
        // e.g. 640x480 gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma, so only the luminance plane carries the picture.
        Arrays.fill(frame, (byte) 128);
        for (int i = 0; i < size.width * size.height; i++) {
            // Row-major: byte i is pixel (i % width, i / width); set modules become luminance 0
            // and the rest 255.
            frame[i] = (byte) (code.get(i % size.width, i / size.width) ? 0 : 255);
        }
        Shadows.shadowOf(camera).invokePreviewCallback(frame);
    }

    /** The scan screen's album button, and the picture chosen there. */
    private void pick(Uri picture) {
        host.click(R.id.titleBarTVRight);
        // The album button starts an outside picker; answerOutside gives it an OK result with the
        // picture's Uri as data.
        host.answerOutside(Activity.RESULT_OK, new Intent().setData(picture));
    }

    private <T extends Activity> T await(Class<T> screen) {
        // Waits up to 30 seconds, then returns the top screen typed as the caller expects.
        host.idleUntil(() -> screen.isInstance(host.top()), 30000);
        return host.top();
    }

    /** A photo of a QR code (drawn by the app's encoder) in the device's media store. */
    private static Uri qrPicture(String text) throws Exception {
        Bitmap bitmap = new Encoder.Builder().setOutputBitmapPadding(4).build().encode(text);
        AppHost.mediaStore();
        ContentValues values = new ContentValues();
        // The absolute text hash in the display name gives different texts different names.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "j13b-" + Math.abs(text.hashCode()));
        Uri picture = AppHost.app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The stream is closed by try-with-resources, so the PNG is fully written before a scan
        // reads it.
        try (OutputStream out = AppHost.app().getContentResolver().openOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** Waits until the top screen shows the text. */
    private void see(String text) {
        host.see(text, 30000);
    }

    private void answer(int question, String text) {
        // The row is found by laid-out child index, so the question list must have drawn that row.
        android.widget.ListView questions = host.top().findViewById(R.id.listView);
        ((EditText) questions.getChildAt(question).findViewById(R.id.answerET)).setText(text);
    }

    /** The newest picture of the device's media store, as a gallery hands it over. */
    private static Uri newestPicture() {
        // The first row of the images table is taken, with no sort order given.
        try (Cursor cursor = AppHost.app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            // An empty table fails the test here.
            assertTrue(cursor.moveToFirst());
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
        }
    }

    private static String decode(Uri picture) throws Exception {
        try (InputStream in = AppHost.app().getContentResolver().openInputStream(picture)) {
            // The stored image is decoded into a Bitmap before reading the code.
            return decode(BitmapFactory.decodeStream(in));
        }
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // All ARGB pixels are copied row by row into luminance, binarised by HybridBinarizer and
        // searched by MultiFormatReader, which throws NotFoundException when no code is found.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
