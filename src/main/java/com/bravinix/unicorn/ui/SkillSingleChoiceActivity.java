/*
 * Shows one dictionary list, which the integer "type" extra selects, and returns the entry the
 * user taps. initialization builds a title bar with only a close image and wires a pull-to-refresh
 * list to an adapter that shares the list field. setData fills the list from the app-wide
 * Dictionary, or from two fixed entries for one type. When no Dictionary is cached, a refresh
 * fetches it through SkillDataUtil, stores it on the app and calls setData. A tap sets RESULT_OK
 * with the tapped CodeName and finishes at once.
 */
package com.bravinix.unicorn.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.adapter.SkillSingleChoiceAdapter;
import com.bravinix.unicorn.entity.Dictionary;
import com.bravinix.unicorn.entity.base.CodeName;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.SkillDataUtil;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.UsuallyListviewBinding;

import java.util.ArrayList;

public class SkillSingleChoiceActivity extends BaseActivity<UsuallyListviewBinding> {
    private XRecyclerView listView;

    @Override
    protected int inflateLayout() {
        return R.layout.usually_listview;
    }

    public static final String ITEM = "item";
    private Intent intent;
    private int type;
    private String title;
    /**
     * Same instance the adapter holds; setData clears and refills it in place.
     */
    private ArrayList<CodeName> list = new ArrayList<>();
    private SkillSingleChoiceAdapter adapter;

    @Override
    protected void initialization() {
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        title = intent.getStringExtra("title");
        // No right-hand action: leaving by the left image finishes without calling setResult here.
        new TitleBuilder(getActivity()).setLeftImage(R.drawable.return_btn_common).setTitleText(title)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
        listView = ((UsuallyListviewBinding) getBinding()).listView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setRefreshProgressStyle(22);
        listView.setLoadingMoreProgressStyle(7);
        listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        listView.setLoadingMoreEnabled(false);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                SkillDataUtil.getSkill(getActivity(), new SkillDataUtil.SkillInterface() {
                    @Override
                    public void onResult(Dictionary object) {
                        // A null Dictionary keeps the current entries; refreshComplete runs
                        // afterwards in every case to stop the indicator.
                        if (object != null) {
                            Util.getApp().setDictionary(object);
                            setData();
                        }
                        listView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable err) {
                        listView.refreshComplete();
                    }
                });
            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter = new SkillSingleChoiceAdapter(list);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<CodeName>() {
            @Override
            public void onItemClick(View view, CodeName data) {
                // The tapped CodeName object is put on the intent under ITEM, so a single tap both
                // selects and closes.
                setResult(RESULT_OK, getIntent().putExtra(ITEM, data));
                finish();
            }
        });
        // With a cached Dictionary the list fills now; otherwise setRefreshing(true) starts the
        // refresh that loads it.
        if (Util.getApp().getDictionary() != null) {
            setData();
        } else {
            listView.setRefreshing(true);
        }
    }

    private void setData() {
        // Clearing first stops a later refresh from appending duplicates.
        if (!list.isEmpty()) {
            list.clear();
        }
        // Types 600 to 604, 607 to 609 and 701 copy a Dictionary list; type 700 builds two fixed
        // entries with codes "1" and "2"; any other type shows nothing.
        if (type == 600) {
            list.addAll(Util.getApp().getDictionary().getActivityRecruitImg());
        } else if (type == 601) {
            list.addAll(Util.getApp().getDictionary().getGroupRecruitImg());
        } else if (type == 602) {
            list.addAll(Util.getApp().getDictionary().getCardType());
        } else if (type == 603) {
            list.addAll(Util.getApp().getDictionary().getParts());
        } else if (type == 604) {
            list.addAll(Util.getApp().getDictionary().getUserSkill());
        } else if (type == 701) {
            list.addAll(Util.getApp().getDictionary().getJob());
        } else if (type == 607) {
            list.addAll(Util.getApp().getDictionary().getEdutcation());
        } else if (type == 608) {
            list.addAll(Util.getApp().getDictionary().getUserServiceFiled());
        } else if (type == 609) {
            list.addAll(Util.getApp().getDictionary().getGroupServiceFiled());
        } else if (type == 700) {
            list.add(new CodeName("1", "男"));
            list.add(new CodeName("2", "女"));
        }
        adapter.notifyDataSetChanged();
    }
}
