/*
 * Keeps the access token and its expiry time in the private preferences file publiceSet and
 * answers whether the token is still usable. setToken writes both values in one edit. getToken
 * returns the stored token only while TokenParser accepts it together with its expiry, and
 * isTokenBefore builds on getToken.
 */
package com.bravinix.unicorn.baoxian.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravinix.unicorn.utils.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SPUtils2 {

    private static final String TOKENOUTDATE = "TOkenoutdate";
    public final static String PUBLICSET = "publiceSet";
    private static final String TOKEN = "token";

    /**
     * 判断Token是否过期
     *
     * @return false为已经过期
     */
    public static boolean isTokenBefore() {
        // True only when getToken gives a non-empty token and the current time is before the
        // stored expiry. Because getToken already drops tokens that expire within 120 seconds, an
        // expiry of 10:00:00 checked at 09:59:00 gives false. A malformed expiry string also gives
        // false.
        boolean isbefore = false;
        try {
            if (SPUtils2.getToken() != null && !SPUtils2.getToken().equals("")) {
                Date date1 = new Date();
                System.out.println("当前时间" + date1 + "-----" + SPUtils2.getTokenTime());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1 = format.parse(SPUtils2.getTokenTime());
                if (date1.getTime() - d1.getTime() < 0) {
                    System.out.println("Toeknis未过期");
                    isbefore = true;
                }
            } else {
                System.out.print("Token值为空");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isbefore;
    }

    /*
     * 保存token
     */
    public static void setToken(String token, String times) {
        SharedPreferences sharedpre = Util.getApp().getSharedPreferences(PUBLICSET, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedpre.edit();
        edit.putString(TOKEN, token);
        edit.putString(TOKENOUTDATE, times);
        // commit writes synchronously, so a getToken call made right after sees the new values.
        edit.commit();
    }

    public static String getToken() {
        SharedPreferences sharedpre = Util.getApp().getSharedPreferences(PUBLICSET, Context.MODE_PRIVATE);
        String token = sharedpre.getString(TOKEN, null);

        // The stored entry stays in place; only the returned value becomes null once TokenParser
        // rejects it.
        if(token != null && TokenParser.isTokenValid(token, getTokenTime()) == false) {
            token = null;
        }

        return token;
    }

    public static String getTokenTime() {
        SharedPreferences sharedpre = Util.getApp().getSharedPreferences(PUBLICSET, Context.MODE_PRIVATE);
        String expireTime = sharedpre.getString(TOKENOUTDATE, null);
        return expireTime;
    }
}
