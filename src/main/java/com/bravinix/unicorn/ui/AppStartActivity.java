/*
 * Runs the launch splash: a one-second fade of the root view leads to a festival query, and the
 * returned image is downloaded through Glide into a progress-tracking target. Once the image is
 * delivered, the skip button appears and a five-second countdown starts. The countdown reaching
 * zero, a tap on skip, a non-zero result code or a request error each end in redirectTo or
 * finishPage. redirectTo either opens the tutorial for a result or goes straight to MainActivity,
 * and onActivityResult completes the hand-off after the tutorial. The countdown, the click handler
 * and the image target share the fields time, jumpLL, jumpTV, img and progressWheel.
 */
package com.bravinix.unicorn.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bravinix.unicorn.entity.Festival;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.chat.RongCloudUtil;
import com.bravinix.unicorn.utils.progressglide.ProgressTarget;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.views.ProgressWheel;
import com.bravinix.unicorn.widgets.materialhelptutorial.TutorialItem;
import com.bravinix.unicorn.widgets.materialhelptutorial.tutorial.MaterialTutorialActivity;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityAppStartBinding;

import java.util.ArrayList;

public class AppStartActivity extends BaseActivity<ActivityAppStartBinding> {
    /**
     * Ties the tutorial launch in redirectTo to the check in onActivityResult.
     */
    private static final int REQUEST_CODE = 1000;
    private TimeCount time;
    private TextView jumpTV;
    private LinearLayout jumpLL;
    private View view;
    private ImageView img;
    private ProgressWheel progressWheel;
    public ProgressTarget<String, Bitmap> target;

    /**
     * Message 0 passes this same handler into RongCloudUtil.getToken, and message 1 connects with
     * no completion callback. This class sends only message 0, and only when the user is logged
     * in.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    RongCloudUtil.getToken(getActivity(), handler);
                    break;
                case 1:
                    RongCloudUtil.connect(null);
                    break;
            }
        }
    };

    @Override
    protected int inflateLayout() {
        return R.layout.activity_app_start;
    }

    @Override
    protected void initialization() {
        if (Util.getApp().isLogin()) {
            System.out.println("===========connect===========" + SPUtils.getVolunteer().getVolunteerCode());
            handler.sendEmptyMessage(0);
        }
        //传入总时间和间隔时间
        time = new TimeCount(5000, 1000);
        view = findViewById(R.id.view);
        img = (ImageView) findViewById(R.id.showImg);
        progressWheel = (ProgressWheel) findViewById(R.id.progressWheel);
        jumpLL = (LinearLayout) findViewById(R.id.jumpLL);
        jumpTV = (TextView) findViewById(R.id.jumpTV);
        // Fades the root view from 30% to full opacity over 1000 ms. The festival request is made
        // only when this animation ends, so the query waits for the fade.
        AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
        aa.setDuration(1000);
        view.startAnimation(aa);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                festival();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Code 0 with type "festival" starts the image load, and any other code or an error redirects
     * at once. A code-0 response with a different type does nothing, so the splash stays on
     * screen.
     */
    private PublishSubscriberWithTypeListener listener = new PublishSubscriberWithTypeListener<HttpResult>() {
        @Override
        public void onNext(HttpResult httpResult, String type) {
            if (httpResult.getCode() == 0) {
                if ("festival".equals(type)) {
                    // Re-types the generic result as HttpResult<Festival> by passing it through
                    // toJson and fromJson with Festival.class, so getData() yields a Festival.
                    HttpResult<Festival> result = httpResult.fromJson(httpResult.toJson(Festival.class), Festival.class);
                    System.out.println("============festival================" + result.getData().getImg());
                    // Wraps a BitmapImageViewTarget on img so download progress reaches
                    // MyProgressTarget. setModel gives the target the same URL that Glide loads.
                    target = new MyProgressTarget<>(new BitmapImageViewTarget(img), progressWheel, img);
                    target.setModel(result.getData().getImg());
                    Glide.with(getActivity()).load(result.getData().getImg()).asBitmap().animate(animationObject).into(target);
                }
            } else {
                redirectTo();
            }
        }

        @Override
        public void onError(String errorMessage, String type) {
            redirectTo();
        }
    };

    private void festival() {
        DataSourceUtil.getInstance(getActivity()).queryFestival(new PublishSubscriberWithType<>(listener, "festival"));
    }

    /**
     * Cancels the countdown first, so a later tick cannot call redirectTo after MainActivity has
     * already been started.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jumpLL:
                time.cancel();
                finishPage();
                break;
        }
    }

    /**
     * Finishes the splash after starting MainActivity, so Back does not return to it.
     */
    void finishPage() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        finish();
    }


    private void redirectTo() {
        // The tutorial appears only on first setup and only when the app name resource equals
        // "UP公益". Every other case goes straight to MainActivity.
        if (SPUtils.isFirstSetup() && "UP公益".equals(getString(R.string.app_name))) {
            Intent mainAct = new Intent(this, MaterialTutorialActivity.class);
            mainAct.putParcelableArrayListExtra("tutorial_items", getTutorialItems());
            startActivityForResult(mainAct, REQUEST_CODE);
        } else {
            finishPage();
        }
    }

    /**
     * Builds three slides in display order, each pairing a background color resource with an
     * image.
     */
    private ArrayList<TutorialItem> getTutorialItems() {

        TutorialItem tutorialItem1 = new TutorialItem(R.color.slide_1, R.mipmap.introduce_01);
        TutorialItem tutorialItem2 = new TutorialItem(R.color.slide_2, R.mipmap.introduce_02);
        TutorialItem tutorialItem3 = new TutorialItem(R.color.slide_3, R.mipmap.introduce_03);

        ArrayList<TutorialItem> tutorialItems = new ArrayList<>();
        tutorialItems.add(tutorialItem1);
        tutorialItems.add(tutorialItem2);
        tutorialItems.add(tutorialItem3);

        return tutorialItems;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Converts the remaining time to whole seconds minus one. With 3500 ms left, 3500 /
            // 1000 - 1 = 2 is shown. With anything from 1000 to 1999 ms left, t is 0, so the label
            // hides, the skip row is made clickable and redirectTo runs before onFinish.
            long t = millisUntilFinished / 1000 - 1;
            if (t == 0) {
                jumpTV.setVisibility(View.INVISIBLE);
                jumpLL.setClickable(true);
                redirectTo();
            } else {
                jumpTV.setText(t + "");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the tutorial clears the first-setup flag and moves on. Any
        // other result leaves the splash open with the flag still set.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            SPUtils.setFirstSetup(false);
            finishPage();
        }
    }

    /**
     * Mirrors download progress into img's drawable level on the 0–10000 scale that Drawable
     * levels use, and reveals the skip button once the bitmap is delivered.
     */
    private class MyProgressTarget<Z> extends ProgressTarget<String, Z> {
        private final ProgressWheel progress;
        private final ImageView image;

        public MyProgressTarget(Target<Z> target, ProgressWheel progress, ImageView image) {
            super(target);
            this.progress = progress;
            this.image = image;
        }

        @Override
        public float getGranualityPercentage() {
            // ProgressTarget reads this value as its progress granularity, expressed as a
            // fraction.
            return 0.1f;
        }

        @Override
        protected void onConnecting() {
            image.setImageLevel(0);
        }

        @Override
        protected void onDownloading(long bytesRead, long expectedLength) {
            // Scales bytes read into the level range: 2500 of 10000 bytes gives 10000 * 2500 /
            // 10000 = 2500. Multiplying before dividing matters, because dividing the longs first
            // would truncate to 0.
            image.setImageLevel((int) (10000 * bytesRead / expectedLength));
        }

        @Override
        protected void onDownloaded() {
            image.setImageLevel(10000);
        }

        @Override
        protected void onDelivered() {
            // Resets the level and hides the wheel. The skip button is shown and the countdown
            // started only if the button is not already visible, so a repeated delivery does not
            // restart the timer.
            image.setImageLevel(0);
            if (progress.isShown()) {
                progress.setVisibility(View.INVISIBLE);
            }
            if (!jumpLL.isShown()) {
                jumpLL.setVisibility(View.VISIBLE);
                time.start();
            }
        }
    }

    /**
     * Glide applies this through animate(), fading the loaded view from half to full opacity over
     * 2000 ms.
     */
    ViewPropertyAnimation.Animator animationObject = new ViewPropertyAnimation.Animator() {
        @Override
        public void animate(View view) {
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f);
            fadeAnim.setDuration(2000);
            fadeAnim.start();
        }
    };
}
