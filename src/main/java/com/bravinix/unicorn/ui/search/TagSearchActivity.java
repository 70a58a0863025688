/*
 * Lists hot tags and accepts a typed keyword; either one opens ResultSearchActivity with the text
 * under the "tag" extra and its source under "type". The tags come from a dictionary cached on the
 * application object. initialization reuses the cached dictionary when it is present. Otherwise it
 * fetches it through SkillDataUtil behind a progress dialog, stores it and then fills the flow
 * layout. list is shared by the adapter and setData, and the tag click handler indexes into it.
 */
package com.bravinix.unicorn.ui.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravinix.unicorn.entity.Dictionary;
import com.bravinix.unicorn.entity.base.CodeName;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.SkillDataUtil;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.widgets.FlowTag.FlowTagLayout;
import com.bravinix.unicorn.widgets.FlowTag.OnTagClickListener;
import com.bravinix.unicorn.widgets.FlowTag.TagCodeNameAdapter;
import com.bravinix.volunteer.up.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门标签界面
 */
public class TagSearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Used both as the intent key for the search text and as the "type" value that marks a hot-tag
     * search.
     */
    public static final String TAG = "tag";
    /**
     * Key under which the source of the search is passed: TAG for a tapped tag, "search" for typed
     * text.
     */
    public static final String TYPE = "type";
    private ImageView goBackBtn;
    private EditText searchET;
    private ImageView clearIV;
    private TextView searchTV;
    private FlowTagLayout flowTag;
    private List<CodeName> list = new ArrayList<>();
    private TagCodeNameAdapter adapter;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_tag_search;
    }

    @Override
    protected void initialization() {
        goBackBtn = (ImageView) findViewById(R.id.goBackBtn);
        searchET = (EditText) findViewById(R.id.searchET);
        clearIV = (ImageView) findViewById(R.id.clearIV);
        searchTV = (TextView) findViewById(R.id.searchTV);
        searchTV.setOnClickListener(this);
        goBackBtn.setOnClickListener(this);
        clearIV.setOnClickListener(this);

        flowTag = (FlowTagLayout) findViewById(R.id.flowTag);
        adapter = new TagCodeNameAdapter(this, list);
        flowTag.setAdapter(adapter);
        flowTag.setTagCheckedMode(0);
        flowTag.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                Intent intent = new Intent(getActivity(), ResultSearchActivity.class);
                // position matches list because the adapter was built on that same list.
                intent.putExtra(TAG, list.get(position).getName());
                intent.putExtra(TYPE, TAG);
                startActivity(intent);
            }
        });

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty())
                    clearIV.setVisibility(View.VISIBLE);
                else
                    clearIV.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Uses the cached dictionary if an earlier screen has already loaded it; otherwise fetches
        // it here.
        if (Util.getApp().getDictionary() != null){
            setData();
        } else {
            initData();
        }
    }

    private void initData() {
        // The dialog is dismissed in both callbacks, so it does not stay on after success or
        // failure.
        showProgress(R.string.loading, true, false, null);
        SkillDataUtil.getSkill(getActivity(), new SkillDataUtil.SkillInterface() {
            @Override
            public void onResult(Dictionary dictionary) {
                cancelProgress();
                // A null result leaves the tag area empty and shows no message; a non-null one is
                // cached for later screens before display.
                if (dictionary != null) {
                    Util.getApp().setDictionary(dictionary);
                    setData();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the dialog closes; no tags are shown and no retry is made.
                cancelProgress();
            }
        });
    }

    private void setData(){
        // Clearing first keeps tags from doubling if setData runs more than once.
        if (!list.isEmpty()) list.clear();
        list.addAll(Util.getApp().getDictionary().getHotTags());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goBackBtn:
                Util.hideKeyboard(getActivity());
                finish();
                break;
            case R.id.searchTV:
                Util.hideKeyboard(getActivity());
                if (TextUtils.isEmpty(searchET.getText())) {
                    showToastDefault("搜索内容为空");
                } else {
                    Intent intent = new Intent(getActivity(), ResultSearchActivity.class);
                    // The text is trimmed before sending, and the type is "search" rather than
                    // TAG, so the results screen treats it as a keyword search.
                    intent.putExtra(TAG, searchET.getText().toString().trim());
                    intent.putExtra(TYPE, "search");
                    startActivity(intent);
                }
                break;
            case R.id.clearIV:
                // Clearing the field makes the watcher hide the clear icon.
                searchET.setText("");
                break;
        }
    }
}
