/*
 * Builds and submits an organization recruitment post. The title bar's submit action runs isNUll,
 * which stops at the first empty field with a toast. It then runs capsuleObj, which reads every
 * form view into an OrgRecuritVerify and sends it through DataSourceUtil. Skill, job and service
 * field are picked in SkillMultipleChoiceActivity and the cover in RecruitFrontCoverActivity; each
 * is started for a result, and onActivityResult dispatches on the request code. The stored codes
 * and the cover item are fields shared between those callbacks and submission, while questions are
 * added as inflated rows in questionLL, capped at five, and joined into one string on submit.
 */
package com.bravinix.unicorn.ui.org;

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

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.GlidePauseOnScrollListener;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.PauseOnScrollListener;
import cn.finalteam.galleryfinal.loader.GlideImageLoader;

import com.bumptech.glide.Glide;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.OrgRecuritVerify;
import com.bravinix.unicorn.entity.base.CodeName;
import com.bravinix.unicorn.ui.SkillMultipleChoiceActivity;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.DateUtils;
import com.bravinix.unicorn.utils.ListUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.widgets.slidedatetimepicker.SlideDateTimeListener;
import com.bravinix.unicorn.widgets.slidedatetimepicker.SlideDateTimePicker;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityOrgRecruitBinding;
import com.orhanobut.logger.Logger;

import java.util.Date;

/**
 * 组织招募发布界面
 */
public class OrgRecruitActivity extends BaseActivity<ActivityOrgRecruitBinding> {

    /**
     * Rebuilt from scratch in capsuleObj on every submit; holds the question rows joined with ";"
     * separators.
     */
    private String          question;           //问题
    /**
     * Picker settings built in initialization (up to nine selected images, preview on) and handed
     * to GalleryFinal through CoreConfig.
     */
    private FunctionConfig  functionConfig;

    /**
     * Container of inflated question rows; its child count drives both the five-question cap and
     * the at-least-one check, and capsuleObj reads each row's qNameTV.
     */
    private LinearLayout    questionLL;
    private EditText        questionET;
    /**
     * Add-question control, visible only while questionET holds text; clicking it runs the
     * questionTV branch of onClick, which adds a row.
     */
    private TextView        questionTV;

    private NestedScrollView    scrollView;

    /**
     * Cover chosen in RecruitFrontCoverActivity; it stays null until request 601 returns, and
     * isNUll treats null as missing. Its name is both the URL Glide loads and the value submitted.
     */
    private CodeName  img;

    /**
     * These three codes come back from the picker and are sent back to it under the "800" extra on
     * its next launch; submission uses the displayed names, not these codes.
     */
    private String userTypeCode;             //职业代码
    private String userSkillCode;            //专业技能
    private String serviceFieldCode;         //服务领域代码
    /**
     * Read once from the launching intent and copied into every submitted object; null if the
     * extra is absent.
     */
    private String          groupCode;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_org_recruit;
    }

    @Override
    protected void initialization() {
        groupCode = getIntent().getStringExtra("groupCode");

        new TitleBuilder(getActivity()).setTitleText("组织招募")
                .setLeftImage(R.drawable.return_btn_common)
                .setRightText("提交")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       finish();
                    }
                })
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isNUll shows its own toast, so a failed check just returns without
                        // building or sending anything.
                        if (!isNUll()) {
                            OrgRecuritVerify vo = capsuleObj();

                            //提交招募
                            showProgress("正在发布", false, false, null);
                            DataSourceUtil.getInstance(Util.getApp()).publishOrgRecurit(new PublishSubscriber<>(new PublishSubscriberListener<HttpResult>() {
                                @Override
                                public void onNext(HttpResult result) {
                                    cancelProgress();
                                    // Code 0 closes the screen; any other code keeps the form
                                    // open. The server message is toasted in either case.
                                    if (result.getCode() == 0) {
                                        Logger.d("mtag", "result.getMessage()=============" + result.getMessage());
                                        finish();
                                    }
                                    showToastDefault(result.getMessage());
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    cancelProgress();
                                    showToastDefault(errorMessage);
                                }
                            }), vo);
                        }
                    }
                })
                .build();

        questionLL=getBinding().questionLL;
        questionET=getBinding().questionET;
        questionTV=getBinding().questionTV;
        scrollView=getBinding().scrollView;

        questionET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the add control when the field is empty; the setText("") in onClick after
                // adding a question fires this too, so the control disappears until new text is
                // typed.
                if(TextUtils.isEmpty(s)){
                    questionTV.setVisibility(View.GONE);
                }else{
                    questionTV.setVisibility(View.VISIBLE);
                }
            }
        });

        // GalleryFinal is initialised here with Glide loading and a pause-on-scroll listener; the
        // callback field below only reports failures.
        FunctionConfig.Builder   functionConfigBuilder = new FunctionConfig.Builder();
        ImageLoader imageLoader=new GlideImageLoader();
        PauseOnScrollListener pauseOnScrollListener = new GlidePauseOnScrollListener(false, true);
        functionConfigBuilder.setMutiSelectMaxSize(9);
        functionConfigBuilder.setEnablePreview(true);
        functionConfig = functionConfigBuilder.build();

        CoreConfig coreConfig = new CoreConfig.Builder(getActivity(), imageLoader)
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(pauseOnScrollListener)
                .setNoAnimcation(false)
                .build();
        GalleryFinal.init(coreConfig);

    }

    //创建对象
    private OrgRecuritVerify capsuleObj(){
        // Precondition: isNUll has returned false, so img is set and every field read below is
        // non-empty. Each row adds a leading ";", so rows "A" and "B" give ";A;B" before
        // StringUtils2.removeSeparator is applied with ";".
        question="";
        for (int i=0;i<questionLL.getChildCount();i++){
            View view=questionLL.getChildAt(i);
            TextView text=(TextView) view.findViewById(R.id.qNameTV);
            question+=(";"+text.getText().toString().trim());
        }

        OrgRecuritVerify org=new OrgRecuritVerify();
        org.setDemo(getBinding().contentET.getText().toString().trim());
        org.setImg(img.getName());
        org.setJob(getBinding().jobTV.getText().toString().trim());
        // The needs field text is parsed as an int here, after isNUll has confirmed it is not
        // empty.
        org.setNeeds(Integer.valueOf(getBinding().needsET.getText().toString().trim()));
        org.setServiceField(getBinding().serviceFieldTV.getText().toString().trim());
        org.setSkill(getBinding().skillTV.getText().toString().trim());
        org.setStopApplyTime(getBinding().dateTV.getText().toString().trim());
        org.setTitle(getBinding().titleET.getText().toString().trim());
        org.setGroupCode(groupCode);
        // The member code comes from the volunteer stored in SPUtils, not from this form.
        org.setMemberCode(SPUtils.getVolunteer().getMemberCode());
        org.setQuestion(StringUtils2.removeSeparator(question,";"));  //去掉";"

        return  org;
    }

    /**
     * Returns true on the first failed check and shows one toast for it, in this fixed order:
     * title, content, deadline, needs, job, skill, service field, cover, then at least one
     * question. Only emptiness is checked.
     */
    private boolean  isNUll(){
        if(TextUtils.isEmpty(getBinding().titleET.getText())){
            showToastDefault("标题为空");
            return  true;
        }else if(TextUtils.isEmpty(getBinding().contentET.getText())){
            showToastDefault("内容为空");
            return  true;
        }else if(TextUtils.isEmpty(getBinding().dateTV.getText())){
            showToastDefault("报名截止为空");
            return  true;
        }else if(TextUtils.isEmpty(getBinding().needsET.getText())){
            showToastDefault("报名限制为空");
            return  true;
        }else if(TextUtils.isEmpty(getBinding().jobTV.getText())){
            showToastDefault("职业为空");
            return  true;
        }else if(TextUtils.isEmpty(getBinding().skillTV.getText())){
            showToastDefault("专业技能为空");
            return  true;
        }else if(TextUtils.isEmpty(getBinding().serviceFieldTV.getText())){
            showToastDefault("服务领域为空");
            return  true;
        }else if(img==null){
            showToastDefault("招募封面为空");
            return  true;
        } else if (questionLL==null||questionLL.getChildCount()==0) {
            showToastDefault("至少设置1个问题");
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dateLL:
                // The deadline picker starts at the current moment and cannot go before it; the
                // chosen value arrives in SlideDateTimePickListener.
                new SlideDateTimePicker.Builder(getSupportFragmentManager())
                        .setInitialDate(new Date())
                        .setMinDate(new Date())
                        .setListener(new SlideDateTimePickListener())
                        .build()
                        .show();
                break;
            case R.id.skillLL:
                //选择专业技能
                Intent intentSkill = new Intent(getActivity(), SkillMultipleChoiceActivity.class);
                // The same number serves as the picker's "type" extra and as the request code that
                // onActivityResult switches on; the previous selection goes along under "800".
                intentSkill.putExtra("type", 604);
                intentSkill.putExtra("title", "选择专业技能");
                intentSkill.putExtra("800", userSkillCode);
                startActivityForResult(intentSkill, 604);
                break;
            case R.id.jobLL:
                //选择职业
                Intent intent = new Intent(getActivity(), SkillMultipleChoiceActivity.class);
                intent.putExtra("type",701);
                intent.putExtra("title", "选择职业");
                intent.putExtra("800", userTypeCode);
                startActivityForResult(intent, 701);
                break;
            case R.id.serviceFieldLL:
                //选择服务领域
                Intent intentService = new Intent(getActivity(), SkillMultipleChoiceActivity.class);
                intentService.putExtra("type",608);
                intentService.putExtra("title", "选择服务领域");
                intentService.putExtra("800", serviceFieldCode);
                startActivityForResult(intentService, 608);
                break;
            case R.id.imgLL:
                //选择图片
                Intent imgIntent = new Intent(getActivity(), RecruitFrontCoverActivity.class);
                // 601 is both the cover screen's "type", which makes it show the group recruitment
                // images, and the request code handled in onActivityResult.
                imgIntent.putExtra("type", 601);
                startActivityForResult(imgIntent, 601);
                break;
            case R.id.questionTV:
                // A fifth row is still allowed; a sixth is refused with a toast.
                if (questionLL.getChildCount() == 5) {
                    showToastDefault("最多不超过5个问题");
                    return;
                }
                final View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_question, questionLL, false);
                TextView qNameTV = (TextView) item.findViewById(R.id.qNameTV);
                ImageView qDelIV = (ImageView) item.findViewById(R.id.qDelIV);
                // The delete button removes its own row from whatever parent holds it, so the
                // child count drops and frees a slot under the cap.
                qDelIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewGroup parent = (ViewGroup) item.getParent();
                        parent.removeView(item);
                    }
                });
                // The row text is the trimmed input at the moment of adding; later edits to
                // questionET don't change it.
                qNameTV.setText(questionET.getText().toString().trim());
                questionLL.addView(item);
                // Posting defers the scroll until the new row has been laid out, so fullScroll
                // reaches the real bottom.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
                questionET.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        // A cancelled picker leaves the previous selection and its field untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 601:
                    getBinding().imgIV.setVisibility(View.VISIBLE);
                    // The cover screen returns a serialized CodeName under "item"; the image view
                    // is made visible and loaded from that item's name.
                    img = (CodeName) result.getSerializableExtra("item");
                    Glide.with(getActivity()).load(img.getName())
                            .placeholder(R.mipmap.act_actmanage_cover)
                            .centerCrop()
                            .into(getBinding().imgIV);
                    break;
                case 604: //专业技能
                    userSkillCode = result.getStringExtra("item");
                    // The returned code is turned into a display name through the app dictionary's
                    // skill list, and that name is what capsuleObj submits.
                    getBinding().skillTV.setText(ListUtils.getNameByCode(Util.getApp().getDictionary().getUserSkill(), userSkillCode));
                    break;
                case 701: //职业
                    userTypeCode = result.getStringExtra("item");
                    getBinding().jobTV.setText(ListUtils.getNameByCode(Util.getApp().getDictionary().getJob(), userTypeCode));
                    break;

                case 608: //服务领域
                    serviceFieldCode = result.getStringExtra("item");
                    getBinding().serviceFieldTV.setText(ListUtils.getNameByCode(Util.getApp().getDictionary().getUserServiceFiled(), serviceFieldCode));
                    break;
                default:
                    break;
            }

        }

    }

    private  GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode) {
        }
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            showToastDefault(errorMsg);
        }
    };

    private class SlideDateTimePickListener extends SlideDateTimeListener
    {
        @Override
        public void onDateTimeSet(Date date) {
            // Formats the chosen moment as "yyyy-MM-dd HH:mm", so a time of 9:05 pm ends in
            // "21:05"; this text is submitted unchanged as stopApplyTime.
            getBinding().dateTV.setText(DateUtils.getTime(date, "yyyy-MM-dd HH:mm"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
