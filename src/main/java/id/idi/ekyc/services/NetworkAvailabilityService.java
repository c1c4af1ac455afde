/*
 * Hands out one lazily created instance, whose single method subscribes a caller's receiver to
 * CONNECTIVITY_ACTION on the caller's context; nothing here unregisters it.
 */
package id.idi.ekyc.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/** Registers receivers for the system's connectivity broadcasts. */
public class NetworkAvailabilityService {
    private static NetworkAvailabilityService instance;

    /**
     * Synchronized so that two threads calling it first at the same moment still share one
     * instance.
     */
    public static synchronized NetworkAvailabilityService getInstance() {
        if (instance == null) {
            instance = new NetworkAvailabilityService();
        }
        return instance;
    }

    public void registerNetworkAvailability(Context context, BroadcastReceiver receiver) {
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
