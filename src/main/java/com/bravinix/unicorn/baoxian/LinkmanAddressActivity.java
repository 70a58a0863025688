/*
 * Builds a province, city and district cascade from the MapUtils data and keeps the three wheels
 * and the region preview in step. Moving the province wheel refills the cities and, through
 * fillCities, the districts; moving the city wheel refills the districts. Each refill ends in
 * showRegion, so the preview follows the wheels. The three item lists are shared state read by
 * item() and region(), so each list is refilled before its wheel's adapter is swapped, because
 * swapping can fire listeners that read them.
 */
package com.bravinix.unicorn.baoxian;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bravinix.unicorn.datepicker.wheel.OnWheelChangedListener;
import com.bravinix.unicorn.datepicker.wheel.WheelView;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.MapUtils;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityLinkmanAddressBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * The claim's contact address: province, city and district on three wheels plus the street
 * address typed in. Confirming returns RESULT_OK with extra "address" (region then street, e.g.
 * "北京市北京市东城区 XX路1号"); cancelling returns nothing.
 */
public class LinkmanAddressActivity extends BaseActivity<ActivityLinkmanAddressBinding> {

    /**
     * Province name to its cities, and each city to its district names; it is filled once in
     * initialization and only read afterwards.
     */
    private Map<String, Map<String, List<String>>> pcd;
    private final List<String> provinces = new ArrayList<>();
    private final List<String> cities = new ArrayList<>();
    private final List<String> districts = new ArrayList<>();
    private WheelView provinceWheel, cityWheel, districtWheel;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_linkman_address;
    }

    @Override
    protected void initialization() {
        provinceWheel = getBinding().idProvince;
        cityWheel = getBinding().idCity;
        districtWheel = getBinding().idDistrict;

        // The province order on the wheel is the key order of the map MapUtils returns.
        pcd = MapUtils.getPCDMap(MapUtils.initProvinceDatas(this));
        provinces.addAll(pcd.keySet());
        provinceWheel.setViewAdapter(wheelAdapter(provinces));
        provinceWheel.setVisibleItems(5);
        cityWheel.setVisibleItems(5);
        districtWheel.setVisibleItems(5);
        // Fills the city and district wheels for the first province before any listener is added,
        // so this first fill does not depend on them.
        fillCities();

        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                fillCities();
            }
        });
        cityWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                fillDistricts();
            }
        });
        districtWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                showRegion();
            }
        });

        getBinding().tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        getBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Rebuilds the city list for the current province; an empty province list leaves the city and
     * district wheels empty.
     */
    private void fillCities() {
        cities.clear();
        String province = item(provinces, provinceWheel);
        if (province != null) {
            cities.addAll(pcd.get(province).keySet());
        }
        cityWheel.setViewAdapter(wheelAdapter(cities));
        // The wheel notifies listeners only when its item really changes, so fillDistricts is
        // called directly below for the case where it was already on 0.
        cityWheel.setCurrentItem(0);
        fillDistricts();
    }

    private void fillDistricts() {
        districts.clear();
        String province = item(provinces, provinceWheel);
        String city = item(cities, cityWheel);
        if (province != null && city != null) {
            // The city came from this province's own key set, so both lookups find an entry.
            districts.addAll(pcd.get(province).get(city));
        }
        districtWheel.setViewAdapter(wheelAdapter(districts));
        districtWheel.setCurrentItem(0);
        showRegion();
    }

    private void showRegion() {
        getBinding().selectResultTV.setText(region());
    }

    /**
     * Joins the chosen names with no separator and skips any wheel whose list is empty, so a city
     * with no districts gives province plus city only.
     */
    private String region() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{item(provinces, provinceWheel), item(cities, cityWheel), item(districts, districtWheel)}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    private ArrayWheelAdapter<String> wheelAdapter(List<String> items) {
        return new ArrayWheelAdapter<>(this, items.toArray(new String[0]));
    }

    private static String item(List<String> list, WheelView wheel) {
        int index = wheel.getCurrentItem();
        // An index outside the list, such as index 0 on an empty list, gives null instead of an
        // exception.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void confirm() {
        String region = region();
        String street = getBinding().inputAddressET.getText().toString().trim();
        if (TextUtils.isEmpty(region)) {
            showToastDefault("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(street)) {
            showToastDefault("请输入详细地址");
            return;
        }
        Intent intent = new Intent();
        // One space separates the region from the street, which has already been trimmed.
        intent.putExtra("address", region + " " + street);
        setResult(RESULT_OK, intent);
        finish();
    }
}
