/*
 * Collects a volunteer's real-name verification data (name, ID number, front and back photos of a
 * hand-held ID, residence, job, service field and skills) and submits it. Job, skill and service
 * field are picked in child activities, and onActivityResult stores their codes and shows their
 * names; photos come from the camera or the gallery and are kept as local paths with thumbnails.
 * Tapping submit runs isNull, then a Handler chain: the front photo is uploaded, its listener
 * stores the returned URL and queues the back photo, and the second success queues message 0,
 * which posts the form. The fields oneUrl and twoUrl carry the URLs from the upload listener to
 * that final message.
 */
package com.bravinix.unicorn.ui.personal;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.entity.base.CodeName;
import com.bravinix.unicorn.ui.SkillMultipleChoiceActivity;
import com.bravinix.unicorn.ui.SkillSingleChoiceActivity;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.ListUtils;
import com.bravinix.unicorn.utils.MapUtils;
import com.bravinix.unicorn.utils.MediaUtils;
import com.bravinix.unicorn.utils.OptionsWindowHelper;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.qiniu.OperationQiniuUploadListener;
import com.bravinix.unicorn.utils.qiniu.QiniuUploadUitls;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.widgets.actionsheet.ActionSheet;
import com.bravinix.unicorn.widgets.actionsheet.OnItemClickListener;
import com.bravinix.unicorn.widgets.crop.Crop;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityRealNameBinding;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kankan.wheel.widget.CharacterPickerWindow;

/**
 * 实名认证页面：上传手持证件照正面、背面
 */
public class RealNameActivity extends BaseActivity<ActivityRealNameBinding> {

    /**
     * Request codes for the chooser screens; each is also sent as the chooser's "type" extra, and
     * onActivityResult matches it to decide which field to fill.
     */
    private static final int SKILL = 604;
    private static final int JOB = 701;
    private static final int SERVICE_FILED = 608;
    /**
     * Request code for camera capture; REQUEST_PICK is the code onActivityResult treats as a
     * gallery result.
     */
    private static final int REQUEST_CAMERA = 9161;
    private static final int REQUEST_PICK = 9162;
    /**
     * Codes last returned by the multiple-choice screens; they are sent back to the chooser when
     * it is reopened and are used to look up the shown names.
     */
    private String userSkillCode, serviceFieldCode;
    /**
     * Job returned by the single-choice screen as a whole code and name pair.
     */
    private CodeName userType;

    /**
     * Picks the photo slot that the next camera or gallery result fills; the tapped row sets it
     * before the action sheet opens, and true means the front.
     */
    private boolean isCertificateFront = true;//图片类型

    /**
     * Local file paths of the two photos; isNull needs both to be non-empty, and the upload chain
     * reads the front one first and the back one second.
     */
    private String certificateFrontLocalPath;
    private String certificateBackLocalPath;
    private ActionSheet actionSheet;
    /**
     * MediaStore entry created before the camera starts; it is the fallback result when the camera
     * returns no data URI, and it is deleted if the capture does not end in RESULT_OK.
     */
    private Uri photoUri;//拍照
    /**
     * Residence picker, created on first use and reused after that.
     */
    private CharacterPickerWindow window;
    private int realNameVerifer;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initialization() {
        // Defaults to 0 when the launching intent has no such extra; the value is only passed to
        // the layout binding.
        realNameVerifer = this.getIntent().getIntExtra("realNameVerifer", 0);
        getBinding().setRealNameVerifer(realNameVerifer);
        TitleBuilder titleBuilder = new TitleBuilder(this)
                .setTitleText("实名认证")
                .setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            // Submission starts only when isNull reports that every field is filled in.
            titleBuilder.setRightText("提交").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNull()) {
                        sendRequest();
                    }
                }
            });
        titleBuilder.build();
    }

    private void sendRequest() {
        // The progress dialog stays up until the final request answers or an upload fails; both of
        // those paths call cancelProgress.
        showProgress("正在认证", false, false, null);
        Message msg = new Message();
        msg.what = 1;
        // Starts the upload chain with the front photo, tagged "One"; the handler splits on the
        // colon, so "One:/sdcard/a.jpg" gives the tag "One" and the path "/sdcard/a.jpg".
        msg.obj = "One:" + certificateFrontLocalPath;
        handler.sendMessage(msg);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any chooser, picker or sheet opens.
        Util.hideKeyboard(getActivity());
        Intent intent;
        switch (v.getId()) {
            case R.id.skillLL://专业技能
                Intent intentSkill = new Intent(getActivity(), SkillMultipleChoiceActivity.class);
                intentSkill.putExtra("type", SKILL);
                intentSkill.putExtra("title", "选择专业技能");
                intentSkill.putExtra("800", userSkillCode);
                startActivityForResult(intentSkill, SKILL);
                break;
            case R.id.jobLL://职业
                // The job chooser is single-choice and gets no earlier selection, unlike the skill
                // and service field choosers.
                intent = new Intent(getActivity(), SkillSingleChoiceActivity.class);
                intent.putExtra("type", JOB);
                intent.putExtra("title", "选择职业");
                startActivityForResult(intent, JOB);
                break;
            case R.id.serviceFieldLL://服务领域
                Intent intentService = new Intent(getActivity(), SkillMultipleChoiceActivity.class);
                intentService.putExtra("type", SERVICE_FILED);
                intentService.putExtra("title", "选择服务领域");
                intentService.putExtra("800", serviceFieldCode);
                startActivityForResult(intentService, SERVICE_FILED);
                break;
            case R.id.residenceAddressLL:
                showWindow(v);
                break;
            case R.id.certificateFrontLL://上传手持证件照（正面）
                isCertificateFront = true;
                showActionSheet();
                break;
            case R.id.certificateBackLL://上传手持证件照（反面）
                isCertificateFront = false;
                showActionSheet();
                break;
            default:
                break;
        }
    }

    /**
     * Option 0 takes a photo into a new MediaStore entry and option 1 opens the gallery through
     * Crop.pickImage; both results arrive in onActivityResult.
     */
    public void showActionSheet() {
        actionSheet = new ActionSheet("取消", new String[]{"拍照",
                "从相册中选择"}, this, new OnItemClickListener() {
            @Override
            public void onItemClick(String item, int position) {
                if (position == 1) {
                    Crop.pickImage(getActivity());
                } else if (position == 0) {
                    String status = Environment.getExternalStorageState();
                    // The camera path needs mounted external storage for the MediaStore entry;
                    // without it only a toast is shown.
                    if (status.equals(Environment.MEDIA_MOUNTED)) {// 判断是否有SD卡
                        // The current time in milliseconds serves as the image title.
                        String localTempImageFileName = String.valueOf(new Date().getTime());
                        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, localTempImageFileName);
                        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent1.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(intent1, REQUEST_CAMERA);
                    } else {
                        showTopToast("SD卡已卸载或不存在", true);
                    }
                }
            }
        });
        actionSheet.show();
    }

    private void showWindow(View view) {
        if (window == null) {
            // Built once from the province data and reused on later taps; a selection is written
            // as the three options joined by dashes, for example "A-B-C".
            window = OptionsWindowHelper.builder(getActivity(), MapUtils.getPCDMap(MapUtils.initProvinceDatas(getActivity())), new OptionsWindowHelper.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(String option1, String option2, String option3) {
                    getBinding().residenceAddressTV.setText(option1 + "-" + option2 + "-" + option3);
                }
            });
        }
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Checks the fields in screen order and shows a toast only for the first missing one; it
     * returns true only when all eight are present, and only that lets submission go ahead.
     */
    public boolean isNull() {
        if (TextUtils.isEmpty(getBinding().realNameET.getText())) {
            showToastDefault("真实姓名为空");
            return false;
        }
        if (TextUtils.isEmpty(getBinding().cardNoET.getText())) {
            showToastDefault("证件号码为空");
            return false;
        }
        if (StringUtils2.isEmpty(certificateFrontLocalPath)) {
            showToastDefault("手持证件正面为空");
            return false;
        }
        if(StringUtils2.isEmpty(certificateBackLocalPath)) {
            showToastDefault("手持证件背面为空");
            return false;
        }
        if (TextUtils.isEmpty(getBinding().residenceAddressTV.getText())) {
            showToastDefault("居住地为空");
            return false;
        }
        if (TextUtils.isEmpty(getBinding().jobTV.getText())) {
            showToastDefault("职业为空");
            return false;
        }
        if (TextUtils.isEmpty(getBinding().serviceFieldTV.getText())) {
            showToastDefault("服务领域为空");
            return false;
        }
        if (TextUtils.isEmpty(getBinding().skillTV.getText())) {
            showToastDefault("专业技能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the URI the camera app returns if there is one, and otherwise the MediaStore entry
        // passed as EXTRA_OUTPUT, because camera apps given an output location may return no data.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
             Uri uri = null;
            if (data != null && data.getData() != null) {
                uri = data.getData();
            } else if (photoUri != null) {
                uri = photoUri;
            }
            if (uri != null) {
                if (isCertificateFront) {//手持证件照（正面）
                    certificateFrontLocalPath = MediaUtils.getFileAbsolutePath(uri, getActivity());
                    // The thumbnail is decoded at 80dp by 40dp, converted to pixels for the
                    // current screen density.
                    getBinding().certificateFrontIV.setImageBitmap(MediaUtils.getImageThumbnail(certificateFrontLocalPath, DeviceUtils.dip2px(getActivity(), 80.0F), DeviceUtils.dip2px(getActivity(), 40.0F)));
                } else {
                    certificateBackLocalPath = MediaUtils.getFileAbsolutePath(uri, getActivity());
                    getBinding().certificateBackIV.setImageBitmap(MediaUtils.getImageThumbnail(certificateBackLocalPath, DeviceUtils.dip2px(getActivity(), 80.0F), DeviceUtils.dip2px(getActivity(), 40.0F)));
                }
            } else {
                showToastDefault("暂不支持拍照，请从相册中选择");
            }
        } else if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            if (isCertificateFront) {
                certificateFrontLocalPath = MediaUtils.getFileAbsolutePath(data.getData(), getActivity());
                getBinding().certificateFrontIV.setImageBitmap(MediaUtils.getImageThumbnail(certificateFrontLocalPath, DeviceUtils.dip2px(getActivity(), 80.0F), DeviceUtils.dip2px(getActivity(), 40.0F)));
            } else {
                certificateBackLocalPath = MediaUtils.getFileAbsolutePath(data.getData(), getActivity());
                getBinding().certificateBackIV.setImageBitmap(MediaUtils.getImageThumbnail(certificateBackLocalPath, DeviceUtils.dip2px(getActivity(), 80.0F), DeviceUtils.dip2px(getActivity(), 40.0F)));
            }
        } else if (requestCode == REQUEST_CAMERA && photoUri != null) {
            getContentResolver().delete(photoUri, null, null);
            photoUri = null;
        }
        // Chooser results; the photo request codes match none of these cases, so photo results
        // pass through without effect.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case SKILL:
                    userSkillCode = data.getStringExtra("item");
                    // The shown name is found in the app dictionary's skill list by the returned
                    // code.
                    getBinding().skillTV.setText(ListUtils.getNameByCode(Util.getApp().getDictionary().getUserSkill(),userSkillCode));
                    break;
                case SERVICE_FILED:
                    serviceFieldCode= data.getStringExtra("item");
                    getBinding().serviceFieldTV.setText(ListUtils.getNameByCode(Util.getApp().getDictionary().getUserServiceFiled(),serviceFieldCode));
                    break;
                case JOB:
                    // The job chooser returns a whole CodeName, so the name is read straight from
                    // it.
                    userType = (CodeName) data.getSerializableExtra("item");
                    getBinding().jobTV.setText(userType.getName());
                    break;
            }
        }
    }

    /**
     * Drives submission: message 1 uploads one photo given as "tag:path", and message 0 posts the
     * form once both URLs are known. Each step is queued only after the step before it succeeds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String url = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    // obj 格式为 "类型:本地路径"
                    String[] data = url.split(":");
                    // The tag becomes the listener's type, which decides whether success queues
                    // the back photo or the final post.
                    QiniuUploadUitls.getInstance().uploadImage(data[1], new PublicImgsListener(data[0]));
                    break;
                case 0:
                    Volunteer volunteer = new Volunteer();
                    volunteer.setRealName(getBinding().realNameET.getText().toString());
                    volunteer.setCardNO(getBinding().cardNoET.getText().toString());
                    Map<String, Object> map = new HashMap<String, Object>();
                    // memberCode is taken from the volunteer saved in SPUtils.
                    map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                    map.put("realName", getBinding().realNameET.getText().toString().trim());
                    map.put("cardType", "CID");
                    map.put("cardNO", getBinding().cardNoET.getText().toString().trim());
                    // PublicImgsListener sets oneUrl and then twoUrl before message 0 is sent.
                    map.put("One", oneUrl.trim());
                    map.put("Two", twoUrl.trim());
                    map.put("residenceAddress", getBinding().residenceAddressTV.getText().toString().trim());
                    map.put("serviceField", getBinding().serviceFieldTV.getText().toString().trim());
                    map.put("job", getBinding().jobTV.getText().toString().trim());
                    map.put("skill", getBinding().skillTV.getText().toString().trim());
                    DataSourceUtil.getInstance(getActivity()).realName(new PublishSubscriber<HttpResult>(new PublishSubscriberListener<HttpResult>() {
                        @Override
                        public void onNext(HttpResult result) {
                            cancelProgress();
                            // Code 0 closes the page; the server message is shown in either case.
                            if (result.getCode() == 0) {
                                finish();
                            }
                            showToastDefault(result.getMessage());
                        }

                        @Override
                        public void onError(String errorMessage) {
                            cancelProgress();
                            showToastDefault(errorMessage);
                        }
                    }), map);

                    break;
            }

        }
    };

    /**
     * Uploaded URLs of the front and back photos, written by PublicImgsListener and read when
     * message 0 posts the form.
     */
    private String oneUrl, twoUrl;

    /**
     * Upload callback tagged "One" or "Two"; the tag chooses the next step of the chain.
     */
    class PublicImgsListener extends OperationQiniuUploadListener {

        private String type;

        public PublicImgsListener(String str) {
            super(str);
            this.type = str;
        }

        @Override
        public void onSuccess(String QNImgUrls) {
            // Front photo done: keep its URL and queue the back photo upload.
            if ("One".equals(type)) {
                oneUrl = QNImgUrls;
                Message msg = new Message();
                msg.what = 1;
                msg.obj = "Two:" + certificateBackLocalPath;
                handler.sendMessage(msg);
            } else if ("Two".equals(type)) {
                // Back photo done: both URLs are now set, so queue the form submission.
                twoUrl = QNImgUrls;
                handler.sendEmptyMessage(0);
            }
        }

        @Override
        public void onError(int errorCode, String msg, Object data) {
            // A failed upload ends the chain, so the form is never sent; the progress dialog is
            // closed here instead.
            cancelProgress();
            showToastDefault(msg);

        }
    }

}
