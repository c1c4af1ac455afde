/*
 * Keeps one shared instance that holds the application context, answers connectivity queries on
 * demand through ConnectivityManager, and turns connectivity broadcasts into connected or
 * disconnected callbacks. The constructor hands its receiver to NetworkAvailabilityService for
 * registration. The receiver reads the listener field on each broadcast, so a listener set later
 * through SetListener still gets the events that follow.
 */
package id.idi.ekyc.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import id.idi.ekyc.listeners.OnNetworkStatusChangedListener;

public class NetworkService {

    private static NetworkService instance = null;

    private Context context = null;
    private NetworkAvailabilityService availabilityService;
    private OnNetworkStatusChangedListener listener = null;

    /**
     * The networkReceiver field initializer runs before this body, so the receiver passed for
     * registration is already built.
     */
    private NetworkService(Context activity) {
        context = activity.getApplicationContext();
        availabilityService = NetworkAvailabilityService.getInstance();
        availabilityService.registerNetworkAvailability(
                context, this.networkReceiver);
    }

    /**
     * Only the first call creates the instance and registers the receiver; later calls just swap
     * in the application context of the argument.
     */
    public static NetworkService Instance(Context context) {
        if (instance == null) {
            instance = new NetworkService(context.getApplicationContext());
        } else {
            // make sure we aren't leaking the activity context
            instance.updateContext(context.getApplicationContext());
        }

        return instance;
    }

    private void updateContext(Context context) {
        this.context = context.getApplicationContext();
    }


    public void SetListener(OnNetworkStatusChangedListener _listener) {
        this.listener = _listener;
    }

    public boolean checkConnection() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // test for connection
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // With no active network the result is null, which counts as disconnected.
        return (networkInfo != null && networkInfo.isConnected());
    }

    private BroadcastReceiver networkReceiver
            = new BroadcastReceiver() {
        // Starts false, so the first broadcast that does not report a loss is sent as connected,
        // even if the device was already online.
        private boolean wasConnected = false;
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while no listener is set are dropped and leave wasConnected
            // unchanged.
            if (null == listener) {
                return;
            }
            boolean isNetworkLost = intent.getBooleanExtra(
                    ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            if (isNetworkLost) {
                if (wasConnected) {
                    listener.OnNetworkChanged(false);
                }
                wasConnected = false;
            } else if (!wasConnected) {
                listener.OnNetworkChanged(true);
                wasConnected = true;
            }
        }
    };
}
