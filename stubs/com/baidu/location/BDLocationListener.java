package com.baidu.location;

/** Stand-in for the Baidu location SDK's listener: one call per location result. */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
