/*
 * Lets the user pick a recruitment cover image from a grid and returns it to the caller. The
 * "type" extra chooses the list: 600 shows the dictionary's activity recruitment images, 601 its
 * group recruitment images, and any other value shows none. If the app dictionary isn't loaded
 * yet, it is fetched with a progress dialog and stored on the app, and only then is the grid
 * filled. Tapping a thumbnail returns that CodeName as "item" with RESULT_OK and closes the
 * screen.
 */
package com.bravinix.unicorn.ui.org;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.trycat.ninegridimg.NineGridImageView;
import cn.trycat.ninegridimg.NineGridImageViewAdapter;

import com.bumptech.glide.Glide;
import com.bravinix.unicorn.entity.Dictionary;
import com.bravinix.unicorn.entity.base.CodeName;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.SkillDataUtil;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityRecruitFrontCoverBinding;

import java.util.List;

/**
 * 招募封面图片
 */
public class RecruitFrontCoverActivity extends BaseActivity<ActivityRecruitFrontCoverBinding>{
    private NineGridImageView  nineGIV;
    private NineGridImageViewAdapter<CodeName> adapter;
    /**
     * Read from the "type" extra; the default of 0 matches neither branch in setData.
     */
    private  int type;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_recruit_front_cover;
    }

    @Override
    protected void initialization() {
        type=getIntent().getIntExtra("type",0);

        new TitleBuilder(getActivity()).setTitleText("封面选择")
                .setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecruitFrontCoverActivity.this.finish();
                    }
                })
                .build();

        nineGIV=getBinding().nineGIV;

        adapter=new NineGridImageViewAdapter<CodeName>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, CodeName codeName, int index) {
                // Thumbnails are loaded from the item's name with a fixed query suffix appended;
                // the item returned on click keeps the plain name.
                Glide.with(context).load(codeName.getName()+"?imageView2/1/w/100/h/100")
                        .placeholder(R.mipmap.head_placeholder_80)
                        .centerCrop()
                        .into(imageView);

            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List<CodeName> list) {
                // The launching intent is reused as the result, so the caller gets its own extras
                // back along with "item".
                Intent intent=getIntent();
                intent.putExtra("item",list.get(index));
                setResult(RESULT_OK,intent);
                finish();
            }
        };
        nineGIV.setAdapter(adapter);
        if( Util.getApp().getDictionary()==null){
            SkillDataUtil.getSkillWithProgress(getActivity(), new SkillDataUtil.SkillInterface() {
                @Override
                public void onResult(Dictionary result) {
                    // A null result leaves the dictionary unset and the grid empty; a failed fetch
                    // only shows a toast.
                    if(result!=null){
                        Util.getApp().setDictionary(result);
                        setData();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    showToastDefault(e.getMessage());
                }
            });
        }else {
            setData();
        }
    }

    private void setData(){
        //设置图片
        if(type==600){
            nineGIV.setImagesData(Util.getApp().getDictionary().getActivityRecruitImg());
        }else if(type==601){
            nineGIV.setImagesData(Util.getApp().getDictionary().getGroupRecruitImg());
        }

    }

}
