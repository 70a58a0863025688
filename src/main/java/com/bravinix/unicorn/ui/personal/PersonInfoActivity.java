/*
 * Edits the signed-in volunteer's profile: the form is filled from SPUtils.getVolunteer through
 * data binding, pick-lists open as child activities whose results onActivityResult writes back,
 * and the residence is chosen in a bottom picker window. setData needs the app-wide dictionary, so
 * initialization loads it first when it is absent and fills the form only after that. The Save
 * button builds a string map from the form, runs isNull as a required-field check and posts the
 * map through modifyPersonInfo. On code 0 it sets RESULT_OK for known callers, sets the new real
 * name on the volunteer, refreshes the chat nickname and closes.
 */
package com.bravinix.unicorn.ui.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bravinix.unicorn.entity.Dictionary;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.entity.base.CodeName;
import com.bravinix.unicorn.ui.SkillMultipleChoiceActivity;
import com.bravinix.unicorn.ui.SkillSingleChoiceActivity;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.ListUtils;
import com.bravinix.unicorn.utils.MapUtils;
import com.bravinix.unicorn.utils.OptionsWindowHelper;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.SkillDataUtil;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.chat.RongCloudUtil;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityPersonInfoBinding;

import java.util.HashMap;
import java.util.Map;

import kankan.wheel.widget.CharacterPickerWindow;

public class PersonInfoActivity extends BaseActivity<ActivityPersonInfoBinding> {
    /**
     * Intent extra key naming the calling screen; read after a successful save to decide whether
     * to return RESULT_OK.
     */
    private static final String FROM = "from";
    /**
     * Its code, or an empty string when null, goes into the save map, while its name only fills
     * the card-type label.
     */
    private CodeName cardType;
    /**
     * Code strings returned by the multiple-choice pickers; both start null and are sent back
     * under the extra key 800 when that picker opens again.
     */
    private String skillCode;
    private String serviceFieldCode;
    /**
     * Created on the first residence tap and reused afterwards.
     */
    private CharacterPickerWindow window;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initialization() {
        new TitleBuilder(this).setLeftImage(R.drawable.return_btn_common).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(getActivity());
                finish();
            }
        }).setTitleText("个人资料").setRightText("保存").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(getActivity());
                // Every value is a trimmed string; serviceField and skill send the names shown in
                // the text views, not skillCode or serviceFieldCode.
                Map<String, String> map = new HashMap<>();
                map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                map.put("nickName", getBinding().nickNameET.getText().toString().trim());
                map.put("realName", getBinding().realNameET.getText().toString().trim());
                map.put("cardType", cardType == null ? "" : cardType.getCode());
                map.put("cardNO", getBinding().cardNoET.getText().toString().trim());
                map.put("residenceAddress", getBinding().residenceAddressTV.getText().toString().trim());
                map.put("job", getBinding().jobTV.getText().toString().trim());
                map.put("serviceField", getBinding().serviceFieldTV.getText().toString().trim());
                map.put("skill", getBinding().skillTV.getText().toString().trim());
                map.put("sign", getBinding().signET.getText().toString().trim());
                map.put("QQ", getBinding().qqET.getText().toString().trim());
                map.put("weChat", getBinding().weChatET.getText().toString().trim());

                // isNull returns true only when every required field has text, so the request goes
                // out only then; otherwise a toast has already named the empty field.
                if(isNull()){
                    DataSourceUtil.getInstance(getActivity()).modifyPersonInfo(new ProgressSubscriber<>(new SubscriberOnNextListener<HttpResult>() {

                        @Override
                        public void onNext(HttpResult result) {
                            if (result.getCode() == 0) {
                                // All three known from values set RESULT_OK with the original
                                // intent; any other or missing value leaves the result unset.
                                if ("activity".equals(getIntent().getStringExtra(FROM))) {
                                    setResult(RESULT_OK, getIntent());
                                } else if ("groupRecruit".equals(getIntent().getStringExtra(FROM))) {
                                    setResult(RESULT_OK, getIntent());
                                } else if ("group".equals(getIntent().getStringExtra(FROM))) {
                                    setResult(RESULT_OK, getIntent());
                                }

                                // Only realName is set on the volunteer object from SPUtils before
                                // it is passed to RongCloudUtil.
                                Volunteer volunteer = SPUtils.getVolunteer();
                                volunteer.setRealName(getBinding().realNameET.getText().toString().trim());
                                RongCloudUtil.setRefreshUserNickname(volunteer);
                                finish();
                            }
                            // The server message is shown whether or not the save succeeded.
                            showTopToast(result.getMessage(), true);
                        }
                    }, getActivity()), map);
                }
            }
        }).build();

        // setData reads the card-type list from the dictionary, so the form is filled only once
        // the dictionary exists; a null or failed load leaves the form unfilled.
        if (Util.getApp().getDictionary() == null) {
            SkillDataUtil.getSkillWithProgress(getActivity(), new SkillDataUtil.SkillInterface() {
                @Override
                public void onResult(Dictionary dictionary) {
                    if (dictionary != null) {
                        Util.getApp().setDictionary(dictionary);
                        setData();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    showToastDefault(e.getMessage());
                }
            });
        } else {
            setData();
        }
    }

    private void setData() {
        // The display name is looked up by the volunteer's card-type code in the dictionary's card
        // types, rebuilding cardType from the cached volunteer each time.
        cardType = new CodeName(SPUtils.getVolunteer().getCardType(), ListUtils.getNameByCode(Util.getApp().getDictionary().getCardType(), SPUtils.getVolunteer().getCardType()));
        getBinding().cardTypeTV.setText(cardType.getName());
        // Binding the volunteer fills the remaining views from its fields.
        getBinding().setVolunteer(SPUtils.getVolunteer());
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for every click, including views with no case below.
        Util.hideKeyboard(getActivity());
        Intent mIntent;
        switch (v.getId()) {
            case R.id.cardTypeLL:
                mIntent = new Intent(getActivity(), SkillSingleChoiceActivity.class);
                // Each picker's request code equals its type extra, for example 602 for card type,
                // and onActivityResult dispatches on that same number.
                mIntent.putExtra("type", 602);
                mIntent.putExtra("title", "证件类型");
                startActivityForResult(mIntent, 602);
                break;
            case R.id.residenceAddressLL://居住地
                showWindow(v);
                break;
            case R.id.jobLL:
                mIntent = new Intent(getActivity(), SkillSingleChoiceActivity.class);
                mIntent.putExtra("type", 701);
                mIntent.putExtra("title", "选择职业");
                startActivityForResult(mIntent, 701);
                break;
            case R.id.serviceFieldLL:
                mIntent = new Intent(getActivity(), SkillMultipleChoiceActivity.class);
                mIntent.putExtra("type", 608);
                mIntent.putExtra("title", "选择服务领域");
                mIntent.putExtra("800", serviceFieldCode);
                startActivityForResult(mIntent, 608);
                break;
            case R.id.skillLL:
                mIntent = new Intent(getActivity(), SkillMultipleChoiceActivity.class);
                mIntent.putExtra("type", 604);
                mIntent.putExtra("title", "选择专业技能");
                mIntent.putExtra("800", skillCode);
                startActivityForResult(mIntent, 604);
                break;
        }
    }

    private void showWindow(View parent) {
        if (window == null) {
            // Picker data is built once from MapUtils province data; the listener joins the three
            // picked levels with hyphens, so A, B and C become A-B-C.
            window = OptionsWindowHelper.builder(getActivity(), MapUtils.getPCDMap(MapUtils.initProvinceDatas(getActivity())), new OptionsWindowHelper.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(String options1, String options2, String options3) {
                    getBinding().residenceAddressTV.setText(options1 + "-" + options2 + "-" + options3);
                }
            });
        }
        // Shown at the bottom of the window holding the tapped view, with no offset.
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Returns true only when all eight required fields have text; checks run in form order and
     * stop at the first empty one with its toast, while sign, QQ and WeChat are not checked.
     */
    public boolean isNull() {
        if (TextUtils.isEmpty(getBinding().nickNameET.getText())) {
            showToastDefault("昵称为空");
            return false;
        } if (TextUtils.isEmpty(getBinding().realNameET.getText())) {
            showToastDefault("真实姓名为空");
            return false;
        } if (TextUtils.isEmpty(getBinding().cardTypeTV.getText())) {
            showToastDefault("证件类型为空");
            return false;
        } if (TextUtils.isEmpty(getBinding().cardNoET.getText())) {
            showToastDefault("证件号码为空");
            return false;
        } if (TextUtils.isEmpty(getBinding().residenceAddressTV.getText())) {
            showToastDefault("居住地为空");
            return false;
        } if (TextUtils.isEmpty(getBinding().jobTV.getText())) {
            showToastDefault("职业为空");
            return false;
        } if (TextUtils.isEmpty(getBinding().serviceFieldTV.getText())) {
            showToastDefault("服务领域为空");
            return false;
        } if (TextUtils.isEmpty(getBinding().skillTV.getText())) {
            showToastDefault("专业技能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, or a null data intent, leaves the form unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (data == null) {
                    break;
                }
                switch (requestCode) {
                    case 604:
                        // Multiple-choice results arrive as a code string that is kept for the
                        // next picker launch and turned into names through the matching dictionary
                        // list.
                        skillCode = data.getStringExtra("item");
                        getBinding().skillTV.setText(ListUtils.getNameByCode(Util.getApp().getDictionary().getUserSkill(), skillCode));
                        break;
                    case 608:
                        serviceFieldCode = data.getStringExtra("item");
                        getBinding().serviceFieldTV.setText(ListUtils.getNameByCode(Util.getApp().getDictionary().getUserServiceFiled(), serviceFieldCode));
                        break;
                    case 602://证件类型
                        // Single-choice results arrive as a serialized CodeName; card type
                        // replaces the field Save reads, while job only updates its label.
                        cardType = (CodeName) data.getSerializableExtra("item");
                        getBinding().cardTypeTV.setText(cardType.getName());
                        break;
                    case 701:
                        CodeName userType = (CodeName) data.getSerializableExtra("item");
                        getBinding().jobTV.setText(userType.getName());
                        break;
                }
                break;
        }
    }
}
