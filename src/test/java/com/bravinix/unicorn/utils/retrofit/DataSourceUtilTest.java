/*
 * Logs in through DataSourceUtil.login against the StandInServer server, with a ProgressSubscriber
 * bound to a Robolectric activity. It checks the raw HttpResult for a correct and a wrong
 * password. The helper waits by idling the main looper and checks the progress dialog ended up
 * dismissed.
 */
package com.bravinix.unicorn.utils.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Sends login through DataSourceUtil to the server stand-in (reached through -Dup.server) and reads
 * the answer as the login screen does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataSourceUtilTest {

    @BeforeClass
    public static void startServer() {
        // Starting the shared server here puts its address in up.server before the first login.
        StandInServer.get();
    }

    private static HttpResult login(String password) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final AtomicReference<HttpResult> result = new AtomicReference<>();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", "13800000001");
        map.put("password", password);
        map.put("area", "杭州");
        map.put("lat", "0");
        map.put("lng", "0");
        DataSourceUtil.getInstance(activity).login(new ProgressSubscriber<>(new SubscriberOnNextListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                result.set(httpResult);
            }
        }, activity), map);
        // The answer arrives asynchronously, so each round idles the main looper and sleeps 50 ms.
        // The loop gives up after 300 rounds, about 15 seconds.
        for (int i = 0; i < 300 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A final idle runs work posted after onNext before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no answer from the server", result.get());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress);
        // A latest dialog that exists but is not showing means the progress dialog was created and
        // then dismissed.
        assertFalse(progress.isShowing());
        return result.get();
    }

    @Test
    public void loginAnswerIsRetypedAsTheVolunteer() throws Exception {
        HttpResult raw = login("123456");

        assertEquals(0, raw.getCode());
        // The raw result is written back to JSON and read again as an HttpResult of Volunteer to
        // get typed data.
        Volunteer volunteer = HttpResult.fromJson(raw.toJson(Volunteer.class), Volunteer.class).getData();
        assertEquals("M0001", volunteer.getMemberCode());
        assertEquals("张伟", volunteer.getRealName());
        assertEquals(200, volunteer.getTimes());
    }

    @Test
    public void wrongPasswordReachesTheSubscriberAsCodeOneWithTheServerMessage() throws Exception {
        // A refused login still comes through onNext as an ordinary result with code 1 and the
        // server's message.
        HttpResult raw = login("wrong");

        assertEquals(1, raw.getCode());
        assertEquals("密码错误", raw.getMessage());
    }
}
