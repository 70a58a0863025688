// Stand-in for the Baidu map SDK's map view (the SDK is served by no registry). It draws no map
// tiles: a plain surface with a grid, the centre's coordinates and zoom, and the "my location" dot.
// Dragging it pans the map's centre, which the BaiduMap reports to its status listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.LocalGeo;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE4, 0xEE, 0xD8));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Does nothing in this stub, which draws no zoom buttons; in the Baidu MapView, false hides
     * its zoom controls.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * Ignored in this stub, which draws no scale bar; the Baidu MapView shows or hides one with
     * this call.
     */
    public void showScaleControl(boolean show) {
    }

    /**
     * These three lifecycle calls do nothing in this stub. The Baidu MapView needs them from the
     * host activity to resume, pause and release its map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Ground metres per screen pixel at the map's zoom and latitude. */
    private double metresPerPixel(MapStatus s) {
        double lat = s.target == null ? 0 : s.target.latitude;
        return 156543.03 * Math.cos(Math.toRadians(lat)) / Math.pow(2, s.zoom) / getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MapStatus s = map.getMapStatus();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = s.target != null;
                if (dragging) {
                    map.notifyStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    double mpp = metresPerPixel(s);
                    LatLng t = LocalGeo.offset(s.target.latitude, s.target.longitude,
                            (event.getY() - lastY) * mpp, -(event.getX() - lastX) * mpp);
                    lastX = event.getX();
                    lastY = event.getY();
                    map.moveDuring(new MapStatus(t, s.zoom));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.notifyFinish();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        float step = 48 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.rgb(0xC8, 0xD6, 0xBC));
        paint.setStrokeWidth(1);
        for (float x = 0; x < w; x += step) canvas.drawLine(x, 0, x, h, paint);
        for (float y = 0; y < h; y += step) canvas.drawLine(0, y, w, y, paint);

        MapStatus s = map.getMapStatus();
        paint.setColor(Color.rgb(0x33, 0x33, 0x33));
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        String centre = s.target == null ? "—" : String.format("%.5f, %.5f", s.target.latitude, s.target.longitude);
        canvas.drawText(centre + "  zoom " + Math.round(s.zoom), 8, paint.getTextSize() + 8, paint);

        MyLocationData me = map.getLocationData();
        if (map.isMyLocationEnabled() && me != null && s.target != null) {
            double mpp = metresPerPixel(s);
            double north = (me.latitude - s.target.latitude) * 111320d;
            double east = (me.longitude - s.target.longitude) * 111320d * Math.cos(Math.toRadians(me.latitude));
            float x = (float) (w / 2 + east / mpp), y = (float) (h / 2 - north / mpp);
            paint.setColor(Color.argb(0x40, 0x1E, 0x6F, 0xD9));
            canvas.drawCircle(x, y, (float) Math.max(me.accuracy / mpp, 12), paint);
            paint.setColor(Color.rgb(0x1E, 0x6F, 0xD9));
            canvas.drawCircle(x, y, 6 * getResources().getDisplayMetrics().density, paint);
        }
    }
}
