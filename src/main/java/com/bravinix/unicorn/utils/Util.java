package com.bravinix.unicorn.utils;

import android.app.Activity;
import android.view.View;

import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.entity.base.CodeName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * App-wide helpers: the application instance, the login state, the keyboard and a few small
 * conversions used by adapters and screens.
 */
public class Util {

    private static MainApplication app;
    private static final Random RANDOM = new Random();

    /**
     * MainApplication registers itself here in onCreate, before any screen runs.
     */
    public static void setApp(MainApplication application) {
        app = application;
    }

    public static MainApplication getApp() {
        return app;
    }

    public static boolean isLogin() {
        return app != null && app.isLogin();
    }

    /**
     * The package the app runs under, which is the application id the service intents target.
     */
    public static String getApplicationId() {
        return app.getPackageName();
    }

    /**
     * Hides the soft keyboard of the focused view, if any.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        DeviceUtils.hideInputSoftFromWindowMethod(activity, view);
    }

    /**
     * The token of a token request: the result's data, either as text or as {"token": ...}.
     */
    public static String tokenOf(Object data) {
        if (data instanceof Map) {
            Object token = ((Map<?, ?>) data).get("token");
            return token == null ? null : token.toString();
        }
        return data == null ? null : data.toString();
    }

    /**
     * A random number from min to max, both included.
     */
    public static int getRandom(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * The id of a picture resource named by the server (mipmap first, then drawable), 0 if absent.
     */
    public static int getResource(String imgName) {
        if (imgName == null) {
            return 0;
        }
        int id = IdentifierUtil.getResId(app, "mipmap", imgName);
        return id != 0 ? id : IdentifierUtil.getResId(app, "drawable", imgName);
    }

    /**
     * The image URLs of a picture grid, in order.
     */
    public static List<String> getStringDate(List<CodeName> list) {
        ArrayList<String> urls = new ArrayList<>();
        if (list != null) {
            for (CodeName codeName : list) {
                urls.add(codeName.getName());
            }
        }
        return urls;
    }

    /**
     * Splits a ';'-separated list of image URLs into grid items: the code is the position, the
     * name the URL. Empty entries are skipped.
     */
    public static List<CodeName> setDate(String imgs) {
        List<CodeName> list = new ArrayList<>();
        if (imgs != null) {
            for (String url : imgs.split(";")) {
                if (!url.trim().isEmpty()) {
                    list.add(new CodeName(String.valueOf(list.size()), url.trim()));
                }
            }
        }
        return list;
    }
}
