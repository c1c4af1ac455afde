/*
 * Callback interface with a single onDestroy teardown hook.
 */
package dark;

public interface ChatLifecycleListener {
    void onDestroy();
}
