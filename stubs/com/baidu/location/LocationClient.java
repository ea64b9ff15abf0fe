package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient (the SDK needs native code and Baidu's
 * servers, neither of which is here). Each start() reports one result to the registered listeners
 * on the main thread: the platform's last known GPS (else network) location as a GPS (network)
 * fix, its city taken from the location's "city" extra (there is no reverse geocoding here); with
 * no known location or no location permission, a {@link BDLocation#TypeServerError} result with no
 * city and no coordinates. Nothing is repeated at the scan span.
 */
public class LocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Context context;

    public LocationClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        started = true;
        mainHandler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation fix = lastKnownFix();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        });
    }

    private BDLocation lastKnownFix() {
        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeServerError);
        if (context == null) {
            return fix;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location last = gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last != null) {
                fix.setLocType(gps != null ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
                fix.setLatitude(last.getLatitude());
                fix.setLongitude(last.getLongitude());
                fix.setCity(last.getExtras() == null ? null : last.getExtras().getString("city"));
            }
        } catch (SecurityException e) {
            // no location permission: no fix
        }
        return fix;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
