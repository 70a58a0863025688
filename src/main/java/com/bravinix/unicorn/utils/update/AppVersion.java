/*
 * A read-only holder for the newest version's number, remark and download address; it has no
 * setters.
 */
package com.bravinix.unicorn.utils.update;

/**
 * 最新版本
 */
public class AppVersion {

    // 版本号
    private int code;
    // 更新说明
    private String remark;
    // 下载地址
    private String url;

    public int getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }
}
