package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's MapStatusUpdate (no map is drawn): a change of the map's
 * status, either a whole new status or a new centre.
 */
public final class MapStatusUpdate {

    final MapStatus status;
    final LatLng target;

    MapStatusUpdate(MapStatus status, LatLng target) {
        this.status = status;
        this.target = target;
    }

    MapStatus applyTo(MapStatus current) {
        if (status != null) {
            return new MapStatus.Builder(status).target(status.target != null ? status.target : current.target).build();
        }
        return new MapStatus.Builder(current).target(target).build();
    }
}
