package app.util;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one location client (Baidu): high accuracy with the address, a request every second
 * while started. Screens register a LocationHelper, start it, and stop it when done.
 */
public class TimerHelper {

    private final LocationClient client;

    public TimerHelper(Context context) {
        client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setScanSpan(1000);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedAddress(true);
        client.setLocOption(option);
    }

    public void registerListener(LocationHelper listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(LocationHelper listener) {
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
