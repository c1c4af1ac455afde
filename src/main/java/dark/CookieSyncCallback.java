/*
 * Callback that receives the domain whose session cookies have just been written.
 */
package dark;

public interface CookieSyncCallback {
    void onUrlReady(String domain);
}
