/*
 * Callback handing over the FlowTagLayout and its selection as a list of integers.
 */
package com.bravinix.unicorn.widgets.FlowTag;

import java.util.List;

/**
 * 添加选择监听器
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectList);
}
