package com.bravinix.unicorn.entity;

/**
 * 网页 getMemberCode 回调的答复：code 0 已登录(memberCode 为登录用户)，1 未登录
 */
public class MemberCode {

    private int code;
    private String memberCode;

    public MemberCode(int code, String memberCode) {
        this.code = code;
        this.memberCode = memberCode;
    }
}
