/*
 * Single-callback interface; implementers receive each status object passed to onStatus.
 */
package dark;

public interface RouteStatusListener {
    void onStatus(com.google.android.libraries.navigation.internal.wi.ao status);
}
