package com.bravinix.unicorn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravinix.unicorn.ui.MainActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebView;
import com.bravinix.unicorn.utils.retrofit.StandInServer;
import com.bravinix.volunteer.up.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * The host's part of Android for the launcher and the job tests, under Robolectric: starts the
 * activities that the app starts (and the manifest's launcher), runs each one's lifecycle, hands
 * results back to the activity that asked for them, lets time pass on the main looper while the
 * app's background work runs for real, and gives the device's location. It decides nothing for
 * the app: what it shows comes from the app's own code. For the state a test starts from, it
 * sends the server stand-in what other users' apps would (register, log in, join a group).
 */
public class AppHost {

    /** One started screen and, if it was started for a result, who waits for it. */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Screen caller;

        Screen(ActivityController<? extends Activity> controller, Intent intent, Screen caller) {
            this.controller = controller;
            this.intent = intent;
            this.caller = caller;
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    /** Intents for screens outside the app (browser, camera, dialler ...), in the order they came. */
    public final List<Intent> outside = new ArrayList<>();
    /** Told of the top screen just before another screen covers it. */
    public java.util.function.Consumer<Activity> beforeCovered = activity -> { };
    /** Every screen started, in order. */
    public final List<Activity> started = new ArrayList<>();
    public final StubServer server = StandInServer.get();
    private int pageCalls;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity, as tapping the icon does. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Starts an activity of the app as another screen of the app would. */
    public <T extends Activity> T start(Intent intent) {
        open(intent, null);
        return top();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top() {
        return stack.isEmpty() ? null : (T) stack.get(stack.size() - 1).controller.get();
    }

    /** Lets the given time pass: the main looper runs what is due while background threads work. */
    public void idle(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        do {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, millis)));
            follow();
        } while (SystemClock.uptimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Lets time pass until the condition holds (or fails after the timeout, in ms of app time). */
    public void idleUntil(java.util.function.BooleanSupplier condition, long timeoutMillis) {
        long end = SystemClock.uptimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (SystemClock.uptimeMillis() > end) {
                throw new AssertionError("timed out; top screen: " + describe(top()));
            }
            idle(100);
        }
    }

    /** Starts what the app asked to start and closes what it finished. */
    public void follow() {
        for (Intent service; (service = shadowOf(app()).getNextStartedService()) != null; ) {
            runService(service);
        }
        for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
            Screen caller = null;
            if (!stack.isEmpty()) {
                Activity current = top();
                ShadowActivity.IntentForResult forResult = shadowOf(current).peekNextStartedActivityForResult();
                if (forResult != null && forResult.intent.filterEquals(next)) {
                    shadowOf(current).getNextStartedActivityForResult();
                    caller = caller();
                }
            }
            open(next, caller);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            if (screen.controller.get().isFinishing()) {
                close(screen);
            }
        }
    }

    /** The topmost screen that is not finishing: the one that asked for a result. */
    private Screen caller() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).controller.get().isFinishing()) {
                return stack.get(i);
            }
        }
        return stack.get(stack.size() - 1);
    }

    private void open(Intent intent, Screen caller) {
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        ActivityInfo activity = info == null ? null : info.activityInfo;
        if (activity == null || !app().getPackageName().equals(activity.packageName)) {
            outside.add(intent);
            return;
        }
        if (!stack.isEmpty()) {
            Activity below = top();
            beforeCovered.accept(below);
            if (!below.isFinishing()) {
                stack.get(stack.size() - 1).controller.pause();
            }
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(activity.name);
            Intent explicit = new Intent(intent).setClassName(app(), activity.name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, explicit);
            Screen screen = new Screen(controller, intent, caller);
            stack.add(screen);
            controller.setup();
            started.add(controller.get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void close(Screen screen) {
        boolean wasTop = stack.get(stack.size() - 1) == screen;
        Activity activity = screen.controller.get();
        stack.remove(screen);
        screen.controller.pause().stop().destroy();
        if (screen.caller != null && stack.contains(screen.caller)) {
            shadowOf(screen.caller.controller.get()).receiveResult(screen.intent,
                    shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        }
        if (wasTop && !stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).controller.resume();
        }
    }

    /** Presses back on the top screen. */
    public void back() {
        top().onBackPressed();
        idle(300);
    }

    /** Clicks a view as a finger would, then lets the app work. */
    public void click(View view) {
        if (!view.performClick()) {
            throw new AssertionError("nothing handles a click on " + view);
        }
        idle(300);
    }

    public void click(int id) {
        View view = top().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + id + " on " + describe(top()));
        }
        click(view);
    }

    public void type(int id, String text) {
        ((EditText) top().findViewById(id)).setText(text);
    }

    /** The text of a view of the top screen. */
    public String text(int id) {
        return ((TextView) top().findViewById(id)).getText().toString();
    }

    /** Lets the app work until the top screen (or its dialog or toast) shows the text. */
    public void see(String text, long timeoutMillis) {
        try {
            idleUntil(() -> visibleText(top()).contains(text), timeoutMillis);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + describe(top()) + ":\n" + visibleText(top()), e);
        }
    }

    /** The first view of the type in the tree. */
    public static <T extends View> T first(View view, Class<T> type) {
        return first(view, type, null);
    }

    /** The first view of the type in the tree that shows the text (any view of the type for null). */
    public static <T extends View> T first(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().contains(text))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text field of the latest dialog. */
    public static EditText dialogEdit() {
        return first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class);
    }

    /**
     * The row of a list that shows the text, found by scrolling down from the top as a finger
     * does (which loads more at the end where the list does); null when no row shows it.
     */
    public View row(android.support.v7.widget.RecyclerView list, String text) {
        list.scrollToPosition(0);
        idle(50);
        // at the end, waits (in real time: the server answers in it) for more rows to come
        long limit = System.currentTimeMillis() + 60000;
        for (long end = System.currentTimeMillis() + 4000; System.currentTimeMillis() < Math.min(end, limit); idle(100)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder shown = new StringBuilder();
                collect(list.getChildAt(i), shown);
                if (shown.indexOf(text) >= 0) {
                    return list.getChildAt(i);
                }
            }
            int before = list.computeVerticalScrollOffset();
            list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            // the list moved, or shows its load-more footer while the next page is on its way
            if (list.computeVerticalScrollOffset() != before || shows(list, "正在加载")) {
                end = System.currentTimeMillis() + 4000;
            }
        }
        return null;
    }

    /** Drags a view down from its top by a finger's long pull (pull-to-refresh), then lets the app work. */
    public void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 10; y <= 810; y += 40) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 900, android.view.MotionEvent.ACTION_UP, x, 810, 0));
        idle(300);
    }

    /**
     * Pulls a SwipeRefreshLayout down until the condition holds. It tells the app to refresh once
     * its spinner's view animation has ended, which runs as the window is drawn, so each step draws
     * the window at the frame's time (as the view root does on a device).
     */
    public void pullToRefresh(View swipe, java.util.function.BooleanSupplier condition, long timeoutMillis) throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888));
        java.lang.reflect.Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        try {
            pullDown(swipe);
            View decor = top().getWindow().getDecorView();
            Object info = attachInfo.get(decor);
            java.lang.reflect.Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
            drawingTime.setAccessible(true);
            idleUntil(() -> {
                try {
                    drawingTime.setLong(info, SystemClock.uptimeMillis());
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
                decor.draw(canvas);
                return condition.getAsBoolean();
            }, timeoutMillis);
        } finally {
            org.robolectric.shadows.ShadowView.setUseRealViewAnimations(false);
        }
    }

    /**
     * Sends the server what another user's app would (a JSON body, lenient syntax allowed, or null
     * for a GET) and gives back its answer (null for a page).
     */
    public JsonObject send(String path, String json) throws IOException {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(server.baseUrl() + path);
        if (json != null) {
            request.post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                    JsonParser.parseString(json).toString()));
        }
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            String answer = response.body().string();
            return answer.startsWith("{") ? JsonParser.parseString(answer).getAsJsonObject() : null;
        }
    }

    /** Sends as {@link #send} does a call that must succeed: the server answers it with code 0. */
    public JsonObject sendOk(String path, JsonObject body) throws IOException {
        JsonObject result = send(path, body == null ? null : body.toString());
        assertNotNull(path + " answers with a page", result);
        assertEquals(result.toString(), 0, result.get("code").getAsInt());
        return result;
    }

    /** A JSON body of key, value pairs (a number stays a number). */
    public static JsonObject json(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Number) {
                o.addProperty((String) pairs[i], (Number) pairs[i + 1]);
            } else {
                o.addProperty((String) pairs[i], (String) pairs[i + 1]);
            }
        }
        return o;
    }

    /** A new account (password 123456) registered with the SMS code the server sends: the server's volunteer. */
    public JsonObject register(String mobile) throws IOException {
        sendOk("v1/account/register/sendCode/" + mobile, null);
        return sendOk("v1/account/create", json("mobile", mobile, "password", "123456",
                "code", server.lastSmsCode(mobile))).getAsJsonObject("data");
    }

    /** Logged in (password 123456) as LoginActivity leaves it: the server's volunteer stored with SPUtils.setVolunteer. */
    public void logIn(String mobile) throws IOException {
        JsonObject account = json("mobile", mobile, "password", "123456");
        SPUtils.setVolunteer(sendOk("v1/account/login", account).getAsJsonObject("data").toString());
    }

    /** On LoginActivity, logs in as the user types it (password 123456). */
    public void logInOnScreen(String mobile) {
        type(R.id.mobileET, mobile);
        type(R.id.passwordET, "123456");
        click(R.id.submitTV);
    }

    /** The volunteer (with a complete profile) asks to join the group and its founder lets them in; the membership's id. */
    public int joinGroup(String memberCode, String groupCode) throws IOException {
        sendOk("v1/groupVolunteer/apply", json("memberCode", memberCode, "groupCode", groupCode));
        int id = 0;
        for (int page = 1; id == 0; page++) {
            JsonArray pending = sendOk("v1/groupVolunteer/group/" + groupCode + "/0/" + page, null)
                    .getAsJsonObject("data").getAsJsonArray("list");
            assertTrue("join request not listed", pending.size() > 0);
            for (JsonElement row : pending) {
                if (memberCode.equals(row.getAsJsonObject().get("memberCode").getAsString())) {
                    id = row.getAsJsonObject().get("groupVolunteerId").getAsInt();
                }
            }
        }
        sendOk("v1/groupVolunteer/verfier", json("groupVolunteerId", id, "memberCode", memberCode, "status", 2));
        return id;
    }

    /** A later run of the app (its tutorial seen), up to the main screen. */
    public MainActivity launchToMain() {
        SPUtils.setFirstSetup(false);
        launch();
        idleUntil(() -> top() instanceof MainActivity, 15000);
        return top();
    }

    /** The screen's bridge view, its page reported loaded (the host renders no page). */
    public static WVJBWebView page(Activity screen) {
        WVJBWebView web = screen.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        return web;
    }

    /** The page calls an app handler as its script would; returns the app's answer (null: none yet). */
    public String pageCall(WVJBWebView web, String handler, String data) {
        return pageAnswer(web, pagePost(web, handler, data));
    }

    /** The page posts a call to an app handler as its script would (data null: none); the call's id. */
    public String pagePost(WVJBWebView web, String handler, String data) {
        String id = "js_cb_" + (++pageCalls);
        String message = "{\"handlerName\":\"" + handler + "\",\"callbackId\":\"" + id + "\""
                + (data == null ? "" : ",\"data\":" + data) + "}";
        ((WVJBWebView.JavascriptBridge) shadowOf(web).getJavascriptInterface(WVJBWebView.INTERFACE_NAME)).postMessage(message);
        idle(300);
        return id;
    }

    /** What the app last handed the page, if it answers the call with that id. */
    public static String pageAnswer(WVJBWebView web, String id) {
        String js = shadowOf(web).getLastEvaluatedJavascript();
        String prefix = "WebViewJavascriptBridge._handleMessageFromJava(";
        try {
            JSONObject message = js == null || !js.startsWith(prefix) ? new JSONObject()
                    : new JSONObject(js.substring(prefix.length(), js.lastIndexOf(");")));
            return id.equals(message.optString("responseId")) ? message.getString("responseData") : null;
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The device's location, as its GPS would report it. */
    public static void setLocation(double lat, double lng) {
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        shadowOf(manager).simulateLocation(location);
    }

    /** The user's answer to the system's permission question: allow all that the screen asked for. */
    public void allowPermissions() {
        Activity activity = top();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        idle(300);
    }

    /** Another app's answer (album, camera ...) to the last of {@link #outside} that the top screen asked for a result. */
    public void answerOutside(int resultCode, Intent data) {
        Activity asking = top();
        shadowOf(asking).receiveResult(outside.get(outside.size() - 1), resultCode, data);
        idle(300);
    }

    /** The text a user sees on the top screen, and in its dialog and toast, one item a line. */
    public static String visibleText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("[dialog]\n");
            collect(dialog.getWindow().getDecorView(), out);
        }
        String toast = toastText();
        if (toast != null) {
            out.append("[toast] ").append(toast).append('\n');
        }
        return out.toString();
    }

    private static boolean shows(View view, String text) {
        StringBuilder shown = new StringBuilder();
        collect(view, shown);
        return shown.indexOf(text) >= 0;
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                out.append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the top screen's window into a PNG (Robolectric's NATIVE graphics mode). */
    public static void screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        if (decor.isLayoutRequested()) {
            // the layout pass of the next frame
            decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
            decor.layout(decor.getLeft(), decor.getTop(), decor.getRight(), decor.getBottom());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        writePng(bitmap, file);
    }

    private static void writePng(Bitmap bitmap, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** Runs a service the app started, as Android would: created, then handed the start command. */
    private void runService(Intent intent) {
        ResolveInfo info = app().getPackageManager().resolveService(intent, 0);
        if (info == null || !app().getPackageName().equals(info.serviceInfo.packageName)) {
            outside.add(intent);
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends android.app.Service> type = (Class<? extends android.app.Service>) Class.forName(info.serviceInfo.name);
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The last shown view with exactly this text, on the top screen or its dialog (overlays come
     * last), waiting up to 10 s of app time and 15 s of real time for it to show.
     */
    public View findText(String text) {
        long end = SystemClock.uptimeMillis() + 10000;
        long realEnd = System.currentTimeMillis() + 15000;
        List<View> found = new ArrayList<>();
        while (true) {
            find(top().getWindow().getDecorView(), text, found);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                find(dialog.getWindow().getDecorView(), text, found);
            }
            if (!found.isEmpty()) {
                return found.get(found.size() - 1);
            }
            if (SystemClock.uptimeMillis() > end && System.currentTimeMillis() > realEnd) {
                throw new AssertionError("no \"" + text + "\" on " + describe(top()) + ":\n" + visibleText(top()));
            }
            idle(100);
        }
    }

    private static void find(View view, String text, List<View> found) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Taps the text a user sees: the view showing it, or the row or button holding it. */
    public void clickText(String text) {
        View view = findText(text);
        while (!view.isClickable() && view.getParent() instanceof View
                && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof android.widget.AdapterView && !view.isClickable()) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            idle(300);
        } else {
            click(view);
        }
    }

    /** Holds a finger on the text a user sees (its row or the view holding it). */
    public void longClickText(String text) {
        View view = findText(text);
        while (!view.isLongClickable() && view.getParent() instanceof View
                && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.performLongClick()) {
            throw new AssertionError("nothing handles a long click on " + view);
        }
        idle(300);
    }

    /** The text of the latest toast, also of one that shows its own view (null when none). */
    public static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<View> views = new ArrayList<>();
        views.add(toast.getView());
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof TextView) {
                out.append(((TextView) view).getText());
            }
            for (int j = 0; view instanceof ViewGroup && j < ((ViewGroup) view).getChildCount(); j++) {
                views.add(((ViewGroup) view).getChildAt(j));
            }
        }
        return out.toString();
    }

    /** A picture on the device, as the camera leaves it: a PNG file listed in the media store. */
    public static File addPicture(String name, int color) throws IOException {
        File file = new File(app().getExternalFilesDir(null), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        writePng(bitmap, file);
        ((MediaStoreImages) mediaStore()).add(file);
        return file;
    }

    /** The device's media store: pictures the app saves land in it, galleries read them from it. */
    public static android.content.ContentProvider mediaStore() {
        android.content.ContentProvider media = org.robolectric.shadows.ShadowContentResolver.getProvider(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (!(media instanceof MediaStoreImages)) {
            media = new MediaStoreImages();
            org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.MediaStore.AUTHORITY, media);
        }
        return media;
    }

    /** The device's media store, as far as galleries read it: its pictures' ids and paths, newest first. */
    private static class MediaStoreImages extends android.content.ContentProvider {
        final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(
                    new String[]{android.provider.MediaStore.Images.Media._ID, android.provider.MediaStore.Images.Media.DATA});
            for (File file : files) {
                cursor.addRow(new Object[]{files.size() - files.indexOf(file), file.getAbsolutePath()});
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/png";
        }

        /** A new picture, written and read back through its uri. */
        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            String name = values == null ? null : values.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME);
            File file = new File(app().getExternalFilesDir(null), (name == null ? "picture" : name) + ".jpg");
            file.getParentFile().mkdirs();
            return add(file);
        }

        /** Lists the file as the newest picture, its id its place from the oldest, readable and writable through its uri. */
        android.net.Uri add(File file) {
            files.add(0, file);
            android.net.Uri picture = android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size());
            org.robolectric.shadows.ShadowContentResolver resolver = shadowOf(app().getContentResolver());
            resolver.registerOutputStreamSupplier(picture, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            });
            resolver.registerInputStreamSupplier(picture, () -> {
                try {
                    return new java.io.FileInputStream(file);
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            });
            return picture;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public static String describe(Activity activity) {
        return activity == null ? "none" : activity.getClass().getSimpleName();
    }
}
