package dark;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells a screen, on each connectivity change, that the connection is down with mobile data
 * switched off, or that location is off.
 */
public class SystemStateReceiver extends BroadcastReceiver {
    private final StateListener listener;
    private final DeviceInfo3 deviceInfo;

    public SystemStateReceiver(StateListener listener, DeviceInfo3 deviceInfo) {
        this.listener = listener;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!deviceInfo.isNetworkConnected() && !deviceInfo.isMobileDataEnabled()) {
            listener.onDataRoamingDisabled();
        }
        if (!deviceInfo.isGpsEnabled()) {
            listener.onLocationDisabled();
        }
    }

    public interface StateListener {
        void onDataRoamingDisabled();

        void onLocationDisabled();
    }
}
