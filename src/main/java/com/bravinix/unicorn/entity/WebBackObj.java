/*
 * Carries a QR-code page's target as four observable strings: each has a @Bindable getter and a
 * setter that raises its BR id, so a bound view refreshes on every change.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bravinix.volunteer.up.BR;

import java.io.Serializable;

/**
 * 二维码页面的对象(页面、标题、编号、头像)，也由网页的 qrcode 回调传来
 */
public class WebBackObj extends BaseObservable implements Serializable {

    // activityInfo 或 groupInfo
    private String page;
    private String title;
    private String code;
    private String headUrl;

    @Bindable
    public String getPage() {
        return page;
    }

    /**
     * Each setter assigns first and notifies second, so bound views read the new value; the same
     * pattern repeats for title, code and headUrl.
     */
    public void setPage(String page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    @Bindable
    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        notifyPropertyChanged(BR.headUrl);
    }
}
