/*
 * Lets the user pick a place under a fixed centre marker on a map and returns it to the caller. On
 * start it asks for coarse location permission. A location callback then centres the map on the
 * first fix, records position and city, and begins reverse geocoding. Each time the map stops
 * moving, the new centre is reverse geocoded and its nearby points fill the lower list. Typing
 * runs a city keyword search into a second list shown in its place. Tapping a nearby point turns
 * it into a PCDVO through MapUtils and finishes with RESULT_OK; tapping a search hit only moves
 * the map.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.adapter.PoiAdapter;
import com.bravinix.unicorn.adapter.PoiSearchAdapter;
import com.bravinix.unicorn.entity.PCDVO;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.MapUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.MoveLocationBinding;

import java.util.ArrayList;
import java.util.List;

public class MoveLocationActivity extends BaseActivity<MoveLocationBinding> implements
        OnGetGeoCoderResultListener {
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private ListView poisLL;
    private ListView searchPois;
    private ImageView delImg, centerImg;
    private RelativeLayout topRL;
    private EditText searchAddress;
    /**
     * Created on each location fix and replaced on every later one; while it is null, map
     * movements trigger no reverse geocoding.
     */
    private GeoCoder geoCoder;
    /**
     * Replaced on every non-empty keystroke in the search box, with the previous instance
     * destroyed first.
     */
    private PoiSearch poiSearch;
    private PoiAdapter poiAdapter;
    private PoiSearchAdapter poiSearchAdapter;
    /**
     * city is refreshed from each location fix and must be non-empty before any keyword search
     * runs.
     */
    private String from, city;
    /**
     * Holds the latest fix; it is still null when processLogic builds the search adapter, because
     * startLocation runs after that.
     */
    private LatLng locationLatLng;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * Makes the camera jump to the user's position happen once, so later fixes don't pull the map
     * away from where the user dragged it.
     */
    private boolean isFirstLoc = true;// 是否首次定位
    /**
     * Hits of the keyword search behind searchPois; changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<PoiInfo> poiSearchInfos = new ArrayList<>();
    /**
     * Nearby points of the map centre behind poisLL, filled by onGetReverseGeoCodeResult.
     */
    private List<PoiInfo> poiInfos = new ArrayList<>();

    @Override
    protected int inflateLayout() {
        return R.layout.move_location;
    }

    @Override
    protected void initialization() {
        new TitleBuilder(getActivity()).setTitleText("地点选择").setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
        centerImg = getBinding().centerImg;
        mMapView = getBinding().mainBdmap;
        mBaiduMap = mMapView.getMap();
        poisLL = getBinding().mainPois;
        topRL = getBinding().mainTopRL;
        searchAddress = getBinding().mainSearchAddress;
        searchPois = getBinding().mainSearchPois;
        from = getIntent().getStringExtra("from");
        // Listeners go on before processLogic, which starts location and may lead to the first
        // results.
        settOnItemListener();
        processLogic();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delImg:
                searchAddress.setText("");
                break;
        }
    }

    /**
     * The two lists act differently: a nearby point ends the screen with a result, while a search
     * hit only recentres the map. That recentring then triggers reverse geocoding, which refills
     * the nearby list.
     */
    protected void settOnItemListener() {
        poisLL.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoiInfo vo = (PoiInfo) parent.getItemAtPosition(position);
                // The conversion answers through a callback, so the activity finishes only there,
                // returning its own launching intent with the "pcd" extra attached.
                MapUtils.getPCDByLatLng(MoveLocationActivity.this, vo, new MapUtils.PCDInterface() {
                    @Override
                    public void callBack(PCDVO data) {
                        Intent intent = getIntent();
                        intent.putExtra("pcd", data);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });

            }
        });
        searchPois.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoiInfo vo = (PoiInfo) parent.getItemAtPosition(position);
                if (vo != null) {
                    // Zoom 18 matches the zoom set in processLogic; when the animation finishes,
                    // onMapStatusChangeFinish geocodes the new centre.
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(vo.location, 18.0f);
                    mBaiduMap.animateMapStatus(msu);

                    Util.hideKeyboard(getActivity());
                    poisLL.setVisibility(View.VISIBLE);
                    searchPois.setVisibility(View.GONE);
                }
            }
        });
    }

    protected void processLogic() {
        //调整图片位置
        int btpH = BitmapFactory.decodeResource(getResources(), R.mipmap.baidumap_ico_poi_on).getHeight();
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pads the marker's bottom by half the icon height plus 20 px, so its tip sits at the map
        // centre rather than its middle; a 60 px icon gets 50 px.
        centerImg.setPadding(0, 0, 0, btpH / 2 + 20);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        centerImg.setLayoutParams(params);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);

        MapStatus mMapStatus = new MapStatus.Builder().zoom(18).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // Runs when a drag or animation ends; the map centre is the chosen spot, so its
            // surroundings are reverse geocoded into the nearby list.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                LatLng cenpt = mapStatus.target;
                // Skipped before the first fix, since geoCoder is null until startGPS's callback
                // creates it.
                if (geoCoder != null)
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(cenpt));
            }
        });
        // 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）
        mBaiduMap.setMyLocationEnabled(true);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // NORMAL mode draws the user's position without moving the camera; true enables direction,
        // and null keeps the default marker icon.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                mCurrentMode, true, null));
        // The null checks make sure each adapter is built only once.
        if (poiSearchAdapter == null) {
            poiSearchAdapter = new PoiSearchAdapter(this, poiSearchInfos, locationLatLng);
            searchPois.setAdapter(poiSearchAdapter);
        }
        if (poiAdapter == null) {
            poiAdapter = new PoiAdapter(this, poiInfos);
            poisLL.setAdapter(poiAdapter);
        }
        startLocation();
    }

    /**
     * On API 23 and up coarse location is a runtime permission; request code 1 is matched in
     * onRequestPermissionsResult. Below that, startGPS is called directly.
     */
    private void startLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasLocationPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            } else {
                startGPS();
            }
        } else {
            startGPS();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial, and a toast explains that no location is available.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startGPS();
                } else {
                    showToastDefault("您已拒绝GPS定位服务，无法获取地理位置, 请去安全中心开启");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The callback body is written to run on every fix. Only the first moves the map, while each
     * run updates locationLatLng and city and replaces geoCoder.
     */
    void startGPS() {
        Util.getApp().startGPS(new MainApplication.GPSInterface() {
            @Override
            public void callBack(BDLocation location) {

                // Returns at once on a null fix, so nothing changes for it.
                if (location == null || mBaiduMap == null) {
                    return;
                }
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                                // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
                if (isFirstLoc) {
                    isFirstLoc = false;
                    // Centres on the fix at zoom 18; the resulting status-change end also feeds
                    // onMapStatusChangeFinish, once geoCoder exists.
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                            location.getLongitude()), 18.0f);
                    mBaiduMap.animateMapStatus(msu);
                }
                locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                city = location.getCity();
                // The search watcher is attached once, on the first fix, while geoCoder is still null.
                if (geoCoder == null)
                searchAddress.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Emptying the box brings back the nearby list and hides the keyboard.
                        if (StringUtils2.isEmpty(s.toString())) {
                            Util.hideKeyboard(getActivity());
                            poisLL.setVisibility(View.VISIBLE);
                            searchPois.setVisibility(View.GONE);
                        } else {
                            // Without a city the search cannot be scoped, so a dialog is shown and
                            // no search starts; the typed text stays.
                            if (StringUtils2.isEmpty(city)) {
                                showBaseDialog("提示", "定位未完成，无法搜索", null, false, true, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                return;
                            }
                            searchPois.setVisibility(View.VISIBLE);
                            poisLL.setVisibility(View.GONE);
                            // Only the newest PoiSearch stays alive; onDestroy releases the last
                            // one.
                            if (poiSearch != null)
                                poiSearch.destroy();
                            poiSearch = PoiSearch.newInstance();
                            PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption();
                            poiCitySearchOption.keyword(s.toString());
                            poiCitySearchOption.city(city);
                            // Only the first page of at most 10 hits is requested per keyword.
                            poiCitySearchOption.pageCapacity(10);
                            poiCitySearchOption.pageNum(1);

                            poiSearch.searchInCity(poiCitySearchOption);
                            poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
                                @Override
                                public void onGetPoiResult(PoiResult poiResult) {
                                    // Old hits are cleared before new ones are added, so a keyword
                                    // with no matches shows an empty list rather than the previous
                                    // keyword's hits.
                                    if (!poiSearchInfos.isEmpty()) {
                                        poiSearchInfos.clear();
                                        poiSearchAdapter.notifyDataSetChanged();
                                    }
                                    if (poiResult != null && poiResult.getAllPoi() != null && !poiResult.getAllPoi().isEmpty()) {
                                        poiSearchInfos.addAll(poiResult.getAllPoi());
                                        poiSearchAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                                }

                                @Override
                                public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

                                }
                            });
                        }
                    }
                });
                // Each fix replaces the geocoder and first geocodes the fix itself; results come
                // back to this activity's onGetReverseGeoCodeResult.
                if (geoCoder != null)
                    geoCoder.destroy();
                geoCoder = GeoCoder.newInstance();
                ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                reverseGeoCodeOption.location(new LatLng(location.getLatitude(), location.getLongitude()));
                geoCoder.reverseGeoCode(reverseGeoCodeOption);
                geoCoder.setOnGetGeoCodeResultListener(MoveLocationActivity.this);
            }
        });
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Unlike the search list, a null or empty point list leaves the previous nearby points on
        // screen.
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.getPoiList() != null && !reverseGeoCodeResult.getPoiList().isEmpty()) {
            if (!poiInfos.isEmpty()) {
                poiInfos.clear();
            }
            poiInfos.addAll(reverseGeoCodeResult.getPoiList());
            // The list is replaced whole, so repeated geocodes of the same centre do not add
            // duplicates.
            poiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        // The MapView is told about resume before the activity's own resume.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Stops location updates while hidden; onRestart calls startLocation again, which
        // re-checks permission. isFirstLoc stays false, so returning does not recentre the map.
        Util.getApp().stopGPS();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        startLocation();
    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        if (mBaiduMap != null)
            mBaiduMap.setMyLocationEnabled(false);
        if (geoCoder != null)
            geoCoder.destroy();
        if (poiSearch != null)
            poiSearch.destroy();
        // Nulled after onDestroy so the map view is not used again by this activity.
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }
}
