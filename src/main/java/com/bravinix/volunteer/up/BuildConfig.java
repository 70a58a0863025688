package com.bravinix.volunteer.up;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.bravinix.volunteer.up";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "web";
    public static final int VERSION_CODE = 6;
    public static final String VERSION_NAME = "1.2.3";

    public static final String MAIN = "http://a.app.example/up/";
    public static final String CLIENTID = "1003";
    public static final String qqAppID = "YOUR_QQ_APP_ID";
    public static final String weChatAppID = "YOUR_WECHAT_APP_ID";

}
