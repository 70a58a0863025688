/*
 * Collects the fields of a new volunteer activity on one form and, after validation, sends them to
 * the server as an ActivityVO. initialization wires up the title bar, the photo grid, the verify
 * toggle and the GalleryFinal picker. onClick opens date and time pickers, the scope dialog or
 * child screens, whose answers come back through onActivityResult keyed by the request-code
 * constants. The picker listeners and the result handler write both the labels in the binding and
 * the fields startDate, endDate, weekNum, scope, address and volunteer, which check() and
 * capsuleObj() read later. Selected photos live in the shared static list Bimp.tempSelectBitmap,
 * which the grid taps index into and the exit paths clear.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TimePicker;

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
import com.bravinix.unicorn.adapter.ScopeAdapter;
import com.bravinix.unicorn.entity.ActivityVO;
import com.bravinix.unicorn.entity.Address;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.entity.base.IdName;
import com.bravinix.unicorn.service.ServerTaskUtils;
import com.bravinix.unicorn.ui.SkillMultipleChoiceActivity;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.org.OrgMemberActivity;
import com.bravinix.unicorn.utils.DateUtils;
import com.bravinix.unicorn.utils.ListUtils;
import com.bravinix.unicorn.utils.MediaUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.views.dialog.CustomAlertDialog;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogDoubleButton;
import com.bravinix.unicorn.widgets.slidedatetimepicker.SlideDateListener;
import com.bravinix.unicorn.widgets.slidedatetimepicker.SlideDatePicker;
import com.bravinix.unicorn.widgets.slidedatetimepicker.SlideTimeListener;
import com.bravinix.unicorn.widgets.slidedatetimepicker.SlideTimePicker;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityPublishBinding;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener so that onClick can dispatch the form-row clicks by view id.
 */
public class PublishActivity extends BaseActivity<ActivityPublishBinding> implements View.OnClickListener {
    /**
     * Built by initScopeDialog on the first showScopeDialog call and reused after that.
     */
    private CustomAlertDialog scopeDialog;
    private ScopeAdapter scopeAdapter;

    private FunctionConfig functionConfig;
    private MediaScanner mMediaScanner;
    private Uri photoUri;

    private GridView noScrollGV;
    private ChoosePhotoListAdapter adapter;
    /**
     * Read from the "type" intent extra, defaulting to 0; when it is 1, capsuleObj builds the end
     * time from the start date.
     */
    private int type;
    private int activityType;
    /**
     * 1 while the verify toggle is on and 0 while it is off; it starts at 0.
     */
    private int needVerify;
    private String groupCode;
    /**
     * Set only from the AddressActivity result, together with the address label; capsuleObj
     * dereferences it.
     */
    private Address address;
    /**
     * Confirmation shown on the back key; created on first use.
     */
    private TextViewAlertDialogDoubleButton backDialog;

    /**
     * Request codes that onActivityResult switches on; the skill chooser uses the literal 604
     * instead.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    private final int ACTIVITY_TAG = 1002;
    private final int ACTIVITY_ADDRESS = 1003;
    private final int ACTIVITY_WEEK = 1004;
    private final int ACTIVITY_LINKMAN = 1005;
    /**
     * Date-only format shared by the date labels and by the "today at midnight" values, which are
     * made by formatting the current time and parsing it back.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The date listener stores the picker's Date here; the week row re-parses both dates from
     * their labels.
     */
    private Date startDate;
    private Date endDate;
    private String weeks;
    /**
     * Weekday selection returned by ChooseWeekActivity and handed back to it; any accepted date
     * change resets it to null.
     */
    private String weekNum = "";
    /**
     * Check-in range chosen in the scope dialog; -1 means no limit.
     */
    private int scope = -1;
    /**
     * All seven weekday digits; onClick cuts a sub-range out of it when the date span is short.
     */
    private String week = "1234567";
    /**
     * Skill code from the chooser result, sent back to the chooser under the "800" extra.
     */
    private String userSkillCode;
    /**
     * Contact chosen in OrgMemberActivity; capsuleObj reads it only when the contact label is
     * non-empty.
     */
    private Volunteer volunteer;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_publish;
    }

    @Override
    protected void initialization() {
        // groupCode is forwarded to the member chooser and stored on the published activity.
        groupCode = getIntent().getStringExtra("groupCode");
        type = getIntent().getIntExtra("type", 0);
        new TitleBuilder(getActivity()).setLeftImage(R.drawable.return_btn_common)
                .setTitleText("发布活动")
                .setRightText("发布")
                .setLeftOnClickListener(v -> {
                    // The selected photos sit in a static list, so leaving without publishing
                    // empties it; otherwise the next visit would start with them.
                    Bimp.tempSelectBitmap.clear();
                    finish();
                })
                .setRightOnClickListener(v -> {
                    // Publishing runs only when every check passes, and the screen finishes right
                    // after ServerTaskUtils.publishActivity returns.
                    if (check()) {
                        ActivityVO activity = capsuleObj();
                        ServerTaskUtils.publishActivity(this, activity);
                        finish();
                    }
                })
                .build();

        // Passes type to the layout's data binding.
        getBinding().setType(type);

        noScrollGV = getBinding().noScrollGV;
        // 照片缩略图点击事件
        noScrollGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Util.hideKeyboard(getActivity());
                // Positions below the list size are photos and open the preview at that page; a
                // tap at the position equal to the size, one past the last photo, opens the
                // multi-select gallery.
                if (position == Bimp.tempSelectBitmap.size()) {
                    GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                } else {
                    Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
                    intent.putExtra("photo_list", (Serializable) Bimp.tempSelectBitmap);
                    intent.putExtra("photo_page", position);
                    startActivity(intent);
                }
            }
        });
        // Removes the default press highlight from grid cells.
        noScrollGV.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new ChoosePhotoListAdapter(this);
        noScrollGV.setAdapter(adapter);

        getBinding().verifyTB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked)
                    needVerify = 1;
                else
                    needVerify = 0;
            }
        });

        // 初始化媒体扫描
        mMediaScanner = new MediaScanner(this);

        // 配置功能
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        // Up to 9 photos per pick, with preview on; the same config goes to GalleryFinal.init and
        // to each openGalleryMuti call.
        functionConfigBuilder.setMutiSelectMaxSize(9);
        functionConfigBuilder.setEnablePreview(true);
        functionConfig = functionConfigBuilder.build();

        ImageLoader imageloader = new GlideImageLoader();
        PauseOnScrollListener pauseOnScrollListener = new GlidePauseOnScrollListener(false, true);

        //配置imageloader
        CoreConfig coreConfig = new CoreConfig.Builder(getActivity(), imageloader)
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(pauseOnScrollListener)
                .setNoAnimcation(false)
                .build();
        // Initialises GalleryFinal with this config each time the screen is set up.
        GalleryFinal.init(coreConfig);
    }

    /**
     * Validates the form in a fixed order and returns false at the first failure after showing its
     * message in a top toast, so the order decides which message appears when several fields are
     * wrong.
     */
    private boolean check() {
        if (TextUtils.isEmpty(getBinding().titleET.getText())) {
            showTopToast("标题为空", true);
            return false;
        } else if (TextUtils.isEmpty(getBinding().contentET.getText())) {
            showTopToast("内容为空", true);
            return false;
        } else if (TextUtils.isEmpty(getBinding().startDateTV.getText())) {
            // The start-date message reuses the row's own title text, so it matches whichever
            // label the layout shows.
            String title = getBinding().startDateTitleTV.getText().toString().trim();
            showTopToast(title + "为空", true);
            return false;
        }
        // A visible end-date row means a multi-day form: the end date must be set and come after
        // the start date, and the end time after the start time; otherwise only the two times are
        // compared.
        if (getBinding().endDateLL.isShown()) {
            if (TextUtils.isEmpty(getBinding().endDateTV.getText())) {
                showTopToast("结束日期为空", true);
                return false;
            } else if (!DateUtils.ifBefore(startDate, endDate)) {
                showTopToast("结束日期必须晚于开始日期", true);
                return false;
            } else if (!DateUtils.ifBefore(getBinding().startTimeTV.getText().toString(), getBinding().endTimeTV.getText().toString(), "HH:ss")) {
                showTopToast("结束时间必须晚于开始时间", true);
                return false;
            }
        } else {
            if (!DateUtils.ifBefore(getBinding().startTimeTV.getText().toString(), getBinding().endTimeTV.getText().toString(), "HH:ss")) {
                showTopToast("结束时间必须晚于开始时间", true);
                return false;
            }
        }
        if (TextUtils.isEmpty(getBinding().startTimeTV.getText())) {
            showTopToast("开始时间为空", true);
            return false;
        } else if (TextUtils.isEmpty(getBinding().endTimeTV.getText())) {
            showTopToast("结束时间为空", true);
            return false;
        } else if (DateUtils.ifBefore(getBinding().startDateTV.getText().toString(), mFormatter.format(new Date()), "yyyy-MM-dd")) {
            showTopToast("开始日期不能早于当前日期", true);
            return false;
        } else {
            // Today at midnight is made by formatting now and parsing it back, which drops the
            // time of day; when startDate falls on that day, the start time is also compared with
            // the current HH:mm.
            String cur = mFormatter.format(new Date());
            try {
                Date date = mFormatter.parse(cur);
                if (DateUtils.daysBetween(startDate, date) == 0) {
                    if (DateUtils.ifBefore(getBinding().startTimeTV.getText().toString(), new SimpleDateFormat("HH:mm").format(new Date()), "HH:ss")) {
                        showTopToast("开始时间不能早于当前时间", true);
                        return false;
                    }
                }
            } catch (ParseException e) {
                // A parse failure is only logged; validation then goes on without the same-day
                // time check.
                e.printStackTrace();
            }
            // The week row is required only while it is shown, and whitespace-only text counts as
            // empty.
            if (getBinding().weekLL.isShown() && TextUtils.isEmpty(getBinding().weekTV.getText().toString().trim())) {
                showTopToast("周期为空", true);
                return false;
            } else if (TextUtils.isEmpty(getBinding().addressTV.getText())) {
                showTopToast("活动地点为空", true);
                return false;
            } else if (TextUtils.isEmpty(getBinding().tagTV.getText())) {
                showTopToast("活动标签为空", true);
                return false;
            } else if (TextUtils.isEmpty(getBinding().scopeTV.getText())) {
                showTopToast("签到范围为空", true);
                return false;
            }

            return true;
        }
    }

    /**
     * Builds the request object from the labels and fields; it relies on check() having passed, in
     * particular on address being set.
     */
    private ActivityVO capsuleObj() {
        ActivityVO activity = new ActivityVO();
        activity.setName(getBinding().titleET.getText().toString().trim());
        activity.setDemo(getBinding().contentET.getText().toString().trim());
        activity.setUploadImgs(Bimp.getImgsUrl());
        // Start time is the date label text, a space, then the HH:mm time label text.
        activity.setStartTime(getBinding().startDateTV.getText().toString().trim() + " " + getBinding().startTimeTV.getText().toString().trim());
        // When type is 1 the end time reuses the start date, so the activity ends on the day it
        // starts; otherwise the end date label is used.
        if (type == 1)
            activity.setEndTime(getBinding().startDateTV.getText().toString().trim() + " " + getBinding().endTimeTV.getText().toString().trim());
        else
            activity.setEndTime(getBinding().endDateTV.getText().toString().trim() + " " + getBinding().endTimeTV.getText().toString().trim());
        activity.setType(type);
        activity.setSkill(TextUtils.isEmpty(getBinding().skillTV.getText()) ? "" : getBinding().skillTV.getText().toString().trim());
        activity.setProvince(address.getProvince());
        activity.setCity(address.getCity());
        activity.setDistrict(address.getDistrict());
        activity.setLng(address.getLng());
        activity.setLat(address.getLat());
        activity.setAddress(address.getAddress());
        activity.setTags(getBinding().tagTV.getText().toString().trim());
        activity.setWeekDay(weekNum);
        // An empty needs field sends 0; otherwise the trimmed text is parsed as an int.
        activity.setNeeds(TextUtils.isEmpty(getBinding().needsET.getText()) ? 0 : Integer.parseInt(getBinding().needsET.getText().toString().trim()));
        activity.setScope(scope);
        // With no contact chosen, the volunteer from SPUtils.getVolunteer becomes the monitoring
        // member; otherwise the chosen volunteer does.
        if (TextUtils.isEmpty(getBinding().linkManTV.getText()))
            activity.setMonitorMemberCode(SPUtils.getVolunteer().getMemberCode());
        else
            activity.setMonitorMemberCode(volunteer.getMemberCode());
        // The creator is always the volunteer returned by SPUtils.getVolunteer.
        activity.setCrateUseMemberCode(SPUtils.getVolunteer().getMemberCode());
        activity.setGroupCode(groupCode);
        return activity;
    }

    @Override
    public void onClick(View view) {
        // Hides the keyboard before any picker or screen opens.
        Util.hideKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.startTimeLL:
                // The listener's argument selects the label it fills: 0 for the start time, 1 for
                // the end time.
                new SlideTimePicker.Builder(getActivity())
                        .setIs24HourTime(true)
                        .setListener(new SlideTimePickListener(0))
                        .build()
                        .show();
                break;
            case R.id.endTimeLL:
                new SlideTimePicker.Builder(getActivity())
                        .setIs24HourTime(true)
                        .setListener(new SlideTimePickListener(1))
                        .build()
                        .show();
                break;
            case R.id.addressLL:
                Intent intent = new Intent(getActivity(), AddressActivity.class);
                startActivityForResult(intent, ACTIVITY_ADDRESS);
                break;
            case R.id.tagLL:
                intent = new Intent(getActivity(), ChooseTagActivity.class);
                startActivityForResult(intent, ACTIVITY_TAG);
                break;
            case R.id.scopeLL:
                showScopeDialog();
                break;
            case R.id.orgMemberLL:
                intent = new Intent(getActivity(), OrgMemberActivity.class);
                intent.putExtra("groupCode", groupCode);
                startActivityForResult(intent, ACTIVITY_LINKMAN);
                break;
            case R.id.skillLL:
                intent = new Intent(getActivity(), SkillMultipleChoiceActivity.class);
                // Started with request code 604, which must match the literal case in
                // onActivityResult; the current skill code goes out under the "800" extra.
                intent.putExtra("type", 604);
                intent.putExtra("title", "选择专业技能");
                intent.putExtra("800", userSkillCode);
                intent.putExtra("from", "activity");
                startActivityForResult(intent, 604);
                break;
            case R.id.startDateLL:
                // 0 and 1 tell SlideDatePickListener whether the pick is the start or the end
                // date.
                SlideDatePicker startDateDialog = new SlideDatePicker.Builder(getActivity())
                        .setListener(new SlideDatePickListener(0))
                        .build();
                startDateDialog.show();
                break;
            case R.id.endDateLL:
                SlideDatePicker endDateDialog = new SlideDatePicker.Builder(getActivity())
                        .setListener(new SlideDatePickListener(1))
                        .build();
                endDateDialog.show();
                break;
            case R.id.weekLL:
                // Weekdays can be chosen only once both dates are set.
                if (startDate == null) {
                    showToastDefault("开始日期为空");
                    break;
                } else if (endDate == null) {
                    showToastDefault("结束日期为空");
                    break;
                } else {
                    // temp starts as all seven days and is narrowed below when the span is short.
                    String temp = week;
                    // Both dates are re-parsed from the label text when it can be read, so they
                    // hold exactly the day shown, at midnight.
                    try {
                        startDate = mFormatter.parse(getBinding().startDateTV.getText().toString());
                        endDate = mFormatter.parse(getBinding().endDateTV.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // 不足一周时，只提供起止日期之间的星期
                    if (DateUtils.daysBetween(endDate, startDate) < 6) {
                        String start = DateUtils.getMonthDayWeek2(startDate);
                        String end = DateUtils.getMonthDayWeek2(endDate);
                        int startIndex = week.indexOf(start);
                        int endIndex = week.indexOf(end);
                        if (startIndex > endIndex) {
                            String startStr = week.substring(startIndex);
                            String endStr = week.substring(0, endIndex + 1);
                            temp = startStr + endStr;
                        } else {
                            temp = week.substring(startIndex, endIndex + 1);
                        }
                    }
                    // The allowed days and the current selection go to ChooseWeekActivity; its
                    // answer returns as ACTIVITY_WEEK.
                    intent = new Intent(getActivity(), ChooseWeekActivity.class);
                    intent.putExtra("week", temp);
                    intent.putExtra("weekNum", weekNum);
                    startActivityForResult(intent, ACTIVITY_WEEK);
                    break;
                }
        }
    }

    /**
     * Builds the dialog on first use and reuses it on later calls.
     */
    private void showScopeDialog() {
        if (scopeDialog == null)
            initScopeDialog();
        scopeDialog.show();
    }

    private void initScopeDialog() {
        ListView listView = new ListView(this);
        listView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView.setDivider(null);
        listView.setFadingEdgeLength(0);
        // Adapter creation and attachment happen together; since the dialog is built only once,
        // this runs once.
        if (scopeAdapter == null) {
            scopeAdapter = new ScopeAdapter(getActivity());
            listView.setAdapter(scopeAdapter);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is cast to int, so the adapter must supply Integer values.
                scope = (int) parent.getItemAtPosition(position);
                if (scope == -1)
                    getBinding().scopeTV.setText("不限");
                else
                    getBinding().scopeTV.setText((float) scope / 1000 + "公里");
                scopeDialog.cancel();
            }
        });
        // The cancel button only closes the dialog, so the earlier scope stays in place.
        scopeDialog = new CustomAlertDialog(this, "选择签到范围", "取消", null, listView, new View.OnClickListener() {
            public void onClick(View v) {
                scopeDialog.cancel();
            }
        });
    }

    @Override
    protected void onResume() {
        // Redraws the grid so changes made to the shared photo list while another screen was in
        // front show up on return.
        super.onResume();
        // 刷新照片列表
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so cancelled choosers leave every field
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:// 拍照
                    Uri uri = null;
                    String path = null;
                    // A camera result prefers the URI in the returned intent and falls back to
                    // photoUri.
                    if (data != null && data.getData() != null) {
                        uri = data.getData();
                    } else if (photoUri != null) {
                        uri = photoUri;
                    }
                    if (uri != null) {
                        path = MediaUtils.getFileAbsolutePath(uri, getActivity());
                        PhotoInfo photoInfo = new PhotoInfo();
                        // Each photo gets a random id from Util.getRandom(10000, 99999) before
                        // joining the shared list.
                        photoInfo.setPhotoId(Util.getRandom(10000, 99999));
                        photoInfo.setPhotoPath(path);
                        Bimp.tempSelectBitmap.add(photoInfo);
                        // 更新媒体库
                        updateGallery(path);
                    } else {
                        showToastDefault("暂不支持拍照上传图片");
                    }
                    break;
                case ACTIVITY_TAG:
                    List<IdName> tags = (List<IdName>) data.getSerializableExtra("tags");
                    StringBuilder tagSB = new StringBuilder();
                    // Every tag name is prefixed with ";", so the built string starts with the
                    // separator; it goes through StringUtils2.removeSeparator before display.
                    for (IdName tag : tags) {
                        tagSB.append(";").append(tag.getName());
                    }
                    getBinding().tagTV.setText(StringUtils2.removeSeparator(tagSB.toString(), ";"));
                    break;
                case ACTIVITY_ADDRESS:
                    if (data != null) {
                        // address and its label are set together, which lets capsuleObj rely on
                        // address once check() has seen the label.
                        address = (Address) data.getSerializableExtra("address");
                        getBinding().addressTV.setText(address.getName());
                    }
                    break;
                case ACTIVITY_WEEK:
                    if (data != null) {
                        weeks = data.getStringExtra("weekS");
                        weekNum = data.getStringExtra("weekNum");
                        // weeks is split on ";" and each part keeps the last Chinese weekday
                        // character it contains, or an empty string if none; these are joined with
                        // "、" after the "每周" prefix, so parts containing 一 and 三 give "每周一、三".
                        String[] week = weeks.split(";");
                        String[] weekTags_EN = {"1", "2", "3", "4", "5", "6", "7"};
                        String[] weekTags_CN = {"一", "二", "三", "四", "五", "六", "日"};
                        StringBuilder weekBuilder = new StringBuilder();
                        weekBuilder.append("每周");
                        // An empty selection clears the label, which makes check() fail while the
                        // week row is shown.
                        if (StringUtils2.isEmpty(weeks))
                            getBinding().weekTV.setText("");
                        else {
                            for (int i = 0; i < week.length; i++) {
                                String temp = "";
                                for (int j = 0; j < weekTags_CN.length; j++) {
                                    if (week[i].contains(weekTags_CN[j])) {
                                        temp = weekTags_CN[j];
                                    }
                                }
                                weekBuilder.append(temp);
                                if (i != week.length - 1)
                                    weekBuilder.append("、");
                            }
                            getBinding().weekTV.setText(weekBuilder.toString());
                        }
                    }
                    break;
                case ACTIVITY_LINKMAN:
                    if (data != null) {
                        // volunteer and the contact label are set together, the pairing capsuleObj
                        // relies on.
                        volunteer = (Volunteer) data.getSerializableExtra("volunteer");
                        getBinding().linkManTV.setText(volunteer.getRealName());
                    }
                    break;
                case 604:
                    // The returned code is kept for the next chooser launch and turned into names
                    // through the app dictionary for the label.
                    userSkillCode = data.getStringExtra("item");
                    getBinding().skillTV.setText(ListUtils.getNameByCode(Util.getApp().getDictionary().getUserSkill(), userSkillCode));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Writes a picked time as zero-padded HH:mm into the start label (type 0) or end label (type
     * 1); other type values do nothing.
     */
    class SlideTimePickListener extends SlideTimeListener {
        int type;

        public SlideTimePickListener(int type) {
            this.type = type;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Pads both parts to two digits, so 9 h 5 min gives "09:05".
            String hour = (hourOfDay < 10) ? "0" + String.valueOf(hourOfDay) : String.valueOf(hourOfDay);
            String minutes = (minute < 10) ? "0" + String.valueOf(minute) : String.valueOf(minute);
            if (type == 0) getBinding().startTimeTV.setText(hour + ":" + minutes);
            else if (type == 1) getBinding().endTimeTV.setText(hour + ":" + minutes);
        }
    }

    /**
     * Checks a picked date against today and the other date before storing it; on rejection a
     * toast is shown and the stored date and label stay as they were.
     */
    class SlideDatePickListener extends SlideDateListener {
        int type;

        public SlideDatePickListener(int type) {
            this.type = type;
        }

        @Override
        public void onDateSet(DatePicker view, Date date) {
            if (type == 0) {
                // A start date is refused unless DateUtils.ifBefore(today at midnight, date)
                // holds.
                String cur = mFormatter.format(new Date());
                try {
                    Date d = mFormatter.parse(cur);
                    if (!DateUtils.ifBefore(d, date)) {
                        showTopToast("开始日期不能早于当前日期", true);
                        return;
                    }
                } catch (ParseException e) {
                    // A parse failure is only logged, and the pick is then checked only against
                    // endDate.
                    e.printStackTrace();
                }
                if (endDate != null && !DateUtils.ifBefore(date, endDate)) {
                    showTopToast("结束日期必须晚于开始日期", true);
                } else {
                    // Accepting a date clears the week selection and its label, because the
                    // weekdays offered depend on both dates.
                    startDate = date;
                    weeks = null;
                    weekNum = null;
                    getBinding().weekTV.setText("");
                    getBinding().startDateTV.setText(mFormatter.format(startDate));
                }
            } else if (type == 1) {
                if (startDate == null) {
                    showTopToast("请先选择开始日期", true);
                } else {
                    if (!DateUtils.ifBefore(startDate, date)) {
                        showTopToast("结束日期必须晚于开始日期", true);
                    } else if (DateUtils.daysBetween(date, startDate) > 29) {
                        showToastDefault("不能大于30天");
                    } else {
                        endDate = date;
                        weeks = null;
                        weekNum = null;
                        getBinding().weekTV.setText("");
                        getBinding().endDateTV.setText(mFormatter.format(endDate));
                    }
                }
            }
        }
    }

    /**
     * 更新图库
     */
    private void updateGallery(String filename) {
        // Asks the MediaScanner to scan the camera file with the image/jpeg type.
        if (mMediaScanner != null) {
            mMediaScanner.scanFile(filename, "image/jpeg");
        }
    }

    /**
     * Callback for the gallery opened from the grid; success does nothing here, and a failure
     * shows the library's message as a toast.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode) {
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            showToastDefault(errorMsg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the scanner created in initialization.
        if (mMediaScanner != null) {
            mMediaScanner.unScanFile();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted to ask for confirmation; returning true stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backDialog == null) {
                backDialog = new TextViewAlertDialogDoubleButton(getActivity(), "取消发布",
                        "确定", "取消", "确定取消发布活动吗？", new View.OnClickListener() {
                    public void onClick(View v) {
                        switch (v.getId()) {
                            // Left button confirms: the shared photo list is emptied, as the title
                            // bar's back button does, and the screen finishes.
                            case R.id.dialogLeftBtn:
                                if (Bimp.tempSelectBitmap.size() > 0) {
                                    Bimp.tempSelectBitmap.clear();
                                }
                                backDialog.dismiss();
                                getActivity().finish();
                                break;
                            // Right button only closes the dialog and stays on the form.
                            case R.id.dialogRightBtn:
                                backDialog.dismiss();
                                break;
                        }
                    }
                });
                // Touching outside doesn't close it, so one of the two buttons must be pressed.
                backDialog.setCanceledOnTouchOutside(false);
            }
            backDialog.show();
            return true;
        }
        // Only the back key is consumed here; other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
