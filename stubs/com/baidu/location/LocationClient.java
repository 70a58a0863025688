// Stand-in for the Baidu location SDK's client (the SDK is served by no registry): it takes fixes
// from Android's LocationManager (the last known fix of the GPS and network providers at start and
// on requestLocation, then their updates) and hands each one, as a BDLocation, to the registered
// listeners on the main thread. Without any fix it reports nothing. Under Robolectric a run sets the
// location with ShadowLocationManager (setProviderEnabled, simulateLocation / setLastKnownLocation).
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        long interval = Math.max(option.scanSpan, 1000);
        for (String provider : PROVIDERS) {
            try {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, interval, 0f, updates, Looper.getMainLooper());
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: this source gives no fixes
            }
        }
        requestLocation();
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        locationManager.removeUpdates(updates);
    }

    /** Reports the newest last known fix again, if there is one. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        Location best = null;
        for (String provider : PROVIDERS) {
            try {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider
            }
        }
        if (best != null) {
            final Location fix = best;
            main.post(new Runnable() {
                @Override
                public void run() {
                    deliver(fix);
                }
            });
        }
        return 0;
    }

    private void deliver(Location fix) {
        if (!started || fix == null) {
            return;
        }
        BDLocation location = new BDLocation(fix);
        for (BDLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(location);
        }
    }
}
