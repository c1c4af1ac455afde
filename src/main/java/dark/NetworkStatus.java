/*
 * The three phases a NetworkState reports: in progress, finished, or failed.
 */
package dark;

public enum NetworkStatus {
   LOADING,
   SUCCESS,
   FAILED;
}
