/*
 * Lets an organiser edit an existing group activity passed in as the "activity" extra. The screen
 * is pre-filled from that extra, and each row opens a picker: a date or time dialog, a scope list
 * dialog, or a child activity whose result comes back through onActivityResult. The submit button
 * runs check() and then sends the ActivityVO built by capsuleObj(). The activity, address, scope,
 * otherMemberCode and userSkillCode fields are shared state. The pickers and child results write
 * to them, and capsuleObj() reads them at submit time.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TimePicker;

import com.bravinix.unicorn.adapter.ScopeAdapter;
import com.bravinix.unicorn.entity.ActivityVO;
import com.bravinix.unicorn.entity.Address;
import com.bravinix.unicorn.entity.GroupActivity;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.entity.base.IdName;
import com.bravinix.unicorn.ui.SkillMultipleChoiceActivity;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.org.OrgMemberActivity;
import com.bravinix.unicorn.utils.DateUtils;
import com.bravinix.unicorn.utils.ListUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.views.dialog.CustomAlertDialog;
import com.bravinix.unicorn.widgets.slidedatetimepicker.SlideDateListener;
import com.bravinix.unicorn.widgets.slidedatetimepicker.SlideDatePicker;
import com.bravinix.unicorn.widgets.slidedatetimepicker.SlideTimeListener;
import com.bravinix.unicorn.widgets.slidedatetimepicker.SlideTimePicker;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityAlterBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 修改活动界面
 */
public class AlterActivity extends BaseActivity<ActivityAlterBinding> {
    /**
     * Bean taken from the launching intent and bound to the layout; child results update it, and
     * its groupCode, activityCode and imgs are resent unchanged.
     */
    private GroupActivity activity;

    /**
     * Request codes for startActivityForResult; onActivityResult switches on the same values, so
     * each must stay distinct and also differ from the literal 604 used for skills.
     */
    private final int ACTIVITY_TAG = 1002;
    private final int ACTIVITY_ADDRESS = 1003;
    private final int ACTIVITY_WEEK = 1004;
    private final int ACTIVITY_LINKMAN = 1005;
    /**
     * Location sent on submit. It starts from the activity's own fields and is replaced whole when
     * the address picker returns.
     */
    private Address address;
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Skill codes returned by the skill picker; they are passed back to that picker on the next
     * open so it can show the current choice.
     */
    private String userSkillCode;
    /**
     * Member code submitted as the monitor; it starts as the activity's current monitor and
     * changes when a contact person is picked.
     */
    private String otherMemberCode;
    private Volunteer volunteer;
    /**
     * Sign-in range value from the scope list; -1 is shown as unlimited, and it starts from the
     * activity's stored scope.
     */
    private int scope = -1;
    private ScopeAdapter scopeAdapter;
    private CustomAlertDialog scopeDialog;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_alter;
    }

    @Override
    protected void initialization() {
        // The extra is required, because every following line dereferences it.
        activity = (GroupActivity) getIntent().getSerializableExtra("activity");
        otherMemberCode = activity.getMonitorMebmerCode();
        // Id 0 and a null name, but the location fields are copied, so submitting without opening
        // the address picker resends the existing location.
        address = new Address(0, null, activity.getProvince(), activity.getCity(), activity.getDistrict(), activity.getAddress(), activity.getLng(), activity.getLat());
        volunteer = new Volunteer();
        volunteer.setVolunteerCode(activity.getMonitorMebmerCode());
        volunteer.setRealName(activity.getMonitorRealName());
        volunteer.setNickName(activity.getMonitorNickName());
        scope = activity.getScope();
        getBinding().setBean(activity);

        // The right-hand title button is the submit action; nothing is sent unless check() passes.
        new TitleBuilder(getActivity())
                .setLeftImage(R.drawable.return_btn_common)
                .setTitleText("修改活动")
                .setRightText("提交")
                .setLeftOnClickListener(v -> finish())
                .setRightOnClickListener(v -> {
                    if (check()) {
                        Util.hideKeyboard(getActivity());
                        // ProgressSubscriber wraps the request, and onNext receives the server's
                        // HttpResult.
                        DataSourceUtil.getInstance(getActivity()).alterActivity(new ProgressSubscriber<>(new SubscriberOnNextListener<HttpResult>() {
                            @Override
                            public void onNext(HttpResult result) {
                                // The server message is toasted whatever the outcome; only code 0
                                // returns RESULT_OK with the original intent and closes the
                                // screen.
                                showToastDefault(result.getMessage());
                                if (result.getCode() == 0) {
                                    setResult(Activity.RESULT_OK, getIntent());
                                    finish();
                                }
                            }
                        }, getActivity()), capsuleObj());
                    }
                }).build();
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so only one message is shown
     * per attempt.
     */
    private boolean check() {
        boolean isIntegral = true;
        if (TextUtils.isEmpty(getBinding().titleET.getText())) {
            showTopToast("标题为空", true);
            isIntegral = false;
        } else if (TextUtils.isEmpty(getBinding().contentET.getText())) {
            showTopToast("内容为空", true);
            isIntegral = false;
        } else if (TextUtils.isEmpty(getBinding().startTimeTV.getText())) {
            showTopToast("开始时间为空", true);
            isIntegral = false;
        } else if (TextUtils.isEmpty(getBinding().endTimeTV.getText())) {
            showTopToast("结束时间为空", true);
            isIntegral = false;
        } else if (!DateUtils.ifBefore(getBinding().startTimeTV.getText().toString(), getBinding().endTimeTV.getText().toString(), "HH:ss")) {
            showToastDefault("结束时间不能晚于开始时间");
            isIntegral = false;
        } else if (TextUtils.isEmpty(getBinding().addressTV.getText())) {
            showTopToast("活动地点为空", true);
            isIntegral = false;
        } else if (TextUtils.isEmpty(getBinding().tagTV.getText())) {
            showTopToast("活动标签为空", true);
            isIntegral = false;
        } else if (TextUtils.isEmpty(getBinding().scopeTV.getText())) {
            showTopToast("签到范围为空", true);
            isIntegral = false;
        } else if (TextUtils.isEmpty(getBinding().linkManTV.getText())) {
            showTopToast("现场联系人为空", true);
            isIntegral = false;
        }

        return isIntegral;
    }

    /**
     * 适配提交后台数据格式
     */
    private ActivityVO capsuleObj() {
        ActivityVO activityVO = new ActivityVO();
        activityVO.setName(getBinding().titleET.getText().toString().trim());
        activityVO.setDemo(getBinding().contentET.getText().toString().trim());
        activityVO.setImgs(activity.getImgs());
        // Both times share the single date field and are joined with a space, so a picked date and
        // "09:30" produce "yyyy-MM-dd 09:30" text.
        activityVO.setStartTime(getBinding().dateTV.getText().toString().trim() + " " + getBinding().startTimeTV.getText().toString().trim());
        activityVO.setEndTime(getBinding().dateTV.getText().toString().trim() + " " + getBinding().endTimeTV.getText().toString().trim());
        activityVO.setType(1);
        activityVO.setProvince(address.getProvince());
        activityVO.setCity(address.getCity());
        activityVO.setDistrict(address.getDistrict());
        activityVO.setLng(address.getLng());
        activityVO.setLat(address.getLat());
        activityVO.setAddress(address.getAddress());
        activityVO.setTags(getBinding().tagTV.getText().toString().trim());
        // The skill is optional, so an empty field is sent as an empty string rather than omitted.
        activityVO.setSkill(TextUtils.isEmpty(getBinding().skillTV.getText()) ? "" : getBinding().skillTV.getText().toString().trim());
        activityVO.setWeekDay("1");

        // Blank means 0 (no limit); otherwise the field's text must parse as an integer.
        activityVO.setNeeds(TextUtils.isEmpty(getBinding().needsET.getText()) ? 0 : Integer.parseInt(getBinding().needsET.getText().toString().trim()));
        activityVO.setScope(scope);
        activityVO.setMonitorMemberCode(otherMemberCode);

        // The creating member is the volunteer stored in SPUtils, which must be available at
        // submit time.
        activityVO.setCrateUseMemberCode(SPUtils.getVolunteer().getMemberCode());

        activityVO.setGroupCode(activity.getGroupCode());
        activityVO.setActivityCode(activity.getActivityCode());

        return activityVO;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first so that dialogs and child screens do not open over it.
        Util.hideKeyboard(getActivity());
        Intent intent;
        switch (v.getId()) {
            case R.id.dateLL:
                SlideDatePicker slideDatePicker = new SlideDatePicker.Builder(getActivity()).setListener(new SlideDatePickListener(0)).build();
                slideDatePicker.show();
                break;
            case R.id.startTimeLL:
                SlideTimePicker slideTimePicker1 = new SlideTimePicker.Builder(getActivity()).setIs24HourTime(true).setListener(new SlideTimePickListener(0)).build();
                slideTimePicker1.show();
                break;
            case R.id.endTimeLL:
                SlideTimePicker slideTimePicker2 = new SlideTimePicker.Builder(getActivity()).setIs24HourTime(true).setListener(new SlideTimePickListener(1)).build();
                slideTimePicker2.show();
                break;
            case R.id.addressLL:
                intent = new Intent(getActivity(), AddressActivity.class);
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
                intent.putExtra("groupCode", activity.getGroupCode());
                startActivityForResult(intent, ACTIVITY_LINKMAN);
                break;
            case R.id.skillLL:
                intent = new Intent(getActivity(), SkillMultipleChoiceActivity.class);
                intent.putExtra("type", 604);
                intent.putExtra("title", "选择专业技能");
                // Passes the previously chosen skill codes under the "800" key. The same 604 is
                // used as both the request code and the "type" extra.
                intent.putExtra("800", userSkillCode);
                intent.putExtra("from", "activity");
                startActivityForResult(intent, 604);
                break;
            case R.id.weekLL:
                intent = new Intent(getActivity(), ChooseWeekActivity.class);
                startActivityForResult(intent, ACTIVITY_WEEK);
                break;
            default:
                break;
        }
    }

    /**
     * Shared time callback; type 0 fills the start time field and type 1 fills the end time field.
     */
    class SlideTimePickListener extends SlideTimeListener {
        int type;

        public SlideTimePickListener(int type) {
            this.type = type;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Zero-pads both parts to two digits, so 9 hours 5 minutes becomes "09:05", the form
            // check() and capsuleObj() read.
            String hourString = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
            String minuteString = minute < 10 ? "0" + minute : String.valueOf(minute);
            if (type == 0) {
                getBinding().startTimeTV.setText(hourString + ":" + minuteString);
            } else if (type == 1) {
                getBinding().endTimeTV.setText(hourString + ":" + minuteString);
            }
        }
    }

    class SlideDatePickListener extends SlideDateListener {
        int type;

        public SlideDatePickListener(int type) {
            this.type = type;
        }

        @Override
        public void onDateSet(DatePicker view, Date date) {
            // Writes the date as yyyy-MM-dd through the shared mFormatter; the type value is not
            // consulted.
            getBinding().dateTV.setText(mFormatter.format(date));
        }
    }

    /**
     * The dialog is built on first use and reused afterwards, so the list and its adapter are
     * created only once.
     */
    private void showScopeDialog() {
        if (scopeDialog == null) {
            initScopeDialog();
        }
        scopeDialog.show();
    }

    private void initScopeDialog() {
        ListView listView = new ListView(this);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView.setDivider(null);
        listView.setFadingEdgeLength(0);//上下没有阴影
        if (scopeAdapter == null) {
            scopeAdapter = new ScopeAdapter(getActivity());
            listView.setAdapter(scopeAdapter);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Each list item is the raw scope value; for example 1500 is shown as "1.5公里",
                // while -1 is shown as "不限".
                scope = (int) adapterView.getItemAtPosition(position);
                if (scope == -1)
                    getBinding().scopeTV.setText("不限");
                else
                    getBinding().scopeTV.setText(scope / 1000f + "公里");
                // The dialog is closed right after the choice so that the next open starts fresh
                // on the same cached instance.
                scopeDialog.cancel();
            }
        });
        // The "取消" button only closes the dialog and leaves the current scope unchanged.
        scopeDialog = new CustomAlertDialog(this, "选择签到范围", "取消", null, listView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scopeDialog.cancel();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so backing out of a picker keeps the previous
        // values.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ACTIVITY_TAG:
                    // The tag case and the skill case read data without a null check, while the
                    // address and contact cases check for null first.
                    List<IdName> list = (List<IdName>) data.getSerializableExtra("tags");
                    String tagString = "";
                    for (IdName idName : list) {
                        // Each name is prefixed with a comma, so tags A and B build ",A,B" before
                        // StringUtils2.removeSeparator is applied.
                        tagString = tagString + "," + idName.getName();
                    }
                    // The tags go to the bound bean, not straight to tagTV, which check() and
                    // capsuleObj() later read.
                    activity.setTags(StringUtils2.removeSeparator(tagString, ","));
                    break;
                case ACTIVITY_ADDRESS:
                    if (data != null) {
                        // The whole Address replaces the field used by capsuleObj(), while only
                        // its name is shown through the bean.
                        address = (Address) data.getSerializableExtra("address");
                        activity.setAddress(address.getName());
                    }
                    break;
                case ACTIVITY_LINKMAN:
                    if (data != null) {
                        volunteer = (Volunteer) data.getSerializableExtra("volunteer");
                        activity.setMonitorRealName(volunteer.getRealName());
                        // Only the real name is copied to the bean for display; the member code is
                        // what gets submitted as the monitor.
                        otherMemberCode = volunteer.getMemberCode();
                    }
                    break;
                case 604:
                    userSkillCode = data.getStringExtra("item");
                    // The chosen codes are turned into display names using the app dictionary's
                    // skill list, and capsuleObj() sends that displayed text.
                    getBinding().skillTV.setText(ListUtils.getNameByCode(Util.getApp().getDictionary().getUserSkill(), userSkillCode));
                    break;
            }
        }
    }
}
