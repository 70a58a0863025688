/*
 * A single eagerly created instance holds one InsuranceClaimCache. getCache always returns that
 * same object, so the claim screens share its values until they overwrite them.
 */
package com.bravinix.unicorn.baoxian;

import com.bravinix.unicorn.baoxian.beans.InsuranceClaimCache;

import java.util.Observable;

/**
 * UIManager 保存理赔流程中各界面共用的缓存数据
 */
public class UIManager extends Observable {

    private static final String TAG = "UIManager";

    private InsuranceClaimCache insuranceClaimCache = new InsuranceClaimCache();

    private UIManager() {
    }

    private static UIManager instance = new UIManager();

    public InsuranceClaimCache getCache() {
        return insuranceClaimCache;
    }

    /**
     * 获取UIManager的唯一方法，只存在一个UIManager实例，也就是单例
     */
    public static UIManager getInstance() {
        return instance;
    }


}
