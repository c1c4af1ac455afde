/*
 * Returns the telephony device identifier, or null when the READ_PHONE_STATE permission has not
 * been granted.
 */
package dark

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

class DeviceIdProvider(private val context: Context) {

    /**
     * The lint warning is suppressed because the permission check goes through PermissionUtils
     * rather than a direct call lint can follow.
     */
    @SuppressLint("MissingPermission")
    fun getDeviceId2(): String? {
        return if (PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
        } else {
            null
        }
    }

}
