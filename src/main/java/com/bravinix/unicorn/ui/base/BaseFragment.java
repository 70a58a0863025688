package com.bravinix.unicorn.ui.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base for data-bound fragments. V is the binding class generated from the layout that
 * inflateLayout() returns; the layout reaches this fragment through its "fragment" variable.
 * userVisibleHint() runs each time the fragment is shown to the user after its view exists (not for
 * the page that is current when the view is made).
 */
public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {

    /**
     * The hosting activity, for Intents and its dialogs.
     */
    protected BaseFragmentActivity activity;

    private V mBinding;

    public V getBinding() {
        return mBinding;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseFragmentActivity) {
            activity = (BaseFragmentActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, inflateLayout(), container, false);
        // 绑定 BaseFragment，方便布局中使用当前 Fragment
        mBinding.setVariable(75, this);
        initialization();
        return mBinding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mBinding != null && isAdded()) {
            userVisibleHint();
        }
    }

    // 加载布局
    protected abstract int inflateLayout();

    // 当前页面初始化 initialization()
    protected abstract void initialization();

    // 页面对用户可见
    protected void userVisibleHint() {
    }
}
