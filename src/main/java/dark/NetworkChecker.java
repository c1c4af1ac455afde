/*
 * Answers questions about the device's connection, carrier and GPS provider by fetching the system
 * service on each call, so every answer reflects the moment of the call. The connection checks
 * share one lookup of the active network, and a missing service or network reads as not connected,
 * an empty name or GPS off.
 */
package dark;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/** Reads the device's connection, carrier and GPS state. */
public class NetworkChecker {
    private final Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public boolean isConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public boolean isWifiConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isMobileConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** Wi-Fi, or a mobile network of 3G or better. */
    public boolean isConnectedFast() {
        NetworkInfo info = activeNetwork();
        // A network that is present but not connected counts as slow, Wi-Fi included.
        if (info == null || !info.isConnected()) {
            return false;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        // On mobile, the 2G subtypes listed below count as slow; any other subtype, unknown or
        // newer ones included, counts as fast.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return false;
            default:
                return true;
        }
    }

    /** "WIFI", "MOBILE" and so on; empty when there is no connection. */
    public String getConnectionName() {
        NetworkInfo info = activeNetwork();
        // The type name comes back even when the network is not connected; only a missing network
        // gives the empty string.
        return info == null ? "" : info.getTypeName();
    }

    public String getCarrierName() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service gives the empty string rather than null.
        return manager == null ? "" : manager.getNetworkOperatorName();
    }

    public boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
