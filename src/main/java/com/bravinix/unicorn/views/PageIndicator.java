/*
 * Contract for an indicator bound to a HackyViewPager; it receives page-change callbacks itself
 * and accepts an extra listener.
 */
package com.bravinix.unicorn.views;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

	public void setViewPager(HackyViewPager view);

	public void setViewPager(HackyViewPager view, int initialPosition);

	public void notifyDataSetChanged();

	public void setCurrentItem(int item);

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
