// Stand-in for the Baidu map SDK's map state (the SDK is served by no registry): the centre and zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    /** The map's centre; null until the map has been moved to a place. */
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static class Builder {
        private float zoom = Float.NaN;

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /** Applied, the status keeps the map's centre, and its zoom when none was set. */
        public MapStatus build() {
            return new MapStatus(null, zoom);
        }
    }
}
