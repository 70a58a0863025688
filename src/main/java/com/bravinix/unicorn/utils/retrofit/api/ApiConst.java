/*
 * Holds string constants for the app's network endpoints: absolute host URLs, plus relative route
 * prefixes that have no leading slash so they can be joined onto a host ending in "/". Several
 * names share one value, so the same route can be reached through more than one constant.
 */
package com.bravinix.unicorn.utils.retrofit.api;

public class ApiConst {
    // 生产环境
    public final static String HOST = "http://a.volunteer-app.example/up/api/";
    /**
     * Same value as INSURANCE further down, and HOST differs from it only by the trailing "api/"
     * segment, so HOST equals MAIN + "api/".
     */
    public final static String MAIN = "http://a.volunteer-app.example/up/";
    // 测试环境
    public final static String WEB = "http://test.volunteer-app.example:3030/up/";
    /**
     * Equals WEB + H5 but is written out as a full literal rather than concatenated, so editing
     * WEB or H5 does not change it.
     */
    public final static String WEBHOST ="http://test.volunteer-app.example:3030/up/h5/";
    public final static String H5 = "h5/";
    /**
     * The v1 prefixes below are the same leading segments that ApiInterface writes out literally
     * in its routes, spelling included, for example "v1/sysTopicCommnet" in
     * "v1/sysTopicCommnet/create".
     */
    public static final String VOLUNTEER = "v1/volunteer";
    public static final String ACCOUNT = "v1/account";
    public static final String GROUP = "v1/group";
    public static final String SYSTOPIC = "v1/sysTopic";
    public static final String SYSTOPICCOMMNET = "v1/sysTopicCommnet";
    public static final String SYSTOPICAGREEN = "v1/sysTopicAgreen";
    public static final String ACTIVITY = "v1/activity";
    public static final String INDEX = "v1/index";
    public static final String ACTIVITYDIARY = "v1/activityDiary";
    public static final String PLATFROM = "v1/platfrom";
    public static final String ACTIVITYTAG = "v1/activityTag";
    public static final String ACTIVITYADDRESS = "v1/activityAddress";
    public static final String ACTIVITYAPPLY = "v1/activityApply";
    public static final String ACTIVITYRECRUIT = "v1/activityRecruit";
    public static final String ACTIVITYSIGN = "v1/activitySign";
    public static final String ACTIVITYSIGNRECORD = "v1/activitySignRecord";
    public static final String GROUPRECRUIT = "v1/groupRecruit";
    public static final String GROUPVOLUNTEER = "v1/groupVolunteer";
    public static final String ACTIVITYRECRUITVERFIER = "v1/activityRecruit/verfier";
    public static final String GROUPRECRUITVERFIER = "v1/groupRecruit/verfier";
    /**
     * Same value as ACTIVITYAPPLY; in the same way DELETEACTIVITY equals ACTIVITY and SENDCODE
     * equals ACCOUNT.
     */
    public static final String ACTIVITYMEMBERLIST = "v1/activityApply";
    public static final String JOINGROUPRECENTLY = "v1/groupVolunteer/oneGroup";
    /**
     * The two token routes sit under common/ rather than v1/; ApiInterface appends a memberCode
     * segment to the RongYun one but calls the Qiniu one as it stands.
     */
    public static final String RONGYUNTOKEN = "common/rongYun/token";
    public static final String QINIUTOKEN = "common/qiniu/token";
    /**
     * Unlike the other prefixes it keeps a trailing slash, matching the "v1/festival/" route of
     * queryFestival in ApiInterface.
     */
    public static final String FESTIVAL = "v1/festival/";
    public static final String UPDATEURL = "v1/version";
    public final static String ORGDETAILS = "v1/group/groupCode"; // 公益机构详情
    public static final String CREATE = "v1/account/create";
    public static final String DICTIONS = "v1/dictionary/dictions";
    public static final String LOGIN = "v1/account/login";
    public static final String REALNAME = "v1/volunteer/createVerifer";
    public static final String MODIFYPWD = "v1/account/modifypasswd";
    public static final String GROUPACTIVITYLIST = "v1/activity/group";
    public static final String SCAN = "v1/scan";
    public static final String DELETEACTIVITY = "v1/activity";
    public static final String MYJOINCLUB = "v1/groupVolunteer/volunteer"; //我加入的俱乐部
    public static final String UPDATEPORTRAIT = "v1/volunteer/updatePortrait"; //更新头像
    public static final String MODIFYPERSONINFO = "v1/volunteer/update"; //更新个人信息
    public static final String FINDPWD = "v1/account/setNewPasswd";
    public static final String SENDCODE = "v1/account"; //发送验证码
    public static final String WELFAREPURSE = "v1/volunteer/money"; //福利钱包
    public static final String CHANGEPHONE = "v1/account/updateMobile";
    public static final String INSURANCE = "http://a.volunteer-app.example/up/";
    /**
     * These three are complete image URLs rather than routes, so they need no host joined to them.
     */
    public static final String HEADMESSAGESYSTEM = "http://img.volunteer-app.example/avatar/head_message_system.png";
    public static final String HEADMESSAGEACT = "http://img.volunteer-app.example/avatar/head_message_act.png";
    public static final String HEADMESSAGEORG = "http://img.volunteer-app.example/avatar/head_message_org.png";
}
