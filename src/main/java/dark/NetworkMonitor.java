/*
 * Connectivity monitor driven by lifecycle callbacks that reports changes through Listener.
 */
package dark;

public interface NetworkMonitor extends LifecycleListener {

    public interface Listener {
        void onConnectivityChanged(boolean z);
    }
}
