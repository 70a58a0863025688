/*
 * Reviews one volunteer's application to an activity recruitment, identified by the "activityCode"
 * and "memberCode" extras. Both network calls share listenerWithType, which branches on a type
 * tag: "answer" loads the applicant and "activityRecruit" carries the verdict. A successful load
 * binds the record, sets the avatar and verification badge, and fills QuestionListAdapter from
 * question and answer strings split on ';'. Pass sends status 2 with an empty reason, while reject
 * first collects a reason of up to 30 characters and sends status -1. A verdict with code 0
 * returns RESULT_OK and finishes, and the action buttons do nothing until item has loaded.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravinix.unicorn.entity.ActivityRecuritVerify;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.personal.PersonalDetailsActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubcriberOnNext;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.unicorn.views.dialog.CustomAlertDialog;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityActivityRecruitVerifyBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 报名审核
 */
public class ActivityRecruitVerifyActivity extends BaseActivity<ActivityActivityRecruitVerifyBinding>
		implements View.OnClickListener{

	private String activityCode;
	private String memberCode;
	private ListView listView;
	private QuestionListAdapter mAdapter;

	/**
	 * Parallel arrays made by initData; answer i belongs to question i, and a missing answer shows
	 * blank.
	 */
	private String[] questions;
	private String[] answers;
	/**
	 * Null until the "answer" request succeeds; every action button checks it before acting.
	 */
	private ActivityRecuritVerify item;
	private EditText editText;
	private CustomAlertDialog dialog;
	private String refuseCase;
	/**
	 * Request body, rebuilt on each pass or reject.
	 */
	private Map map;

	@Override
	protected int inflateLayout() {
		return R.layout.activity_activity_recruit_verify;
	}

	@Override
	protected void initialization() {
		activityCode = getIntent().getStringExtra("activityCode");
		memberCode = getIntent().getStringExtra("memberCode");
		listView = getBinding().listView;
		getData();
	}

	private void getData() {
		// The "answer" tag sends the reply to the loading branch of listenerWithType.
		DataSourceUtil.getInstance(getActivity()).activityRecruitWithAnswer(new ProgressSubscriberWithType<>(
				listenerWithType, getActivity(), "answer"), activityCode, memberCode);
	}
	private void activityRecruit(Map map) {
		// The "activityRecruit" tag sends the reply to the verdict branch of listenerWithType.
		DataSourceUtil.getInstance(getActivity()).activityRecruitVerfier(new ProgressSubscriberWithType<>(
				listenerWithType, getActivity(), "activityRecruit"), map);
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.goBackBtn:  //返回按钮
				finish();
				break;
			case R.id.rejectBtn:  //不通过
				if (this.item != null) {
					initDialog();
				}

				break;
			case R.id.passBtn:  //通过
				if (this.item != null) {
					map = new HashMap();
					map.put("activityRecruitVolunteerId",this.item.getActivityRecruitVolunteerId());
					// Status 2 marks approval; rejection uses -1 with a reason.
					map.put("status",2);
					map.put("refuseCase","");
					activityRecruit(map);
				}
				break;
			case R.id.goDetailsBtn: //查看详情
				if (this.item != null) {
					Intent intent = new Intent(getActivity(), PersonalDetailsActivity.class);
					intent.putExtra("id", -1);
					intent.putExtra("memberCode", this.item.getMemberCode());
					startActivityForResult(intent, 100);
				}
				break;

		}

	}

	private SubcriberOnNext.SubscriberOnNextListenerWithType listenerWithType = new SubcriberOnNext.SubscriberOnNextListenerWithType<HttpResult>(){
		@Override
		public void onNext(HttpResult httpResult, String type) {
			if ("activityRecruit".equals(type)) {
				// On code 0 the screen reports RESULT_OK and finishes; the server message is
				// toasted in either case.
				if (httpResult.getCode() == 0) {
					setResult(RESULT_OK, getIntent());
					finish();
				}
				showToastDefault(httpResult.getMessage());

			}else if ("answer".equals(type)) {
				if (httpResult.getCode() == 0) {
					// The listener receives an untyped HttpResult, so it is re-serialised and
					// parsed again to get a typed ActivityRecuritVerify payload.
					HttpResult<ActivityRecuritVerify> result = HttpResult.fromJson(httpResult.toJson(ActivityRecuritVerify.class), ActivityRecuritVerify.class);
					item = result.getData();
					getBinding().setData(item);
					// 赋值数据
					Glide.with(getActivity())
							.load(item.getHeadUrl())
							.centerCrop()
							.placeholder(R.mipmap.head_home_placeholder)
							.crossFade()
							.into(getBinding().headIV);

					// 0 shows the ordinary-volunteer badge and any positive value the registered
					// badge; a negative value leaves the layout's default.
					if (item.getIsRealVerfier() == 0) {
						getBinding().iconIV.setImageResource(R.mipmap.unau_me_icon2);
						getBinding().certificationSignTV.setText("普通志愿者");
					} else if (item.getIsRealVerfier() > 0) {
						getBinding().iconIV.setImageResource(R.mipmap.certified_actaud_icon);
						getBinding().certificationSignTV.setText("注册志愿者");
					}

					// The phone icon is shown only when the bound phone text is non-empty.
					if (TextUtils.isEmpty(getBinding().phoneNumTV.getText())) {
						getBinding().phoneSignIV.setVisibility(View.GONE);
					} else {
						getBinding().phoneSignIV.setVisibility(View.VISIBLE);
					}
					// initData must run before the adapter is set, because getCount reads
					// questions.
					initData();
					mAdapter = new QuestionListAdapter();
					listView.setAdapter(mAdapter);
				}else {
					showTopToast(httpResult.getMessage(), true);
				}
			}
		}
	};

	public void initData() {
		if (item != null) {
			String question = item.getQuestion();
			String answer = item.getAnswer();
			// For example "a;b;c" gives three entries. String.split drops trailing empty pieces,
			// so "a;b;" gives only two.
			questions = question.split(";");
			answers = answer.split(";");
		}

	}

	public class QuestionListAdapter extends BaseAdapter {
		LayoutInflater inflater = getLayoutInflater();

		@Override
		public int getCount() {
			// The row count follows questions only; extra answers beyond that are never shown.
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
			ViewHolder viewHolder = null;
			// Rows are inflated once and then recycled through the ViewHolder stored as the view's
			// tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_question_answer, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.questionTV = (TextView) convertView.findViewById(R.id.questionTV);
				viewHolder.answerTV = (TextView) convertView.findViewById(R.id.answerTV);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// Numbering starts at 1, so position 0 shows as "1、" followed by the first question.
			viewHolder.questionTV.setText((position+1) + "、" + questions[position]);
			viewHolder.answerTV.setText(position < answers.length ? answers[position] : "");
			return convertView;
		}

		class ViewHolder {
			TextView questionTV;
			TextView answerTV;
		}
	}


	public void initDialog() {
		editText = new EditText(this);
		editText.setBackgroundResource(R.color.transparent);
		// 10dp is converted to pixels for the current screen density before being used as padding
		// on all sides.
		int p = DeviceUtils.dip2px(getActivity(), 10);
		editText.setPadding(p, p, p, p);
		editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		dialog = new CustomAlertDialog(this, "请输入拒绝理由（30字符以内）", null, "确定", editText, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Blank input is rejected after trimming, but the 30-character limit counts the
				// untrimmed text, so leading or trailing spaces count toward it; the stored reason
				// is the trimmed text.
				if (TextUtils.isEmpty(editText.getText().toString().trim())) {
					ToastUtil.show("拒绝理由不能为空！！！");
				} else if (editText.getText().length() <= 30) {
					refuseCase = editText.getText().toString().trim();
					DeviceUtils.hideInputSoftFromWindowMethod(getActivity(), v);
					map = new HashMap();
					map.put("activityRecruitVolunteerId",item.getActivityRecruitVolunteerId());
					map.put("status",-1);
					map.put("refuseCase",refuseCase);
					activityRecruit(map);
					// The dialog closes as soon as the request is sent; the outcome arrives later
					// through listenerWithType.
					dialog.dismiss();
				} else {
					ToastUtil.show("拒绝理由不能超过30字符！！！");
				}
			}
		});

		dialog.show();

	}


}
