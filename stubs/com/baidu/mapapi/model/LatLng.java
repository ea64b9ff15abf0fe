package com.baidu.mapapi.model;

/**
 * Stand-in for the Baidu map SDK's LatLng (the SDK needs native code and is not used here): a
 * latitude and longitude.
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
