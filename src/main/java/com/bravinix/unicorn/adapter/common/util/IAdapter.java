package com.bravinix.unicorn.adapter.common.util;

import android.support.annotation.NonNull;

import com.bravinix.unicorn.adapter.common.item.AdapterItem;

import java.util.List;

/**
 * getItemType picks a type for each model, and createItem builds the matching item.
 * getConvertedData supplies the data that item shows and must never be null.
 */
public interface IAdapter<T> {
    List<T> getData();

    void setData(@NonNull List<T> data);

    void notifyDataSetChanged();

    /**
     * 根据数据源，返回item的数据，
     * @param model item
     * @param type 该item的类型
     * @return 返回item的相关数据，不能为空
     */
    @NonNull
    Object getConvertedData(T model, Object type);

    /**
     * item的类型，每一个item都对应一个type，用来判断该创建什么item
     * @param model 数据源，判断该创建什么item
     * @return 返回的type为Object
     */
    Object getItemType(T model);

    /**
     * @param type 根据不同类型返回不同的item
     * @return 创建相应的item
     */
    @NonNull
    AdapterItem createItem(Object type);
}
