/*
 * Lets the user tick any number of entries from one dictionary list, which the integer "type"
 * extra selects, and returns the ticked codes to the caller as one string. initialization reads
 * the extras and builds a title bar whose right-hand action collects every entry with isClick()
 * true. It then wires a pull-to-refresh list to an adapter that shares the list field. setData
 * fills that list from the app-wide Dictionary. If no Dictionary is cached yet, a refresh starts,
 * SkillDataUtil fetches one, stores it on the app and then calls setData.
 */
package com.bravinix.unicorn.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.adapter.SkillMultipleChoiceAdapter;
import com.bravinix.unicorn.entity.Dictionary;
import com.bravinix.unicorn.entity.base.CodeName;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.ListUtils;
import com.bravinix.unicorn.utils.SkillDataUtil;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.UsuallyListviewBinding;

import java.util.LinkedList;

public class SkillMultipleChoiceActivity extends BaseActivity<UsuallyListviewBinding> {
    private XRecyclerView listView;
    @Override
    protected int inflateLayout() {
        return R.layout.usually_listview;
    }

    /**
     * Key under which the collected code string is put on the returned intent.
     */
    public static final String ITEM="item";
    private  Intent intent;
    private int type;
    private String  skill,from;
    private  String title;
    /**
     * Shared with the adapter by reference, so setData clears and refills this same instance
     * rather than replacing it.
     */
    private LinkedList<CodeName> list=new LinkedList<>();
    private SkillMultipleChoiceAdapter  adapter;
    @Override
    protected void initialization() {
        intent=getIntent();
        type=intent.getIntExtra("type",0);
        title=intent.getStringExtra("title");
        // The string under the extra key "800" is handed, with each dictionary list, to
        // ListUtils.getListWithCode in setData.
        skill=intent.getStringExtra("800");
        from=intent.getStringExtra("from");
        new TitleBuilder(getActivity()).setLeftImage(R.drawable.return_btn_common).setTitleText(title).setRightText("完成")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each ticked code is appended with a leading ";", so ticked codes A and B give
                // ";A;B", and no ticks leave the empty string.
                String skills="";
                for(CodeName vo:list){
                    if(vo.isClick()){
                        skills+=";"+vo.getCode();
                    }
                }
                // When from is "activity", an empty selection is accepted; otherwise it blocks
                // finishing only for type 608 or 604, each with its own toast, and any other type
                // returns the empty result.
                if(!"activity".equals(from)) {
                    if ("".equals(skills)) {
                        if (type == 608) {
                            showToastDefault("请至少选择一项服务领域");
                            return;
                        } else if (type == 604) {
                            showToastDefault("请至少选择一项专业技能");
                            return;
                        }
                    }
                }
                // The string goes through StringUtils2.removeSeparator with ";" and is put on the
                // launching intent, which is returned with RESULT_OK.
                intent.putExtra(ITEM, StringUtils2.removeSeparator(skills,";"));
                setResult(RESULT_OK, intent);
                finish();
            }
        }).build();
        listView=((UsuallyListviewBinding)getBinding()).listView;
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setRefreshProgressStyle(22);
        listView.setLoadingMoreProgressStyle(7);
        listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Loading more is off, so only a refresh reaches SkillDataUtil; onLoadMore stays empty.
        listView.setLoadingMoreEnabled(false);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                SkillDataUtil.getSkill(getActivity(), new SkillDataUtil.SkillInterface() {
                    @Override
                    public void onResult(Dictionary object) {
                        // refreshComplete runs on both result and error so the refresh indicator
                        // always stops; a null Dictionary leaves the list unchanged.
                        listView.refreshComplete();
                        if(object!=null){
                            Util.getApp().setDictionary(object);
                            setData();
                        }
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
        adapter=new SkillMultipleChoiceAdapter(list);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<CodeName>() {
            @Override
            public void onItemClick(View view, CodeName data) {
                // The flag is flipped on the clicked item object itself, then notifyDataSetChanged
                // redraws every row.
                if (data.isClick()) {
                    data.setClick(false);
                } else {
                    data.setClick(true);
                }
                list.set(list.indexOf(data), data);
                adapter.notifyDataSetChanged();
            }
        });
        // A cached Dictionary fills the list at once; otherwise setRefreshing(true) starts a
        // refresh, whose onRefresh does the fetch.
        if(Util.getApp().getDictionary()!=null){
            setData();
        }else{
            listView.setRefreshing(true);
        }
    }
    private void setData(){
        // Clearing first keeps a second call after a refresh from appending the entries twice.
        if(!list.isEmpty()){
            list.clear();
        }
        // Only types 600, 601, 604, 608, 609 and 701 map to a Dictionary list; any other type
        // leaves the list empty.
        if(type==600){
            list.addAll(ListUtils.getListWithCode(Util.getApp().getDictionary().getActivityRecruitImg(),skill));
        }else  if(type==601){
            list.addAll(ListUtils.getListWithCode(Util.getApp().getDictionary().getGroupRecruitImg(),skill));
        }else  if(type==604){
            list.addAll(ListUtils.getListWithCode(Util.getApp().getDictionary().getUserSkill(),skill));
        }else  if(type==608){
            list.addAll(ListUtils.getListWithCode(Util.getApp().getDictionary().getUserServiceFiled(),skill));
        }else  if(type==609){
            list.addAll(ListUtils.getListWithCode(Util.getApp().getDictionary().getGroupServiceFiled(),skill));
        }else  if(type==701){
            list.addAll(ListUtils.getListWithCode(Util.getApp().getDictionary().getJob(),skill));
        }
        adapter.notifyDataSetChanged();
    }
}
