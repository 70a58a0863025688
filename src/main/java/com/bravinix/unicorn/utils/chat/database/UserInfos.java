package com.bravinix.unicorn.utils.chat.database;

/**
 * A chat partner as the pages and detail screens hand it over; the JSON keys are the field names.
 */
public class UserInfos {
    private String membercode;
    private String nickname;
    private String realname;
    private String headurl;

    public String getMembercode() {
        return membercode;
    }

    public void setMembercode(String membercode) {
        this.membercode = membercode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }
}
