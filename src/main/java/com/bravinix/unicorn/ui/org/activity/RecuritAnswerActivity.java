/*
 * Reads a semicolon-separated string of questions from the launching intent and shows each
 * question in its own row, with an answer field under it. The answers are returned to the caller
 * as a semicolon-joined string. The answers array is sized once in initialization and shared with
 * the adapter. Each row's text watcher writes into the slot given by the position tag on its
 * EditText, and the submit handler reads every slot before setting the result. Touch listeners
 * switch descendant focusability on the row so that the EditText inside the list row can take and
 * give up focus.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.views.ExpandableHeightListView;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityRecruitAnswerBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 招募答案 */
public class RecuritAnswerActivity extends BaseActivity<ActivityRecruitAnswerBinding> {
    private ExpandableHeightListView listView;
    private AnswerAdapter adapter;
    /**
     * Raw "questions" extra. It is split into questions in initialization.
     */
    private String quesstionStr;
    private List<String> questions = new ArrayList<>();
    /**
     * Holds one slot per question, and the index matches the row position. A slot stays null until
     * that row's watcher writes text into it.
     */
    private String[] answers;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_recruit_answer;
    }

    @Override
    protected void initialization() {
        quesstionStr = getIntent().getStringExtra("questions");
        new TitleBuilder(this).setTitleText("招募问答")
            .setLeftImage(R.drawable.return_btn_common)
            .setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).build();
        listView = getBinding().listView;
        //分割问题
        if (quesstionStr.contains(";")) {
            String[] strings = quesstionStr.split(";");
            questions = Arrays.asList(strings);
        } else {
            questions.add(quesstionStr);
        }

        // Sized after splitting so that answers[i] always pairs with questions.get(i).
        answers = new String[questions.size()];
        adapter = new AnswerAdapter();
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submitTV:
                Util.hideKeyboard(getActivity());
                // The first empty answer stops submission with a toast, and the screen stays open
                // for editing.
                for (String str : answers) {
                    if (StringUtils2.isEmpty(str)) {
                        ToastUtil.show("答案不能为空！！！");
                        return;
                    }
                }
                // Reuses the launching intent, so the original extras go back to the caller
                // together with "answers".
                Intent data = getIntent();
                // Joins answers in question order, mirroring the input format. For example,
                // ["yes","no"] becomes "yes;no".
                data.putExtra("answers", StringUtils2.join(Arrays.asList(answers), ";"));
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
        }
    }

    public class AnswerAdapter extends BaseAdapter {
        LayoutInflater inflater = getLayoutInflater();

        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public Object getItem(int i) {
            return questions.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            // A new row inflates the layout, stores a holder as its tag and registers exactly one
            // watcher on its EditText. A recycled row reuses both and only refreshes the position
            // tag.
            if (view == null) {
                view = inflater.inflate(R.layout.recruit_question_item, viewGroup, false);
                holder = new ViewHolder();
                view.setTag(holder);
                holder.question = (TextView) view.findViewById(R.id.questionTV);
                holder.answer = (EditText) view.findViewById(R.id.answerET);
                // The tag carries the current row position. The watcher reads it when the text
                // changes, not when it is created, so a recycled row writes to the slot it now
                // shows.
                holder.answer.setTag(i);
                holder.answer.addTextChangedListener(new MyTextChangeListener(holder));
            } else {
                holder = (ViewHolder) view.getTag();
                holder.answer.setTag(i);
            }
            // Numbers questions from 1, so position 0 with question "Q" shows "1,Q".
            holder.question.setText((i + 1) + "," + questions.get(i));
            holder.answer.setHint("请输入...");
            //首先强制获取焦点
            holder.answer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ((ViewGroup) v.getParent()).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    return false;
                }
            });
            //失去焦点后的操作
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ((ViewGroup) v).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    return true;
                }
            });
            return view;
        }

        class ViewHolder {
            TextView question;
            EditText answer;
        }

        private class MyTextChangeListener implements TextWatcher {
            private ViewHolder holder;

            public MyTextChangeListener(ViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the whole current text into the slot picked by the tag, so the answers
                // array always holds the latest edit.
                int position = (int) holder.answer.getTag(); //取出文本框绑定的数字
                answers[position] = editable.toString();
            }
        }
    }
}
