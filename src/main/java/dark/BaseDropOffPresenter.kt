/*
 * Holds the drop-off logic shared by presenters: a take-a-break flag, extra fare types read from
 * remote config, and a drop-off waypoint step. getItems parses fares only when a boolean config
 * flag is on, and subclasses may override that parsing. getState uses the break flag to decide
 * whether to take the driver offline before a drop-off completes. submitDropOff clears the loader,
 * records the waypoint and then resets the preference, in that order.
 */
package dark

import android.annotation.SuppressLint
import com.obvaria.driver.ulysses.driver.DriverStatus
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseDropOffPresenter(
        private val disposables: ObjectCache,
        private val featureConfig: ConversationViewModel,
        private val remoteConfig: CacheStore,
        private val statusRepository: DriverStatusController,
        private val breakRepository: DriverStatusStore2,
        private val breakManager: TakeABreakPreferences,
        private val errorLogger: CrashReporter,
        private val loader: NavigationLocationListener,
        private val dropOffManager: NavigationController) : DropOffStateStore {

    override fun reset() {
        disposables.clear()
    }

    @SuppressLint("CheckResult")
    override fun getItems(productTypeId: Int): List<FareType> =
            if (featureConfig.readBoolean("supports_additional_fares"))
                parseAdditionalFares(productTypeId)
            else emptyList()

    /**
     * The flag is read when getState is called, not when the result is subscribed, because
     * Single.just takes its value eagerly.
     */
    override fun getState(): Completable =
            Single.just(breakManager.isTakeABreakEnabled())
                    .flatMapCompletable { hasTakeABreakFlag ->
                        if (hasTakeABreakFlag) {
                            // setOnline runs as soon as the lambda executes, and only the server
                            // sync's Completable is returned into the chain.
                            breakRepository.setOnline(false)
                            statusRepository.syncToServer(DriverStatus.UNAVAILABLE)
                        } else Completable.complete()
                    }


    override fun clear() = breakManager.enableTakeABreak()

    override fun start() = breakManager.disableTakeABreak()

    override fun isReady() = breakManager.hasTakeABreakFlag()

    override fun isActive() = breakManager.isTakeABreakEnabled()

    open fun parseAdditionalFares(serviceTypeId: Int): List<FareType> = try {
        val fareTypeStrings = remoteConfig.getString("additional_fares_by_service_type", serviceTypeId.toString()).split(",").toSet()
        // The codes are used only if at least one of them is a known fare type; otherwise the
        // result is empty. For example, "1,2" gives [TOLL, PARKING], and any unmatched codes in a
        // matching set still appear as UNKNOWN.
        if (fareTypeStrings.intersect(FareTypes.getFareTypes()).isEmpty().not()) {
            fareTypeStrings.map { fareTypeStringValue ->
                when (fareTypeStringValue.trim()) {
                    "1" -> FareType.TOLL
                    "2" -> FareType.PARKING
                    "3" -> FareType.WAITING
                    else -> {
                        ErrorReporter2.logMessage("Unknown fare type: $fareTypeStringValue")
                        FareType.UNKNOWN
                    }
                }
            }
        } else emptyList()
    } catch (exception: Exception) {
        errorLogger.logException(exception)
        emptyList()
    }

    protected fun submitDropOff(location: LatLng, preferenceKey: String) {
        stopLoader()
        sendDropOffLocation(location, preferenceKey)
        saveAddress(preferenceKey)
    }

    private fun stopLoader() {
        loader.onClear()
    }

    private fun sendDropOffLocation(location: LatLng, preferenceKey: String) {
        // The waypoint is recorded only when the navigation SDK is on and the key has a stored
        // preference.
        if (dropOffManager.isSdkEnabled()) {
            if (dropOffManager.hasPreference(preferenceKey)) {
                dropOffManager.recordWaypoint(location, preferenceKey, StopType.DROPOFF)
            }
        }
    }

    private fun saveAddress(preferenceKey: String) {
        dropOffManager.setPreference(preferenceKey, false)
    }
}
