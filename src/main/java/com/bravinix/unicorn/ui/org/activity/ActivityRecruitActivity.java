/*
 * Lets the user fill in a recruitment form for an activity and publish it. Job, skill, service
 * field and cover are each picked on a separate screen started for a result, and onActivityResult
 * stores each returned value and shows its name. Questions typed into the input become removable
 * rows in a container, up to five. Publishing runs isNUll first, then joins the row texts into one
 * ";"-separated string and sends it with the other fields through createActivityRecruit, closing
 * with RESULT_OK on success.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.base.CodeName;
import com.bravinix.unicorn.ui.SkillMultipleChoiceActivity;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.org.RecruitFrontCoverActivity;
import com.bravinix.unicorn.utils.ListUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityRecruitActivityBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 招募活动
 */
public class ActivityRecruitActivity extends BaseActivity<ActivityRecruitActivityBinding> {
    private EditText questionET;
    private TextView questionTV;
    /**
     * The rows in this container are the only record of the questions; publishing, validation and
     * the five-row cap all read its children.
     */
    private LinearLayout questionLL;
    private String activityCode;
    /**
     * Codes returned by the pickers are sent back under the "800" extra when a picker is reopened
     * and are used to look up the shown names; the request itself sends the shown text, not these
     * codes.
     */
    private String userSkillCode;
    /**
     * Stays null until a cover is picked, and isNUll rejects a publish while it is null; its name
     * is both the image source loaded by Glide and the "img" value sent.
     */
    private CodeName img;
    private String serviceFieldCode;
    private String userTypeCode;
    private String question;
    private NestedScrollView scrollView;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_recruit_activity;
    }

    @Override
    protected void initialization() {
        activityCode = getIntent().getStringExtra("activityCode");

        new TitleBuilder(getActivity())
                .setLeftImage(R.drawable.return_btn_common)
                .setTitleText("招募活动")
                .setRightText("发布")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isNUll shows a toast for the first empty field itself, so a failed check
                        // needs no further handling here.
                        if (!isNUll()) {
                            showProgress("正在发布", false, false, null);
                            // The string is reset before the loop, so publishing again after a
                            // failure does not append to the earlier text.
                            question = "";
                            for (int i = 0; i < questionLL.getChildCount(); i++) {
                                View childAt = questionLL.getChildAt(i);
                                TextView text = (TextView) childAt.findViewById(R.id.qNameTV);
                                // Each row adds a leading separator: rows "A" and "B" give ";A;B",
                                // which then goes through StringUtils2.removeSeparator with the
                                // same ";" before sending.
                                question += ";" + text.getText().toString().trim();
                            }
                            Map<String, String> map = new HashMap<>();
                            map.put("activityCode", activityCode);
                            // The job, skill and service field values are the names shown in the
                            // form, read from the text views.
                            map.put("job", getBinding().jobTV.getText().toString().trim());
                            map.put("skill", getBinding().skillTV.getText().toString().trim());
                            map.put("serviceField", getBinding().serviceFieldTV.getText().toString().trim());
                            map.put("img", img.getName());
                            map.put("question", StringUtils2.removeSeparator(question, ";"));
                            DataSourceUtil.getInstance(Util.getApp()).createActivityRecruit(new PublishSubscriber<>(new PublishSubscriberListener<HttpResult>() {
                                @Override
                                public void onNext(HttpResult result) {
                                    cancelProgress();
                                    // On success the caller gets RESULT_OK with the original
                                    // intent and the screen closes; the server message is shown as
                                    // a toast whatever the code.
                                    if (result.getCode() == 0) {
                                        setResult(RESULT_OK, getIntent());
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
                        }
                    }
                }).build();


        questionLL = getBinding().questionLL;
        questionET = getBinding().questionET;
        questionTV = getBinding().questionTV;
        scrollView = getBinding().scrollView;

        questionET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The add-question button is hidden while the input is empty and shown as soon as
                // it has text.
                if (TextUtils.isEmpty(s)) {
                    questionTV.setVisibility(View.GONE);
                } else {
                    questionTV.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 判断表单是否为空
     */
    private boolean isNUll() {
        if (TextUtils.isEmpty(getBinding().jobTV.getText())) {
            showToastDefault("职业为空");
            return true;
        } else if (TextUtils.isEmpty(getBinding().skillTV.getText())) {
            showToastDefault("专业技能为空");
            return true;
        } else if (TextUtils.isEmpty(getBinding().serviceFieldTV.getText())) {
            showToastDefault("服务领域为空");
            return true;
        } else if (img == null) {
            showToastDefault("招募封面为空");
            return true;
        } else if (questionLL == null || questionLL.getChildCount() == 0) {
            showToastDefault("至少设置1个问题");
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each picker is started with the same number as both its type extra and its request
            // code, and onActivityResult switches on that request code.
            case R.id.skillLL:
                Intent intentSkill = new Intent(getActivity(), SkillMultipleChoiceActivity.class);
                intentSkill.putExtra("type", 604);
                intentSkill.putExtra("title", "选择专业技能");
                intentSkill.putExtra("800", userSkillCode);
                startActivityForResult(intentSkill, 604);
                break;
            case R.id.jobLL:
                Intent intent = new Intent(getActivity(), SkillMultipleChoiceActivity.class);
                intent.putExtra("type", 701);
                intent.putExtra("title", "选择职业");
                intent.putExtra("800", userTypeCode);
                startActivityForResult(intent, 701);
                break;
            case R.id.serviceFieldLL:
                Intent intentService = new Intent(getActivity(), SkillMultipleChoiceActivity.class);
                intentService.putExtra("type", 608);
                intentService.putExtra("title", "选择服务领域");
                intentService.putExtra("800", serviceFieldCode);
                startActivityForResult(intentService, 608);
                break;
            case R.id.imgLL:
                Intent imgIntent = new Intent(getActivity(), RecruitFrontCoverActivity.class);
                imgIntent.putExtra("type", 600);
                startActivityForResult(imgIntent, 600);
                break;
            case R.id.questionTV:
                // The cap counts the rows currently present, so deleting a row frees a slot again.
                if (questionLL.getChildCount() == 5) {
                    showToastDefault("最多不超过5个问题");
                    return;
                }
                // The row is inflated with questionLL as parent for layout params but not
                // attached, because addView below attaches it.
                final View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_question, questionLL, false);
                TextView qNameTV = (TextView) item.findViewById(R.id.qNameTV);
                ImageView qDelIV = (ImageView) item.findViewById(R.id.qDelIV);
                qDelIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row removes itself from its current parent, which lowers the child
                        // count that the cap and isNUll read.
                        ViewGroup parent = ((ViewGroup) item.getParent());
                        parent.removeView(item);
                    }
                });
                qNameTV.setText(questionET.getText().toString().trim());
                questionLL.addView(item);


                // The scroll is posted so it runs after the new row has been laid out and the
                // bottom includes it.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Scroll to bottom.
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });

                // Clearing the input also hides the add button through the TextWatcher.
                questionET.setText("");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the earlier choice and its shown name
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            String codeToName;
            switch (requestCode) {
                case 608:
                    serviceFieldCode = data.getStringExtra("item");

                    // The returned code is turned into a name through the matching dictionary list
                    // held by the app.
                    codeToName = ListUtils.getNameByCode(Util.getApp().getDictionary().getUserServiceFiled(), serviceFieldCode);
                    getBinding().serviceFieldTV.setText(codeToName);
                    break;
                case 604:
                    userSkillCode = data.getStringExtra("item");

                    codeToName = ListUtils.getNameByCode(Util.getApp().getDictionary().getUserSkill(), userSkillCode);
                    getBinding().skillTV.setText(codeToName);
                    break;
                case 600:
                    getBinding().imgIV.setVisibility(View.VISIBLE);
                    // The cover comes back as a serialized CodeName, and the image view is made
                    // visible before Glide loads it.
                    img = (CodeName) data.getSerializableExtra("item");
                    Glide.with(getActivity())
                            .load(img.getName())
                            .placeholder(R.mipmap.act_actmanage_cover)
                            .centerCrop()
                            .into(getBinding().imgIV);
                    break;
                case 701:
                    userTypeCode = data.getStringExtra("item");

                    codeToName = ListUtils.getNameByCode(Util.getApp().getDictionary().getJob(), userTypeCode);
                    getBinding().jobTV.setText(codeToName);
                    break;
            }
        }
    }
}
