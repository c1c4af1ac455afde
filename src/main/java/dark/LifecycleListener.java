/*
 * Start, stop and destroy callbacks; NetworkMonitorImpl uses them to register and unregister its
 * receiver.
 */
package dark;

public interface LifecycleListener {
    void onDestroy();

    void onStart();

    void onStop();
}
