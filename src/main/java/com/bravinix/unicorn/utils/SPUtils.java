/*
 * Reads and writes app settings through two SharedPreferences stores obtained from Util.getApp().
 * The general store holds first-run flags, the version code, the refresh header height, the
 * user-change id and the GPS values. The personal store holds the volunteer, insurance and
 * RONGCLOUDTOKEN values, so cleanVolunteer can wipe all of them in one clear(). Objects are stored
 * as Gson JSON strings and parsed again on each read. Every write ends in commit(), which writes
 * to disk synchronously on the calling thread.
 */
package com.bravinix.unicorn.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bravinix.unicorn.entity.Insurance;
import com.bravinix.unicorn.entity.Volunteer;

public class SPUtils {
    /**
     * Only VOLUNTEER, INSURANCE and RONGCLOUDTOKEN are used with the personal store; every other
     * key used in this class goes to the general store.
     */
    public static final String VOLUNTEER = "volunteer";
    public static final String INSURANCE = "insurance";
    public static final String VERSIONCODE = "versioncode";
    public static final String RONGCLOUDTOKEN = "rongCloudToken";
    public static final String REFRESHHEADERHEIGHT = "refreshHeaderHeight";
    public static final String HOMEFIRSTRUN = "homeFirstRun";
    public static final String CHATFIRSTRUN = "chatFirstRun";
    public static final String ORGFIRSTRUN = "orgFirstRun";
    public static final String PERSONALFIRSTRUN = "personalFirstRun";
    public static final String ORGREFRESH = "orgRefresh";
    public static final String GROUP = "group";
    public static final String PERSONAL = "personal";
    /**
     * The location keys are private, so setGPSInfo is the only way they get written, and all four
     * are always set together.
     */
    private static final String GPS = "gps";
    private static final String GPSCITY = "gpsCity";
    private static final String GPSADDRESS = "gpsAddress";
    private static final String ADDRESS = "address";
    public static final String ISUSERCHANGE = "isUserChange";
    public static final String ISFIRSTSETUP = "isFirstSetup";

    /**
     * 用户修改信息
     *
     * @return
     */
    public static String getUserChange() {
        // Returns "" when nothing has been stored yet.
        return Util.getApp().getSharedPreferences().getString(ISUSERCHANGE, "");
    }

    public static void setUserChange(String memeberId) {
        Util.getApp().getSharedPreferences().edit().putString(ISUSERCHANGE, memeberId).commit();
    }

    /**
     * 是否需要作为第一次启动
     *
     * @return
     */
    public static boolean isFirstSetup() {
        // Defaults to true, so a fresh install counts as a first setup until setFirstSetup(false)
        // is committed.
        return Util.getApp().getSharedPreferences().getBoolean(ISFIRSTSETUP, true);
    }

    /**
     * 安装只需一次
     *
     * @param value
     */
    public static void setFirstSetup(boolean value) {
        Util.getApp().getSharedPreferences().edit().putBoolean(ISFIRSTSETUP, value).commit();
    }

    public static int getVersionCode() {
        // Returns 0 until a code has been stored.
        return Util.getApp().getSharedPreferences().getInt(VERSIONCODE, 0);
    }

    public static void setVersionCode(int code) {
        Util.getApp().getSharedPreferences().edit().putInt(VERSIONCODE, code).commit();
    }

    /**
     * 保存用户保险信息
     * @param insurance
     */
    public static void setInsurance(Insurance insurance){
        SharedPreferences sharedpre = Util.getApp().getPersonalSharedPreferences();

        SharedPreferences.Editor edit=sharedpre.edit();

        // The object is stored as a JSON string in the personal store, so cleanVolunteer also
        // removes it.
        edit.putString(INSURANCE,new Gson().toJson(insurance)).commit();
    }

    public static Insurance getInsurance(){
        SharedPreferences sharedpre = Util.getApp().getPersonalSharedPreferences();

        String json=sharedpre.getString(INSURANCE,null);
        // StringUtils2.isEmpty covers both a missing key (null) and a stored empty string, so
        // neither is handed to Gson.
        if (!StringUtils2.isEmpty(json)){
            return new Gson().fromJson(json,Insurance.class);
        }else {
            return null;
        }
    }

    /**
     * 保存志愿者
     *
     * @param volunteer
     */
    public static void setVolunteer(Volunteer volunteer) {
        // Delegates so that both overloads store the JSON and refresh the app's in-memory
        // volunteer in the same way.
        setVolunteer(new Gson().toJson(volunteer));
    }

    /**
     * 保存志愿者
     *
     * @param json
     */
    public static void setVolunteer(String json) {
        SharedPreferences sharedpre = Util.getApp().getPersonalSharedPreferences();

        // The commit happens before parsing, so malformed JSON is already stored when fromJson
        // throws on the next line.
        sharedpre.edit().putString(VOLUNTEER, json).commit();
        // Parses the same JSON back and hands it to the app object, keeping the cached volunteer
        // in step with the stored one.
        Util.getApp().setVolunteer(new Gson().fromJson(json, Volunteer.class));
    }

    public static Volunteer getVolunteer() {
        SharedPreferences sharedpre = Util.getApp().getPersonalSharedPreferences();

        // Reads from storage, not from the app's cached volunteer, and builds a new object on
        // every call.
        String json = sharedpre.getString(VOLUNTEER, null);
        if (!StringUtils2.isEmpty(json)) {
            return new Gson().fromJson(json, Volunteer.class);
        } else {
            return null;
        }
    }

    /**
     * 退出登录清除个人信息
     */
    public static void cleanVolunteer() {
        // clear() empties the whole personal store, so insurance and the token are removed along
        // with the volunteer; the cached volunteer is then set to null.
        Util.getApp().getPersonalSharedPreferences().edit().clear().commit();
        Util.getApp().setVolunteer(null);
    }

    public static void setRefreshHeaderHeight(int height) {
        Util.getApp().getSharedPreferences().edit().putInt(REFRESHHEADERHEIGHT, height).commit();
    }

    public static int getRefreshHeaderHeight() {
        // Returns 0 until a height has been stored.
        return Util.getApp().getSharedPreferences().getInt(REFRESHHEADERHEIGHT, 0);
    }

    /**
     * APP第一次启动四个Fragment出现进场动画
     */
    public static void setMainFirstRun() {
        // Sets all four flags back to true, using four separate editors and four synchronous
        // commits.
        Util.getApp().getSharedPreferences().edit().putBoolean(HOMEFIRSTRUN, true).commit();
        Util.getApp().getSharedPreferences().edit().putBoolean(CHATFIRSTRUN, true).commit();
        Util.getApp().getSharedPreferences().edit().putBoolean(ORGFIRSTRUN, true).commit();
        Util.getApp().getSharedPreferences().edit().putBoolean(PERSONALFIRSTRUN, true).commit();
    }

    public static void setHomeFirstRun(boolean value) {
        Util.getApp().getSharedPreferences().edit().putBoolean(HOMEFIRSTRUN, value).commit();
    }

    public static void setChatFirstRun(boolean value) {
        Util.getApp().getSharedPreferences().edit().putBoolean(CHATFIRSTRUN, value).commit();
    }

    public static void setOrgFirstRun(boolean value) {
        Util.getApp().getSharedPreferences().edit().putBoolean(ORGFIRSTRUN, value).commit();
    }

    public static void setPersonalFirstRun(boolean value) {
        Util.getApp().getSharedPreferences().edit().putBoolean(PERSONALFIRSTRUN, value).commit();
    }

    public static boolean getHomeFirstRun() {
        // Each first-run getter defaults to true, so a flag counts as set until its setter stores
        // false.
        return Util.getApp().getSharedPreferences().getBoolean(HOMEFIRSTRUN, true);
    }

    public static boolean getChatFirstRun() {
        return Util.getApp().getSharedPreferences().getBoolean(CHATFIRSTRUN, true);
    }

    public static boolean getOrgFirstRun() {
        return Util.getApp().getSharedPreferences().getBoolean(ORGFIRSTRUN, true);
    }

    public static boolean getPersonalFirstRun() {
        return Util.getApp().getSharedPreferences().getBoolean(PERSONALFIRSTRUN, true);
    }

    /**
     * 加入组织后刷新组织列表
     *
     * @param value
     */
    public static void setOrgRefresh(boolean value) {
        // Read back by getOrgRefresh, which defaults to false when the flag was never written.
        Util.getApp().getSharedPreferences().edit().putBoolean(ORGREFRESH, value).commit();
    }

    /**
     * 设置融云Token
     *
     * @param rongCloudToken
     */
    public static void setRongCloudToken(String rongCloudToken) {
        Util.getApp().getPersonalSharedPreferences().edit().putString(RONGCLOUDTOKEN, rongCloudToken).commit();
    }

    public static String getRongCloudToken() {
        // Returns null before a token is set and again after cleanVolunteer clears the personal
        // store.
        return Util.getApp().getPersonalSharedPreferences().getString(RONGCLOUDTOKEN, null);
    }

    public static boolean getOrgRefresh() {
        return Util.getApp().getSharedPreferences().getBoolean(ORGREFRESH, false);
    }

    /**
     * 存储经纬度、城市信息
     *
     * @param latitude
     * @param longitude
     * @param city
     */
    public static void setGPSInfo(double latitude, double longitude, String city, String gpsAddress, String addrStr) {
        // Uses one editor and one commit, so the four location values are written together.
        SharedPreferences.Editor edit = Util.getApp().getSharedPreferences().edit();

        // Stored as "latitude:longitude" text; for example, 31.2 and 121.5 become "31.2:121.5", so
        // readers of getGPS have to split on ':'.
        edit.putString(GPS, latitude + ":" + longitude);
        edit.putString(GPSCITY, city);
        edit.putString(GPSADDRESS, gpsAddress);

        edit.putString(ADDRESS, addrStr);

        edit.commit();
    }

    public static String getGPS() {
        // Returns null until setGPSInfo has run.
        return Util.getApp().getSharedPreferences().getString(GPS, null);
    }

    public static String getCPSCity() {
        // The default here is the four-letter text "null", not a null reference, so an unset city
        // does not compare equal to null.
        return Util.getApp().getSharedPreferences().getString(GPSCITY, "null");
    }

    public static String getGpsAddress() {
        // Returns "" when unset, while getAddress below returns null.
        return Util.getApp().getSharedPreferences().getString(GPSADDRESS, "");
    }

    public static String getAddress() {
        return Util.getApp().getSharedPreferences().getString(ADDRESS, null);
    }
}
