package com.bravinix.unicorn.widgets.BottomNavigation;

/**
 * 底部导航Item监听
 */

public interface OnBottomNavigationItemClickListener {
    /**
     * Button监听
     *
     * @param position 点击的Item位置
     */
    void onNavigationItemClick(int position);
}
