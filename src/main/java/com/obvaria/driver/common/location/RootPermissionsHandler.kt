/*
 * Publishes a location readiness state through a BehaviorProcessor, combining fine location
 * permission, system location services and Wi-Fi or mobile connectivity. register attaches this
 * object to a lifecycle and subscribes to provider-change and connectivity broadcasts, and each of
 * these emits a partial state. Every ON_RESUME emits the full state computed by currentState.
 * Subscribers get the latest state first, then later changes, and the broadcast subscriptions end
 * at ON_DESTROY of the registered lifecycle.
 */
package com.obvaria.driver.common.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import dark.IntentFlows
import dark.LocationSettingsHelper
import dark.NetworkChecker
import dark.TagUtils
import dark.isGranted
import java.util.concurrent.TimeUnit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.processors.BehaviorProcessor
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

//Tracks location permission, location services and connectivity states
class RootPermissionsHandler(
        private val context: Context,
        private val locationRequest: LocationRequest
) : LifecycleObserver {

    //States emitted by the handler
    sealed class LocationState {
        /**
         * Broadcast handlers emit these flag-carrying states with only the value that changed, and
         * currentState emits them with false to report the first check that failed.
         */
        class LocationEnabled(val enabled: Boolean) : LocationState()
        class ConnectivityState(val connected: Boolean) : LocationState()
        object Ready : LocationState()
        object Unavailable : LocationState()
    }

    private var lifecycle: Lifecycle? = null
    /**
     * Lazy, so the system service and the checker are created on first use rather than at
     * construction.
     */
    private val locationManagerLazy = lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    private val locationClientLazy = lazy {
        NetworkChecker(context)
    }
    private val locationManager: LocationManager by locationManagerLazy

    private val locationClient: NetworkChecker by locationClientLazy

    //Processor for location state
    private var processor: BehaviorProcessor<LocationState> = BehaviorProcessor.create()
    /**
     * Nothing reaches observeStates subscribers until this has run and a broadcast or resume
     * publishes a state. Calling it twice subscribes to both broadcasts a second time.
     */
    fun register(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
        registerGpsReceiver(lifecycle)
        registerConnectivityReceiver(lifecycle)
    }

    /**
     * Stops only the ON_RESUME rechecks; the broadcast subscriptions stay active until the
     * registered lifecycle reaches ON_DESTROY.
     */
    fun unregister() {
        lifecycle?.removeObserver(this)
    }

    /**
     * A BehaviorProcessor replays its latest value, so a late subscriber immediately gets the last
     * published state.
     */
    fun observeStates(): Observable<LocationState> = processor.toObservable()

    /**
     * The checks run in order and the first failure wins. With permission granted, location on and
     * neither Wi-Fi nor mobile connected, the result is ConnectivityState(false). Without
     * permission, the result is Unavailable whatever the other two checks would say.
     */
    fun currentState(): LocationState {
        if(!hasFinePermission()) return LocationState.Unavailable
        if(!LocationSettingsHelper.isLocationEnabled(locationManager, context)) return LocationState.LocationEnabled(false)
        if(!isProviderEnabled()) return LocationState.ConnectivityState(false)
        return LocationState.Ready
    }

    /**
     * Permission changes have no broadcast subscription here, so this resume recheck is the only
     * way a new grant or revoke gets published.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun recheck() {
        publishState()
    }

    //Build location settings request
    fun buildSettingsRequest(): LocationSettingsRequest =
            LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .setAlwaysShow(true)
                    .build()

    //Returns if wifi or mobile network is connected
    fun isProviderEnabled(): Boolean = locationClient.isWifiConnected() || locationClient.isMobileConnected()

    //Emits latest state
    private fun publishState() {
        processor.onNext(currentState())
    }

    //Returns if fine location permission is granted
    private fun hasFinePermission(): Boolean =
            context.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    //Registers receiver for location services states
    private fun registerGpsReceiver(lifecycle: Lifecycle) {
        // Several PROVIDERS_CHANGED broadcasts within 100 ms collapse into one, so only the last
        // broadcast in a burst triggers a read.
        val singleObservable : Observable<Intent> = IntentFlows.observeIntents(
                context, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
                .debounce(100L, TimeUnit.MILLISECONDS)
        // The subscription is bound to ON_DESTROY of the given lifecycle and is disposed when that
        // event arrives.
        singleObservable.`as`(AutoDispose
                .autoDisposable(AndroidLifecycleScopeProvider
                        .from(lifecycle, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer<Intent> {
                    // Reads the current setting instead of the intent, so the emitted value
                    // reflects the state after the burst.
                    val enabled = LocationSettingsHelper.isLocationEnabled(
                            locationManager,
                            context)
                    processor.onNext(LocationState.LocationEnabled(enabled))
                },
                        Consumer<Throwable> { error ->
                            TagUtils.getSimpleClassName(this)
                            error.message
                        },
                        Action { TagUtils.getSimpleClassName(this) })
    }

    //Registers receiver for connectivity services states
    private fun registerConnectivityReceiver(lifecycle: Lifecycle) {
        // Not debounced, so each connectivity broadcast emits its own state.
        val singleObservable : Observable<Intent> = IntentFlows.observeIntents(
                context, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        singleObservable.`as`(AutoDispose
                .autoDisposable(AndroidLifecycleScopeProvider
                        .from(lifecycle, Lifecycle.Event.ON_DESTROY)))
                .subscribe(Consumer<Intent> {
                    // Same test as isProviderEnabled.
                    val connected = locationClient.isWifiConnected() || locationClient.isMobileConnected()
                    processor.onNext(LocationState.ConnectivityState(connected))
                },
                        Consumer<Throwable> { error ->
                            TagUtils.getSimpleClassName(this)
                            error.message
                        },
                        Action { TagUtils.getSimpleClassName(this) })
    }

    companion object
}
