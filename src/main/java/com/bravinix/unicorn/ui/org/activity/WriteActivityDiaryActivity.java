/*
 * Screen for writing a summary of a group activity, made of a text field, a three-way rating and
 * up to nine photos. initialization reads the GroupActivity passed in the "item" extra, then wires
 * the title bar, rating buttons and photo grid and configures GalleryFinal. Photos from the camera
 * or the gallery collect in the static Bimp.tempSelectBitmap list, and the grid's adapter is
 * notified in onResume so that changes made on other screens show up. Submitting validates the
 * text, builds a Diary from the text, the shared photo list, the stored volunteer and the rating,
 * passes it to ServerTaskUtils.publishDiary and closes the screen. Leaving through the title-bar
 * arrow, or through a confirmed back press, clears the shared photo list.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.finalteam.galleryfinal.Bimp;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.GlidePauseOnScrollListener;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.PauseOnScrollListener;
import cn.finalteam.galleryfinal.PhotoInfo;
import cn.finalteam.galleryfinal.PhotoPreviewActivity;
import cn.finalteam.galleryfinal.loader.GlideImageLoader;
import cn.finalteam.galleryfinal.utils.MediaScanner;

import com.bravinix.unicorn.adapter.ChoosePhotoListAdapter;
import com.bravinix.unicorn.entity.Diary;
import com.bravinix.unicorn.entity.GroupActivity;
import com.bravinix.unicorn.service.ServerTaskUtils;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.MediaUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogDoubleButton;
import com.bravinix.unicorn.widgets.actionsheet.ActionSheet;
import com.bravinix.unicorn.widgets.actionsheet.OnItemClickListener;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityWriteActivityDiaryBinding;

import java.util.Date;

public class WriteActivityDiaryActivity extends BaseActivity<ActivityWriteActivityDiaryBinding> {

    // Rating of the activity: 2 = good, 1 = average, -1 = bad
    private int type = 2;
    private RadioGroup radioGroup;
    private RadioButton midRB;
    /**
     * Built lazily on the first back press and reused by later presses.
     */
    private TextViewAlertDialogDoubleButton backDialog;
    private GroupActivity item;
    private GridView noScrollGV;
    private ChoosePhotoListAdapter adapter;
    private ActionSheet actionSheet;
    /**
     * Only the camera code is matched in onActivityResult; gallery results come back through
     * mOnHanlderResultCallback.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    /**
     * MediaStore row created before the camera opens; onActivityResult uses it when the camera
     * returns no data URI, and deletes it when the capture is not OK.
     */
    private Uri photoUri;
    private FunctionConfig functionConfig;
    private MediaScanner mMediaScanner;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_write_activity_diary;
    }

    @Override
    protected void initialization() {
        // The extra must be present: item.getName() below and item.getActivityCode() in capsuleObj
        // dereference it, so a missing extra throws a NullPointerException here.
        item = (GroupActivity) getIntent().getSerializableExtra("item");
        TitleBuilder titleBuilder = new TitleBuilder(getActivity());
        titleBuilder.setTitleText("活动总结")
                .setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Bimp.tempSelectBitmap is static, so without this clear the next opening
                        // of the screen would start with these photos.
                        Bimp.tempSelectBitmap.clear();
                        finish();
                    }
                }).setRightText("提交")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Util.hideKeyboard(getActivity());
                        if (check()) {
                            Diary vo = capsuleObj();
                            ServerTaskUtils.publishDiary(getActivity(),vo);
                            // The screen closes straight after handing the Diary to publishDiary
                            // and shows no result of its own.
                            finish();
                        }
                    }
                }).build();
        radioGroup = ((ActivityWriteActivityDiaryBinding) getBinding()).radioGroup;
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves type unchanged.
                switch (checkedId) {
                    case R.id.goodRB:
                        type = 2;
                        break;

                    case R.id.midRB:
                        type = 1;
                        break;

                    case R.id.badRB:
                        type = -1;
                        break;
                }
            }
        });
        midRB = ((ActivityWriteActivityDiaryBinding) getBinding()).midRB;
        // The bitmap is decoded only to read its width, which stands in for the width of each
        // rating button.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.empty_evaluation_default);
        int bmpW = bitmap.getWidth();
        // The space left after three button widths is split into four gaps, and the middle button
        // gets one gap on each side. For example, a 1080 px screen with 200 px icons gives (1080 -
        // 600) / 4 = 120 px.
        int margin = (DeviceUtils.getScreenPix(getActivity()).widthPixels - 3 * bmpW) / 4;
        RadioGroup.LayoutParams trans_mid_params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        trans_mid_params.setMargins(margin, 0, margin, 0);
        midRB.setLayoutParams(trans_mid_params);
        (((ActivityWriteActivityDiaryBinding) getBinding())).nameTV.setText(item.getName());
        noScrollGV = ((ActivityWriteActivityDiaryBinding) getBinding()).noScrollGV;
        noScrollGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Util.hideKeyboard(getActivity());
                // A position equal to the photo count is the slot after the last photo and opens
                // the action sheet. With 3 photos, positions 0 to 2 open the preview and position
                // 3 opens the sheet.
                if (position == Bimp.tempSelectBitmap.size()) {
                    showActionSheet();
                } else {
                    Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
                    // The preview receives the whole shared list plus the index to open at.
                    intent.putExtra("photo_list", Bimp.tempSelectBitmap);
                    intent.putExtra("photo_page", position);
                    startActivity(intent);
                }
            }
        });
        noScrollGV.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new ChoosePhotoListAdapter(this);
        noScrollGV.setAdapter(adapter);

        mMediaScanner = new MediaScanner(this);

        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        ImageLoader imageLoader = new GlideImageLoader();
        PauseOnScrollListener pauseOnScrollListener = new GlidePauseOnScrollListener(false, true);
        // Caps a gallery multi-selection at 9 photos.
        functionConfigBuilder.setMutiSelectMaxSize(9);
        functionConfigBuilder.setEnablePreview(true);
        functionConfig = functionConfigBuilder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(getActivity(), imageLoader)
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(pauseOnScrollListener)
                .setNoAnimcation(false)
                .build();
        // Registers this configuration with GalleryFinal, which must happen before showActionSheet
        // calls openCamera or openGalleryMuti.
        GalleryFinal.init(coreConfig);
    }

    /**
     * Rejects only text that is empty. Text made only of spaces passes and is sent as an empty
     * message after the trim in capsuleObj.
     */
    private boolean check() {
        boolean canSubmit = true;
        if (TextUtils.isEmpty((((ActivityWriteActivityDiaryBinding) getBinding()).contentET).getText())) {
            showTopToast("内容为空", true);
            canSubmit = false;
        }
        return canSubmit;
    }


    private Diary capsuleObj() {
        Diary vo = new Diary();
        // The member code comes from the volunteer stored through SPUtils, not from the intent.
        vo.setMemberCode(SPUtils.getVolunteer().getMemberCode());
        vo.setActivityCode(item.getActivityCode());
        vo.setMessage((((ActivityWriteActivityDiaryBinding) getBinding()).contentET).getText().toString().trim());
        // Photo URLs are derived from the shared Bimp list, so they reflect every photo still in
        // it at submit time.
        vo.setUploadImgs(Bimp.getImgsUrl());
        vo.setType(type);
        return vo;
    }

    public void showActionSheet() {
        String cancel = "取消";
        String[] items = new String[]{"拍照", "从相册中选择"};
        actionSheet = new ActionSheet(cancel, items, this, new OnItemClickListener() {

            @Override
            public void onItemClick(String name, int position) {
                // Position 0 is the camera entry and 1 the gallery entry, matching the order of
                // items; cancel is handled by ActionSheet itself.
                if (position == 0) {
                    if (!DeviceUtils.existSDCard()) {
                        showToastDefault("没有SD卡");
                    } else {
                        // Inserts an image row titled with the current milliseconds, then hands
                        // its URI to the camera as the place to write the picture.
                        String timeStamp = String.valueOf(new Date().getTime());
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, timeStamp);
                        photoUri = getActivity().getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        GalleryFinal.openCamera(REQUEST_CODE_CAMERA, photoUri);
                    }
                } else if (position == 1) {
                    // Selected photos reach the app through mOnHanlderResultCallback rather than
                    // onActivityResult.
                    GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                }

            }
        });
        actionSheet.show();
    }


    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode) {

        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // GalleryFinal failures are shown to the user as a toast carrying the library's own
            // message.
            showToastDefault(errorMsg);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the grid on every return to this screen, for example after the camera or the
        // preview has changed the shared list.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Only a successful camera result is handled in this branch.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:
                    Uri uri = null;
                    // Prefers the URI in the returned intent and falls back to photoUri, since a
                    // camera given an output URI may return no data.
                    if (result != null && result.getData() != null) {
                        uri = result.getData();
                    } else {
                        if (photoUri != null) {
                            uri = photoUri;
                        }
                    }
                    if (uri != null) {
                        // The content URI is resolved to a file path, which becomes both the
                        // PhotoInfo path and the path scanned into the gallery.
                        String photoPath = MediaUtils.getFileAbsolutePath(uri, getActivity());
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoId(Util.getRandom(10000, 99999));
                        photoInfo.setPhotoPath(photoPath);
                        Bimp.tempSelectBitmap.add(photoInfo);
                        //更新图库
                        updateGallery(photoPath);
                    } else {
                        // Reached when neither the intent nor photoUri provides a URI.
                        showToastDefault("暂不支持拍照上传图片");
                    }
                    break;
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && photoUri != null) {
            getActivity().getContentResolver().delete(photoUri, null, null);
            photoUri = null;
        }
    }

    private void updateGallery(String filePath) {
        if (mMediaScanner != null) {
            // Scans the new file as a JPEG so that it appears in the device gallery.
            mMediaScanner.scanFile(filePath, "image/jpeg");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaScanner != null) {
            // Pairs with the MediaScanner created in initialization.
            mMediaScanner.unScanFile();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A back press first closes an open action sheet; otherwise it asks for
                // confirmation. Both paths return true, so back never reaches super, while every
                // other key does.
                if (actionSheet != null && actionSheet.isShowing()) {
                    actionSheet.dismiss();
                } else {
                    if (backDialog == null) {
                        backDialog = new TextViewAlertDialogDoubleButton(getActivity(), "取消发布", "确定", "取消", "确定取消发布活动总结吗？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    // The left button discards the shared photos and closes the
                                    // screen; the right button only closes the dialog.
                                    case R.id.dialogLeftBtn:
                                        if (Bimp.tempSelectBitmap.size() > 0) {
                                            Bimp.tempSelectBitmap.clear();
                                        }
                                        backDialog.dismiss();
                                        getActivity().finish();
                                        break;
                                    case R.id.dialogRightBtn:
                                        backDialog.dismiss();
                                        break;
                                }
                            }
                        });
                        // Only the two buttons can close the dialog, never a tap outside it.
                        backDialog.setCanceledOnTouchOutside(false);
                    }
                    backDialog.show();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
