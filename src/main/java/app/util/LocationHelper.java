package app.util;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * A location listener that tells a fix (GPS, network or offline result) from a failure: a fix
 * goes to onReceiveLocation, anything else to onLocationFailed.
 */
public class LocationHelper implements BDLocationListener {

    public interface LocationListener {
        void onLocationFailed();

        void onReceiveLocation(BDLocation location);
    }

    private static final int TYPE_OFFLINE_LOCATION = 66;

    private final LocationListener listener;

    public LocationHelper(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation
                || location.getLocType() == BDLocation.TypeNetWorkLocation
                || location.getLocType() == TYPE_OFFLINE_LOCATION)) {
            listener.onReceiveLocation(location);
        } else {
            listener.onLocationFailed();
        }
    }
}
