/*
 * Translates location reporter initialization errors into TrackingStatus values on the shared
 * EventBus.
 */
package com.obvaria.driver.ulysses.location

import dark.DriverLocationReporter.ErrorListener
import dark.EventBus
import dark.FleetEngineManager.InitError

class ProviderStatusListener : ErrorListener {
    override fun onError(error: InitError) {
        when (error) {
            // NetworkFailure is matched by equality with its singleton and posts Unavailable,
            // install failures forward their code, and any other error posts nothing.
            InitError.NetworkFailure.INSTANCE ->
                EventBus.getInstance().post(LocationTrackingService.TrackingStatus.Unavailable)
            is InitError.ProviderInstallFailure ->
                EventBus.getInstance().post(LocationTrackingService.TrackingStatus.ErrorCode(error.code))
        }
    }
}
