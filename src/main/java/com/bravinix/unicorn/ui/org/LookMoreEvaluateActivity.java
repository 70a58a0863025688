/*
 * Shows a group's evaluations in three tabs, each backed by a GroupEvaluateFragment for the
 * groupCode extra. Tab titles join a label with the count from the intent's comment-count extras,
 * which default to 0. The pager adapter and the tabs read the same listTAB, so titles and
 * fragments line up by index.
 */
package com.bravinix.unicorn.ui.org;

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

public class LookMoreEvaluateActivity extends BaseFragmentActivity<ActivityLookMoreEvaluateBinding> {
    private TabLayout evaluateTAB;
    private ViewPager evaluateViewPager;
    private String groupCode;
    private List<GroupEvaluateFragment> mFragments = new ArrayList<>();
    private List<String> listTAB = new ArrayList<>();

    @Override
    protected int inflateLayout() {
        return R.layout.activity_look_more_evaluate;
    }

    @Override
    protected void initialization() {
        groupCode = getIntent().getStringExtra("groupCode");
        listTAB.add("好评" + getIntent().getIntExtra("goodComment", 0));
        listTAB.add("中评" + getIntent().getIntExtra("mediumComment", 0));
        listTAB.add("差评" + getIntent().getIntExtra("badComment", 0));
        new TitleBuilder(this)
                .setTitleText("组织评价")
                .setLeftImage(R.drawable.return_btn_common)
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
        // Fragment order must match the order of listTAB; the second argument (2, 1, -1) is passed
        // to each tab's fragment as given.
        mFragments.add(GroupEvaluateFragment.newInstance(groupCode, 2));
        mFragments.add(GroupEvaluateFragment.newInstance(groupCode, 1));
        mFragments.add(GroupEvaluateFragment.newInstance(groupCode, -1));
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
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, replacing the tabs
        // added by hand above.
        evaluateTAB.setupWithViewPager(evaluateViewPager);
        // A limit of 2 keeps all three pages' views alive, so switching between tabs does not tear
        // them down.
        evaluateViewPager.setOffscreenPageLimit(2);
    }
}
