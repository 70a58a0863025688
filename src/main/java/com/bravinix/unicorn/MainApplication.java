package com.bravinix.unicorn;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.bravinix.unicorn.entity.Dictionary;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.volunteer.up.R;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongIM;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: sets up the libraries the app uses, holds the app-wide state (the logged-in
 * volunteer, the dictionary cache, the two preference stores) and runs the location client whose
 * fixes every screen reads through SPUtils.
 */
public class MainApplication extends Application {

    private static final String SETTINGS = "upSettings";
    private static final String PERSONAL = "upPersonal";

    private Volunteer volunteer;
    private Dictionary dictionary;
    private LocationClient locationClient;
    private GPSInterface gpsInterface;
    private int[] listImageSize;

    /**
     * Receives each location fix; it may be called off the UI thread.
     */
    public interface GPSInterface {
        void callBack(BDLocation bdLocation);
    }

    public static MainApplication from(Context context) {
        return (MainApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Util.setApp(this);
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build());
        Logger.init("UP").methodCount(1).logLevel(LogLevel.FULL);
        RongIM.init(this);
        SDKInitializer.initialize(this);
        initLocation();
        volunteer = SPUtils.getVolunteer();
    }

    private void initLocation() {
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }
                String province = location.getProvince();
                String city = location.getCity();
                // A municipality is its own province: name it once.
                String area = join(province != null && province.equals(city) ? null : province, city, location.getDistrict());
                SPUtils.setGPSInfo(location.getLatitude(), location.getLongitude(), location.getCity(), area, location.getAddrStr());
                GPSInterface callback = gpsInterface;
                if (callback != null) {
                    callback.callBack(location);
                }
            }
        });
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /**
     * Starts locating (or asks for a new fix when already running); each fix is saved through
     * SPUtils and then handed to the callback, which replaces any earlier one.
     */
    public void startGPS(GPSInterface gpsInterface) {
        this.gpsInterface = gpsInterface;
        if (locationClient.isStarted()) {
            locationClient.requestLocation();
        } else {
            locationClient.start();
        }
    }

    public void stopGPS() {
        gpsInterface = null;
        locationClient.stop();
    }

    public boolean isLogin() {
        return volunteer != null || SPUtils.getVolunteer() != null;
    }

    public void setVolunteer(Volunteer volunteer) {
        this.volunteer = volunteer;
    }

    public Dictionary getDictionary() {
        return dictionary;
    }

    public void setDictionary(Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    /**
     * App-wide settings: first-run flags, the location, the org refresh flag.
     */
    public SharedPreferences getSharedPreferences() {
        return getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }

    /**
     * The logged-in user's data (volunteer, insurance, chat token); cleared on logout.
     */
    public SharedPreferences getPersonalSharedPreferences() {
        return getSharedPreferences(PERSONAL, Context.MODE_PRIVATE);
    }

    /**
     * Width and height in pixels of a recruitment picture in the home list (full width less the
     * item padding, 160dp high).
     */
    public int[] getRecruitingSize() {
        return listImageSize();
    }

    /**
     * Width and height in pixels of a topic picture in the home list: the same as a recruitment's.
     */
    public int[] getTopicSize() {
        return listImageSize();
    }

    private int[] listImageSize() {
        if (listImageSize == null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            listImageSize = new int[]{dm.widthPixels - (int) (24 * dm.density), (int) (160 * dm.density)};
        }
        return listImageSize;
    }
}
