// Stand-in for the Baidu map SDK's map controller (the SDK is served by no registry): it keeps the
// map's centre and zoom and the "my location" point, redraws its MapView, and tells the status
// listener about each change (start, change, finish). setMapStatus applies at once; animateMapStatus
// finishes on the main thread, as an animation would.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MapStatus status = new MapStatus(null, 12f);
    private OnMapStatusChangeListener listener;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        MapStatus next = update.applyTo(status);
        notifyStart();
        moveTo(next);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        final MapStatus next = update.applyTo(status);
        notifyStart();
        main.post(new Runnable() {
            @Override
            public void run() {
                moveTo(next);
            }
        });
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The stand-in draws "my location" one way only: a dot with its accuracy circle. */
    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    void notifyStart() {
        if (listener != null) {
            listener.onMapStatusChangeStart(status);
        }
    }

    /** Moves without finishing (a drag in progress). */
    void moveDuring(MapStatus next) {
        status = next;
        view.invalidate();
        if (listener != null) {
            listener.onMapStatusChange(status);
        }
    }

    void notifyFinish() {
        if (listener != null) {
            listener.onMapStatusChangeFinish(status);
        }
    }

    private void moveTo(MapStatus next) {
        moveDuring(next);
        notifyFinish();
    }
}
