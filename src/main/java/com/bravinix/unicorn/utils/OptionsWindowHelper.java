package com.bravinix.unicorn.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.CharacterPickerWindow;

/**
 * Builds the province / city / district picker popup from the nested map of MapUtils.getPCDMap.
 */
public class OptionsWindowHelper {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(String province, String city, String district);
    }

    /**
     * A popup with three linked wheels over the map's provinces, their cities and the cities'
     * districts; 确定 hands the three chosen names to the listener. A place with nothing under it
     * gets one empty entry, so every wheel always has an item.
     */
    public static CharacterPickerWindow builder(Activity activity, Map<String, Map<String, List<String>>> pcdMap,
                                                final OnOptionsSelectListener listener) {
        final List<String> provinces = new ArrayList<>();
        final List<List<String>> cities = new ArrayList<>();
        final List<List<List<String>>> districts = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<String>>> province : pcdMap.entrySet()) {
            List<String> cityNames = new ArrayList<>();
            List<List<String>> cityDistricts = new ArrayList<>();
            for (Map.Entry<String, List<String>> city : province.getValue().entrySet()) {
                cityNames.add(city.getKey());
                cityDistricts.add(city.getValue().isEmpty() ? Collections.singletonList("") : city.getValue());
            }
            if (cityNames.isEmpty()) {
                cityNames.add("");
                cityDistricts.add(Collections.singletonList(""));
            }
            provinces.add(province.getKey());
            cities.add(cityNames);
            districts.add(cityDistricts);
        }
        CharacterPickerWindow window = new CharacterPickerWindow(activity);
        window.getPickerView().setPicker(provinces, cities, districts);
        window.setOnOptionsSelectListener(new CharacterPickerWindow.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                if (listener != null && option1 < provinces.size()) {
                    listener.onOptionsSelect(provinces.get(option1),
                            cities.get(option1).get(option2),
                            districts.get(option1).get(option2).get(option3));
                }
            }
        });
        return window;
    }
}
