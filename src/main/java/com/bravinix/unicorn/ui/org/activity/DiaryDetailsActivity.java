/*
 * Shows an activity's comments split across three swipeable tabs, each backed by an
 * ActivityEvaluateFragment for one rating value. initialization reads the activity code and three
 * counts from the launching intent and builds the tab labels. It then creates the fragments in the
 * same order, so tab index, label index and fragment index line up. The pager adapter serves
 * fragments and titles from those two lists, and setCommonts rewrites the labels later with new
 * counts.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bravinix.unicorn.ui.base.BaseFragmentActivity;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityLookMoreEvaluateBinding;

import java.util.ArrayList;
import java.util.List;

public class DiaryDetailsActivity extends BaseFragmentActivity<ActivityLookMoreEvaluateBinding> {

    private List<String> listTAB = new ArrayList<>();
    private List<ActivityEvaluateFragment> mFragments = new ArrayList<>();
    private ViewPager evaluateViewPager;
    private TabLayout evaluateTAB;
    private String activityCode;//三种评论
    private int good, mid, bad;
    @Override
    protected int inflateLayout() {
        return R.layout.activity_look_more_evaluate;
    }

    @Override
    protected void initialization() {
        activityCode = getIntent().getStringExtra("activityCode");
        // Each label is a fixed prefix plus a count; if the extra is missing, the count falls back
        // to the field, which is 0 unless set elsewhere.
        listTAB.add("好评" + getIntent().getIntExtra("goodComment", good));
        listTAB.add("中评" + getIntent().getIntExtra("mediumComment", mid));
        listTAB.add("差评" + getIntent().getIntExtra("badComment", bad));
        new TitleBuilder(this).setTitleText("活动总结").setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
        evaluateViewPager = getBinding().evaluateViewPager;
        evaluateTAB = getBinding().evaluateTAB;
        evaluateTAB.addTab(evaluateTAB.newTab().setText(listTAB.get(0)), true);
        evaluateTAB.addTab(evaluateTAB.newTab().setText(listTAB.get(1)), false);
        evaluateTAB.addTab(evaluateTAB.newTab().setText(listTAB.get(2)), false);
        // The order must match listTAB: page 0 lists rating 2, page 1 rating 1 and page 2 rating
        // -1.
        mFragments.add(ActivityEvaluateFragment.newInstance(activityCode,2));//2 good, 1 mid, -1 bad
        mFragments.add(ActivityEvaluateFragment.newInstance(activityCode,1));
        mFragments.add(ActivityEvaluateFragment.newInstance(activityCode,-1));


        evaluateViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return listTAB.get(position);
            }
        });
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the three
        // tabs added above with the same labels.
        evaluateTAB.setupWithViewPager(evaluateViewPager);
        // A limit of 2 keeps both neighbours of the current page alive, so with three pages all
        // lists stay loaded while swiping.
        evaluateViewPager.setOffscreenPageLimit(2);
    }

    /**
     * Needs initialization to have run so the three tabs exist; calling it with (5, 2, 0) appends
     * 5, 2 and 0 to the three prefixes.
     */
    public void setCommonts(int g,int m,int b){

        evaluateTAB.getTabAt(0).setText("好评"+g);
        evaluateTAB.getTabAt(1).setText("中评"+m);
        evaluateTAB.getTabAt(2).setText("差评"+b);
    }

}
