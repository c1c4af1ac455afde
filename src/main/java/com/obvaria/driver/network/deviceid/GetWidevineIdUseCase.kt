/*
 * Reads the device unique id property from MediaDrm for the scheme UUID, Base64-encodes it and
 * caches it on the instance. A failure is reported wrapped in DrmException and yields null. The
 * MediaDrm object is freed in a finally block, using the call that matches the API level.
 */
package com.obvaria.driver.network.deviceid

import android.media.MediaDrm
import android.os.Build
import android.util.Base64
import dark.ErrorReporter
import java.util.UUID

class GetWidevineIdUseCase {

    private var widevineId: String? = null

    // Widevine DRM scheme UUID
    private val widevineUuid :UUID= UUID(-1301668207276963122L, -6645017420763422227L)

    class DrmException(private val parentException: Exception) : Exception() {
        override val message: String
            get() {
                // The message combines the wrapped exception's class name and message.
                return "Widevine lookup failure: Type: ${parentException.javaClass.simpleName} Message: ${parentException.message}"
            }
    }

    fun getWidevineId(): String? {
        // A null or empty cache triggers a new read, so a failed lookup is retried on the next
        // call instead of being cached.
        if (widevineId.isNullOrEmpty()) {
            widevineId = readWidevineId()
        }
        return widevineId
    }

    private fun readWidevineId(): String? {

        var mediaDrm: MediaDrm? = null
        return try {
            mediaDrm = MediaDrm(widevineUuid)

            // trim removes the trailing newline that Base64.DEFAULT appends.
            widevineId = Base64.encodeToString(
                mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID),
                Base64.DEFAULT
            ).trim()

            widevineId
        } catch (exception: Exception) {
            ErrorReporter.report(DrmException(exception))
            null
        } finally {
            mediaDrm?.let {
                // close is used from API 28 and release on API 18 to 27.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    it.close()
                } else if (Build.VERSION.SDK_INT >= 18) {
                    it.release()
                }
            }
        }
    }
}
