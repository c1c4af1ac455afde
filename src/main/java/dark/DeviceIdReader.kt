package dark

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import android.telephony.TelephonyManager

/**
 * Reads device ID from the system
 * @property context The context object to access the system services
 */
class DeviceIdReader(private val context: Context) {

    /**
     * Retrieves the device ID if permissions are granted and the device is running Android Pie or below
     * @return The device ID or null
     */
    fun getDeviceId(): String? {
        // Returns null unless the permission is granted and the API level is 28 (Pie) or lower, so
        // newer devices always get null.
        return if (hasReadPhoneStatePermission(context) && isLegacyApi()) {
            readDeviceId(context)
        } else {
            null
        }
    }

    /**
     * Checks if the device is running Android Pie or below
     * @return A boolean indicating whether the device is running Android Pie or below
     */
    private fun isLegacyApi(): Boolean {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
    }

    /**
     * Checks if the READ_PHONE_STATE permission is granted
     * @param context The context object used for the permission check
     * @return A boolean indicating whether the READ_PHONE_STATE permission is granted
     */
    private fun hasReadPhoneStatePermission(context: Context): Boolean {
        // Any result other than PERMISSION_GRANTED counts as not granted.
        return ContextCompat.checkSelfPermission(
            context,
            permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Reads the device ID using the TelephonyManager
     * @param context The context object to access the system services
     * @return The device ID or null
     */
    @SuppressLint("MissingPermission")
    private fun readDeviceId(context: Context): String? {
        // The non-null cast throws if the system returns no telephony service.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The lint suppression relies on the only caller checking READ_PHONE_STATE first.
        return telephonyManager.deviceId
    }
}
