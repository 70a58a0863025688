package com.bravinix.unicorn.ui.chat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.adapter.PoiAdapter;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityChatMapBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A place to send in a chat: the map opens at the current location and lists the places around
 * its centre; picking one returns RESULT_OK with "lat", "lng", "name" and "address".
 */
public class ChatMapActivity extends BaseActivity<ActivityChatMapBinding> implements OnGetGeoCoderResultListener {

    private MapView mapView;
    private BaiduMap baiduMap;
    private GeoCoder geoCoder;
    private boolean isFirstLoc = true;
    private final List<PoiInfo> pois = new ArrayList<>();
    private PoiAdapter poiAdapter;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_chat_map;
    }

    @Override
    protected void initialization() {
        mapView = getBinding().mainBdmap;
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18).build()));
        baiduMap.setMyLocationEnabled(true);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {
            }

            @Override
            public void onMapStatusChange(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                if (status.target != null) {
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(status.target));
                }
            }
        });

        poiAdapter = new PoiAdapter(this, pois);
        getBinding().mainPois.setAdapter(poiAdapter);
        getBinding().mainPois.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoiInfo poi = pois.get(position);
                Intent intent = new Intent();
                intent.putExtra("lat", poi.location.latitude);
                intent.putExtra("lng", poi.location.longitude);
                intent.putExtra("name", poi.name);
                intent.putExtra("address", poi.address);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        } else {
            startGPS();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startGPS();
            } else {
                showToastDefault("您已拒绝GPS定位服务，无法获取地理位置, 请去安全中心开启");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void startGPS() {
        Util.getApp().startGPS(new MainApplication.GPSInterface() {
            @Override
            public void callBack(final BDLocation location) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLocation(location);
                    }
                });
            }
        });
    }

    private void showLocation(BDLocation location) {
        if (location == null || isFinishing()) {
            return;
        }
        baiduMap.setMyLocationData(new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(location.getDirection())
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build());
        // Only the first fix moves the map, so a later one does not undo the user's panning.
        if (isFirstLoc) {
            isFirstLoc = false;
            LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(here, 18.0f));
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(here));
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        pois.clear();
        if (result != null && result.getPoiList() != null) {
            pois.addAll(result.getPoiList());
        }
        poiAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        Util.getApp().stopGPS();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        geoCoder.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }
}
