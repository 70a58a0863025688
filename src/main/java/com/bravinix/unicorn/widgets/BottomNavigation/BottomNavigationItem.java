package com.bravinix.unicorn.widgets.BottomNavigation;

/**
 * 导航栏Item对象
 */

public class BottomNavigationItem {

    /**
     * 标题颜色
     */
    private int titleColor;
    /**
     * 点击标题颜色
     */
    private int clickTitleColor;

    /**
     * 标题两边图标
     */
    private int imageResource;

    /**
     * 点击图标
     */
    private int clickImageResource;

    /**
     * 初始化model
     *
     * @param titleColor          标题颜色
     * @param clickTitleColor     标题点击颜色
     * @param imageResource       标题两边图标
     * @param clickImageResource  标题两边点击图标
     */
    public BottomNavigationItem(int titleColor, int clickTitleColor, int imageResource, int clickImageResource) {
        // Title colours are colour values given to setTextColor. The images are drawable resource
        // ids given to setImageResource. The setters keep every value changeable after
        // construction.
        this.titleColor = titleColor;
        this.clickTitleColor = clickTitleColor;
        this.imageResource = imageResource;
        this.clickImageResource = clickImageResource;
    }

    /**
     * 获取标题两边Icon
     *
     * @return int
     */
    public int getImageResource() {
        // Icon shown while this tab is not the selected one.
        return imageResource;
    }

    /**
     * 设置标题两边Icon
     *
     * @param imageResource 两边Icon
     */
    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    /**
     * @return int
     */
    public int getClickImageResource() {
        return clickImageResource;
    }

    /**
     * 设置标题两边点击IconID
     *
     * @param clickImageResource 标题点击IconID
     */
    public void setClickImageResource(int clickImageResource) {
        this.clickImageResource = clickImageResource;
    }

    /**
     * @return int
     */
    public int getTitleColor() {
        // Title colour of an unselected tab; the click colour is used for the selected tab.
        return titleColor;
    }

    /**
     * 标题颜色在不点击情况下
     *
     * @param titleColor color
     */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * @return int
     */
    public int getClickTitleColor() {
        return clickTitleColor;
    }

    /**
     * 当标题被点击时颜色
     *
     * @param clickTitleColor color
     */
    public void setClickTitleColor(int clickTitleColor) {
        this.clickTitleColor = clickTitleColor;
    }


}
