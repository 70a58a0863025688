package com.bravinix.unicorn.adapter.common.item;

import android.support.annotation.LayoutRes;
import android.view.View;

/**
 * One item view. handleData receives the model and its position on every bind.
 */
public interface AdapterItem<T> {
    @LayoutRes
    int getLayoutResId();

    /**
     * 初始化views
     */
    void bindViews(View root);

    /**
     * 设置相关内容
     */
    void setViews();

    /**
     * 设置item数据，在handleData方法中设置item的view的数据
     *
     * @param model 数据源
     * @param position 数据源位置
     */
    void handleData(T model, int position);
}
