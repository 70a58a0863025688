/*
 * Lets an organisation reviewer see one volunteer's recruitment application, with its
 * question-and-answer pairs, and approve or reject it. initialization reads the application id and
 * fetches it. The shared listenerWithType handles both the "answer" fetch and the "groupRecruit"
 * verdict, told apart by the tag each ProgressSubscriberWithType carries. A successful fetch fills
 * item, binds the header and builds the question list, and the click branches that act on the
 * application first check item, so those taps do nothing before the data arrives. Approval and
 * rejection both post a map to the same verify call with status 2 or -1, and a successful verdict
 * returns RESULT_OK and closes the screen.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.OrgRecuritVerify;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.personal.PersonalDetailsActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubcriberOnNext;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.unicorn.views.dialog.CustomAlertDialog;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityOrgRecruitVerifyBinding;

import java.util.HashMap;
import java.util.Map;

public class OrgRecruitVerifyActivity extends BaseActivity<ActivityOrgRecruitVerifyBinding> implements
        View.OnClickListener {

    private ListView listView;
    private QuestionListAdapter mAdapter;

    /**
     * Application id from the "id" extra; it is 0 when the extra is missing.
     */
    private int id;

    /**
     * Null until the "answer" request succeeds; the click branches that act on the application and
     * the call-permission callback test it first.
     */
    private OrgRecuritVerify item;
    /**
     * Request body, rebuilt for each verdict with groupRecruitVolunteerId, status, memberCode and
     * refuseCase.
     */
    private Map map;

    private String[] questions;
    private String[] answers;
    private String refuseCase;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_org_recruit_verify;
    }

    @Override
    protected void initialization() {
        id = getIntent().getIntExtra("id", 0);
        listView = getBinding().listView;

        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goBackBtn:
                finish();
                break;
            case R.id.passBtn:          // 通过审核
                if (item != null) {
                    map = new HashMap();
                    map.put("groupRecruitVolunteerId", item.getGroupRecruitVolunteerId());
                    // Status 2 marks approval and is sent with an empty refuseCase; rejection
                    // sends -1 with the typed reason.
                    map.put("status", 2);
                    map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                    map.put("refuseCase", "");
                    groupRecruit(map);
                }
                break;
            case R.id.rejectBtn:        // 拒绝审核
                if (item != null) {
                    // Rejection needs a reason, so it goes through the input dialog instead of
                    // posting directly.
                    initDialog();
                }
                break;
            case R.id.phoneNumTV:
                if (item != null && !StringUtils2.isEmpty(item.getMobile())) {
                    // On API 23 and later, dialing waits for the CALL_PHONE result in
                    // onRequestPermissionsResult under code 111; older versions dial at once.
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 111);
                    } else {
                        DeviceUtils.callPhone(getActivity(), item.getMobile());
                    }

                }
                break;
            case R.id.personInfoLL:
                if (item != null) {
                    Intent intent = new Intent(getActivity(), PersonalDetailsActivity.class);
                    intent.putExtra("id", -1);
                    intent.putExtra("memberCode", item.getMemberCode());
                    startActivityForResult(intent, 100);
                }
                break;
        }
    }

    /**
     * 查看招募答案详细信息
     */
    private void getData() {
        // The "answer" tag routes the response to the branch that fills item and builds the list.
        DataSourceUtil.getInstance(getActivity()).groupRecruitWithAnswer(new ProgressSubscriberWithType<>(listenerWithType, getActivity(), "answer"), id);
    }

    /**
     * 审核组织招募
     */
    private void groupRecruit(Map map) {
        DataSourceUtil.getInstance(getActivity()).groupRecruitVerfier(new ProgressSubscriberWithType<>(listenerWithType, getActivity(), "groupRecruit"), map);
    }


    private SubcriberOnNext.SubscriberOnNextListenerWithType listenerWithType = new SubcriberOnNext.SubscriberOnNextListenerWithType<HttpResult>() {
        @Override
        public void onNext(HttpResult httpResult, String type) {
            if ("groupRecruit".equals(type)) {
                if (httpResult.getCode() == 0) {
                    // Hands the launching Intent back with RESULT_OK so the caller learns that a
                    // verdict was recorded.
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
                // The server message is toasted for both success and failure codes.
                showToastDefault(httpResult.getMessage());
            } else if ("answer".equals(type)) {
                if (httpResult.getCode() == 0) {
                    // Re-parses the untyped result with OrgRecuritVerify as the data type.
                    HttpResult<OrgRecuritVerify> result = HttpResult.fromJson(httpResult.toJson(OrgRecuritVerify.class),
                            OrgRecuritVerify.class);
                    item = result.getData();
                    getBinding().setData(item);
                    Glide.with(getActivity()).load(item.getHeadUrl()).centerCrop().placeholder(R.mipmap.head_home_placeholder).crossFade().into(getBinding().headIV);
                    // initData must run before the adapter is created, because getCount and
                    // getView read questions and answers directly.
                    initData();
                    mAdapter = new QuestionListAdapter();
                    listView.setAdapter(mAdapter);
                } else {
                    showTopToast(httpResult.getMessage(), true);
                }
            }
        }
    };

    /**
     * Splits on ";", for example "a;b" gives ["a","b"]. Answers keep trailing empties, so
     * "a;b;" gives 3. The adapter reads answers at each question position, so answers needs
     * at least as many parts as questions.
     */
    public void initData() {
        String question = item.getQuestion();
        String answer = item.getAnswer();
        // A plain split drops trailing empty parts, so "a;b;" yields 2 questions while the answers
        // split below yields 3.
        questions = question.split(";");
        answers = answer.split(";", -1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only code 111, the one used for the phone tap, dials; a denied or empty result does
        // nothing.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Guards the dial in case no application has been loaded yet.
                if (item == null) {
                    return;
                }
                DeviceUtils.callPhone(getActivity(), item.getMobile());
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private EditText editText;
    private CustomAlertDialog dialog;
    public void initDialog() {
        editText = new EditText(this);
        editText.setBackgroundResource(R.color.transparent);
        // 10dp converted to pixels, used as equal inner padding on all sides of the reason field.
        int padding = DeviceUtils.dip2px(getActivity(), 10);
        editText.setPadding(padding, padding, padding, padding);
        editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new CustomAlertDialog(
                this,
                "请输入拒绝理由（30字符以内）",
                null,
                "确定",
                editText,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Emptiness is judged on trimmed text, so a reason made only of spaces is
                        // refused.
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            ToastUtil.show("拒绝理由不能为空！！！");
                        } else {
                            // The 30-character limit is tested on the untrimmed text while the
                            // saved reason is trimmed; for example, 28 letters followed by 3
                            // spaces is refused as 31 characters.
                            if (editText.getText().length() <= 30) {
                                refuseCase = editText.getText().toString().trim();
                                DeviceUtils.hideInputSoftFromWindowMethod(getActivity(), v);
                                map = new HashMap();
                                map.put("groupRecruitVolunteerId", item.getGroupRecruitVolunteerId());
                                map.put("status", -1);
                                map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                                map.put("refuseCase", refuseCase);
                                groupRecruit(map);
                                // dismiss is reached only after a valid reason has been sent; the
                                // error branches just show a toast.
                                dialog.dismiss();
                            } else {
                                ToastUtil.show("拒绝理由不能超过30字符！！！");
                            }
                        }
                    }
                }
        );
        dialog.show();
    }

    public class QuestionListAdapter extends BaseAdapter {

        LayoutInflater inflater = getLayoutInflater();

        @Override
        public int getCount() {
            // Row count follows questions; each row also reads answers at the same index.
            return questions.length;
        }

        @Override
        public Object getItem(int position) {
            return questions[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated and its two text views cached in a holder; a recycled row
            // reuses the holder stored in its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_question_answer, parent, false);
                holder = new ViewHolder();
                holder.questionTV = (TextView) convertView.findViewById(R.id.questionTV);
                holder.answerTV = (TextView) convertView.findViewById(R.id.answerTV);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Numbers questions from 1, so position 0 shows as "1、" followed by the question text.
            holder.questionTV.setText((position + 1) + "、" + questions[position]);
            holder.answerTV.setText(answers[position]);
            return convertView;
        }

        class ViewHolder {
            TextView questionTV;
            TextView answerTV;
        }

    }
}
