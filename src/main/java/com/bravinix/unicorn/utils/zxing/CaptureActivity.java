package com.bravinix.unicorn.utils.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.org.OrgDetailsActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityDetailsActivity;
import com.bravinix.unicorn.ui.org.activity.SignDetailActivity;
import com.bravinix.unicorn.ui.personal.PersonalDetailsActivity;
import com.bravinix.unicorn.utils.MediaUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.CaptureActivityBinding;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Scans the app's QR codes ("activity:" + activityCode, "group:" + groupCode, "volunteer:" +
 * volunteer number) and acts on them through the server's scan endpoints: an activity opens its
 * sign-in (its details when logged out), a group its details, a volunteer card the volunteer's
 * details.
 * The frames to decode come from the back camera's preview while the screen is shown, or from a
 * picture: the one the starting Intent's data names or one picked with the album button.
 */
public class CaptureActivity extends BaseActivity<CaptureActivityBinding> implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final int REQUEST_PICTURE = 300;
    /** Pictures are scaled down to at most this many pixels on their longer side before decoding. */
    private static final int MAX_FRAME_SIDE = 1024;

    private boolean decoding;
    /** The back camera while the screen is shown; the preview's surface while it exists. */
    private Camera camera;
    private SurfaceHolder surface;

    @Override
    protected int inflateLayout() {
        return R.layout.capture_activity;
    }

    @Override
    protected void initialization() {
        getBinding().titleBarIVLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getBinding().titleBarTVRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICTURE);
            }
        });
        getBinding().previewView.getHolder().addCallback(this);
        if (getIntent().getData() != null) {
            decode(getIntent().getData(), null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (surface != null) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
    }

    /**
     * Shows the back camera's preview and asks it for a frame; without a camera only the album is left.
     */
    private void openCamera() {
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(surface);
            camera.startPreview();
            camera.setOneShotPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            showToastDefault("无法打开相机");
        }
    }

    /**
     * A preview frame, in the camera's default format (NV21): its luminance is decoded.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        decode(null, new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            decode(data.getData(), null);
        }
    }

    /**
     * Decodes the picture, or else the camera's frame, off the UI thread and hands the text on; one
     * frame at a time. The first code found ends the scanning; until then the camera is asked for
     * its next frame.
     */
    private void decode(final Uri picture, final LuminanceSource frame) {
        if (decoding) {
            return;
        }
        decoding = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String text = decodeFrame(picture != null ? readFrame(picture) : frame);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        decoding = false;
                        if (isFinishing()) {
                            return;
                        }
                        if (text != null) {
                            handleDecode(text);
                            return;
                        }
                        if (picture != null) {
                            showToastDefault("未发现二维码");
                        }
                        if (camera != null) {
                            camera.setOneShotPreviewCallback(CaptureActivity.this);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The text of the QR code in the frame, or null when it has none or cannot be read.
     */
    private String decodeFrame(LuminanceSource frame) {
        if (frame == null) {
            return null;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(frame))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /**
     * The picture as a frame to decode, or null when it cannot be read.
     */
    private LuminanceSource readFrame(Uri picture) {
        Bitmap bitmap;
        try {
            bitmap = MediaUtils.decodeScaled(this, picture, MAX_FRAME_SIDE);
        } catch (IOException | SecurityException e) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        return new RGBLuminanceSource(width, height, pixels);
    }

    /**
     * Looks the scanned code up on the server and opens what it names.
     */
    private void handleDecode(String text) {
        int colon = text.indexOf(':');
        final String type = colon > 0 ? text.substring(0, colon) : "";
        final String code = colon > 0 ? text.substring(colon + 1).trim() : "";
        if (!("activity".equals(type) || "group".equals(type) || "volunteer".equals(type)) || TextUtils.isEmpty(code)) {
            showToastDefault("无法识别的二维码");
            return;
        }
        String memberCode = Util.isLogin() ? SPUtils.getVolunteer().getMemberCode() : "null";
        DataSourceUtil.getInstance(getActivity()).queryQrInfo(new ProgressSubscriber<>(new SubscriberOnNextListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() != 0) {
                    showToastDefault(httpResult.getMessage());
                    return;
                }
                Intent intent;
                if ("activity".equals(type)) {
                    intent = new Intent(getActivity(), Util.isLogin() ? SignDetailActivity.class : ActivityDetailsActivity.class);
                    intent.putExtra("activityCode", code);
                } else if ("group".equals(type)) {
                    intent = new Intent(getActivity(), OrgDetailsActivity.class);
                    intent.putExtra("groupCode", code);
                } else {
                    Volunteer volunteer = HttpResult.fromJson(httpResult.toJson(Volunteer.class), Volunteer.class).getData();
                    intent = new Intent(getActivity(), PersonalDetailsActivity.class);
                    intent.putExtra("memberCode", volunteer.getMemberCode());
                    intent.putExtra("id", -1);
                }
                startActivity(intent);
                finish();
            }
        }, getActivity()), type, code, memberCode);
    }
}
