/*
 * Listens for Android connectivity broadcasts while started and calls the listener only when the
 * connected state flips. onStart records the current state and then registers the receiver, and
 * onStop unregisters it. The receiver compares the stored connected flag with a fresh check on
 * each broadcast.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.bumptech.glide.util.Preconditions;

final class NetworkMonitorImpl implements NetworkMonitor {
    boolean connected;
    private final Context context;
    final Listener listener;
    private boolean registered;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            // Keeping the old value means a broadcast that leaves the state unchanged produces no
            // callback.
            boolean z = NetworkMonitorImpl.this.connected;
            NetworkMonitorImpl networkMonitorImpl = NetworkMonitorImpl.this;
            networkMonitorImpl.connected = networkMonitorImpl.isConnected(context);
            if (z != NetworkMonitorImpl.this.connected) {
                NetworkMonitorImpl.this.listener.onConnectivityChanged(NetworkMonitorImpl.this.connected);
            }
        }
    };

    NetworkMonitorImpl(Context context, Listener listener) {
        // Using the application context means the registered receiver does not hold on to a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override // dark.LifecycleListener
    public void onStart() {
        register();
    }

    @Override // dark.LifecycleListener
    public void onStop() {
        unregister();
    }

    @Override // dark.LifecycleListener
    public void onDestroy() {
    }

    private void register() {
        if (this.registered) {
            return;
        }
        // Sampling the state before registering gives the first broadcast a baseline, so only a
        // real change is reported.
        this.connected = isConnected(this.context);
        try {
            this.context.registerReceiver(this.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            this.registered = true;
        } catch (SecurityException unused) {
        }
    }

    private void unregister() {
        // The flag avoids a second unregisterReceiver call, which Android rejects with an
        // IllegalArgumentException.
        if (!this.registered) {
            return;
        }
        this.context.unregisterReceiver(this.receiver);
        this.registered = false;
    }

    @SuppressLint({"MissingPermission"})
    boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = Preconditions.checkNotNull((ConnectivityManager) context.getSystemService("connectivity"));
        boolean z = false;
        NetworkInfo activeNetworkInfo;
        try {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (RuntimeException unused) {
            // If the system service throws, the device is treated as connected.
            return true;
        }
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.isConnected()) {
                z = true;
            }
        }
        return z;
    }
}
