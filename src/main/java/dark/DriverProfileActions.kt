/*
 * Handles profile-related notifications. A profile refresh reports success or failure to analytics
 * and, on success, sends a local broadcast; a vehicle reset is followed by its own broadcast; and
 * a remote sign-out is handed to the application object.
 */
package dark

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance
import com.obvaria.driver.GoDriverApp
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class DriverProfileActions(private val application: Application,
                           private val profileRepository: DriverProfileRepository,
                           private val vehicleStore: DriverProfilePrefs,
                           private val analytics: DriverAnalyticsTracker) {

    /**
     * Refreshes the driver profile and broadcasts a local intent once it succeeds.
     */
    fun onProfileRefreshed() {
        analytics.sendEventsTo(AnalyticsEvent("Refresh Profile Notification Received"))
        profileRepository
                .refreshProfile()
                .subscribe({
                    analytics.trackProfileRefreshSuccess("Notification")
                    // The broadcast reaches only receivers in this process registered for this
                    // action, and it is sent only after the refresh has succeeded.
                    getInstance(application).sendBroadcast(Intent("driver_profile_refreshed"))
                }, {
                    analytics.trackProfileRefreshFailure("Notification")
                    DebugUtilsKt.logThrowable(it)
                })
    }

    /**
     * Resets the stored vehicle profile and broadcasts a local intent about it.
     */
    fun onVehicleDisassociated() {
        vehicleStore.resetProfile()
        getInstance(application).sendBroadcast(Intent("VEHICLE_DISASSOCISATION_INTENT"))
    }

    /**
     * Requires the Application to be a GoDriverApp, since any other type makes the cast throw.
     */
    fun setSessionSource(source: String) {
        (application as GoDriverApp).signOutRemotely(source)
    }

}
