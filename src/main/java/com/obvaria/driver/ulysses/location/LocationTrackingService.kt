/*
 * A foreground service that streams device location: each fix is cached and reported to
 * LocationReporter, and a fixed-interval ping timer submits the latest cached fix and broadcasts
 * TrackingEvent values on the shared EventBus. When a feature toggle is on, a second timer records
 * GPS accuracy analytics. A listener for location-provider changes swaps the foreground
 * notification between the active and GPS-off variants. Every subscription goes into one
 * CompositeDisposable that onDestroy disposes. Ping tracking must start before location updates,
 * because startLocationUpdates returns early while trackingDisposable is null.
 */
package com.obvaria.driver.ulysses.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.IBinder
import dark.LastLocationFix
import dark.ConversationViewModel
import dark.DriverAnalyticsTracker
import dark.RestReminderScheduler
import dark.DebugUtilsKt
import dark.EventBus
import dark.FeatureToggles
import dark.LocationReporter
import dark.HailStateStore
import dagger.android.AndroidInjection
import dark.IntentFlows
import dark.LocaleManager
import dark.LocationPingListener
import dark.MapConfig
import dark.LocationSettingsHelper
import dark.LocationCache
import dark.LocationUpdate
import dark.buildDriverActiveNotification
import dark.buildGpsOffNotification
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import dark.InputTypeProvider
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LocationTrackingService : Service() {

    @Inject lateinit var locationProvider: MapConfig
    @Inject lateinit var googleDriverSdkUsecase: LocationReporter
    @Inject lateinit var schedulersProvider: InputTypeProvider
    @Inject lateinit var locationPingUsecase: LocationPingListener
    @Inject lateinit var hailUseCase: HailStateStore
    @Inject lateinit var locationStore: LocationCache
    @Inject lateinit var analyticsHelper: DriverAnalyticsTracker
    @Inject lateinit var driverTimeTracker: RestReminderScheduler
    @Inject lateinit var featureToggles: FeatureToggles
    @Inject lateinit var remoteConfigDelegate: ConversationViewModel

    /**
     * These disposables act as guards, so a repeated onStartCommand does not subscribe a second
     * time; onDestroy never resets them to null.
     */
    private var trackingDisposable: Disposable? = null
    private var accuracyDisposable: Disposable? = null
    private var locationDisposable: Disposable? = null
    /**
     * Becomes true on the first location fix and is never cleared; until then, every ping tick
     * posts Stopped.
     */
    private var hasLocation: Boolean = false

    private val locationManager by lazy {
        getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Holds the provider listener, the ping timer, the accuracy timer and the location stream, so
     * one dispose in onDestroy ends them all.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate() {
        // Injection must run first, because the injected fields are used later in this method.
        AndroidInjection.inject(this)
        super.onCreate()
        postEvent(TrackingEvent.Started)
        registerProviderListener()
        driverTimeTracker.schedule()
        // The provider listener may later replace this notification by reusing NOTIFICATION_ID.
        startForeground(NOTIFICATION_ID, buildDriverActiveNotification(this))
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {

        // Without fine-location permission, no tracking starts and START_STICKY is returned; when
        // tracking does start, START_NOT_STICKY is returned.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return START_STICKY
        }

        // Ping tracking has to come first, since it sets trackingDisposable, and
        // startLocationUpdates needs that field to be non-null.
        startPingTracking(intent)
        startAccuracyTracking()
        startLocationUpdates()

        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops all four subscriptions before the rest-reminder schedule is cancelled and
        // reporting is disabled.
        compositeDisposable.dispose()
        driverTimeTracker.cancel()
        googleDriverSdkUsecase.disable()
    }

    private fun registerProviderListener() {
        // The debounce folds bursts of provider-change broadcasts that arrive within 100 ms into
        // one event, which then re-posts the foreground notification under the same id.
        IntentFlows
            .observeIntents(this, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribe({
                if (LocationSettingsHelper.isLocationEnabled(locationManager, this)) {
                    startForeground(
                        NOTIFICATION_ID,
                        buildDriverActiveNotification(this)
                    )
                } else {
                    startForeground(
                        NOTIFICATION_ID,
                        buildGpsOffNotification(this)
                    )
                }
            }, {
                DebugUtilsKt.logThrowable(it)
            })
            .addTo(compositeDisposable)
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the base context so the service resolves its resources through LocaleManager's
        // locale.
        super.attachBaseContext(LocaleManager.INSTANCE.wrapContext(base))
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Location updates only start once ping tracking is running, and only if not already active
        if (trackingDisposable == null || locationDisposable?.isDisposed == false) {
            return
        }

        // Each LocationUpdate is unwrapped to its Location before it is cached and reported.
        locationProvider
            .locationUpdates()
            .subscribeOn(schedulersProvider.createPrimary())
            .map(Function<LocationUpdate, Location> { it.location })
            .subscribe({
                hasLocation = true
                locationStore.onLocationChanged(it)

                // While the driver is in a hail, fixes are still cached and still feed ping ticks,
                // but they are not sent to LocationReporter.
                if (hailUseCase.isDriverInHail()) return@subscribe
                googleDriverSdkUsecase.reportLocation(it, ProviderStatusListener())
            }, {
                DebugUtilsKt.logThrowable(it)
                // An error ends this stream, which leaves locationDisposable disposed, so a later
                // onStartCommand can subscribe again.
                postEvent(TrackingEvent.Stopped)
            })
            .addTo(compositeDisposable)
            .let { locationDisposable = it }
    }

    private fun startPingTracking(intent: Intent?) {
        if (trackingDisposable != null) {
            return
        }

        // The interval emits its first tick only after one full period, for example 10 s with the
        // default.
        Observable
            .interval(getPingInterval(intent), TimeUnit.SECONDS)
            .observeOn(Schedulers.computation())
            .subscribe({
                if (hasLocation.not()) {
                    postEvent(TrackingEvent.Stopped)
                    return@subscribe
                }

                // A tick with no cached location is skipped without posting any event.
                val currentLocation = locationStore.getCurrentLocation() ?: return@subscribe
                // A stale fix posts Reset but is still pinged and still sent out in an Update.
                if (currentLocation.isStale()) {
                    postEvent(TrackingEvent.Reset)
                }

                if (hailUseCase.isDriverInHail().not()) {
                    locationPingUsecase.submitPing(currentLocation)
                }

                postEvent(TrackingEvent.Update(currentLocation))
            }, {
                DebugUtilsKt.logThrowable(it)
            })
            .addTo(compositeDisposable)
            .let { trackingDisposable = it }
    }

    private fun startAccuracyTracking() {
        if (accuracyDisposable != null) {
            return
        }

        // The toggle is checked here only once. If it is off, accuracyDisposable stays null, so
        // the next onStartCommand checks the toggle again.
        if (isAccuracyTrackingEnabled()) {

            Observable.interval(accuracyIntervalSeconds(), TimeUnit.SECONDS)
                .observeOn(schedulersProvider.createSecondary())
                .subscribeOn(schedulersProvider.createSecondary())
                .subscribe({
                    trackAccuracy()
                }, {
                    DebugUtilsKt.logThrowable(it)
                })
                .addTo(compositeDisposable)
                .let { accuracyDisposable = it }
        }
    }

    private fun trackAccuracy() {
        // The toggle is checked again on each tick, so switching it off stops the analytics even
        // though the timer keeps running.
        if (isAccuracyTrackingEnabled()) {
            analyticsHelper.trackDriverLocationDetails()
        }
    }

    private fun isAccuracyTrackingEnabled() =
        featureToggles.isEnabled("should_track_gps_accuracy")

    /**
     * The value is in seconds and comes from remote config, with 30 as the fallback.
     */
    private fun accuracyIntervalSeconds() = remoteConfigDelegate.getLong("gps_accuracy_tracking_interval_in_seconds", DEFAULT_ACCURACY_TRACKING_INTERVAL)
    private fun getPingInterval(intent: Intent?): Long {
        val bundle = intent?.extras
        // A null intent, missing extras or a missing key all give PING_INTERVAL, which is 10 s. An
        // intent from intentWithIntervals with pingInterval = 5 gives ticks every 5 s.
        return bundle?.getLong(KEY_PING_INTERVAL, PING_INTERVAL) ?: PING_INTERVAL
    }

    private fun postEvent(event: TrackingEvent) {
        // Every poster and observer shares the one EventBus instance; events() and statuses()
        // filter it by type.
        EventBus.getInstance().post(event)
    }

    /**
     * The service is only started, never bound, so no binder is returned.
     */
    override fun onBind(intent: Intent): IBinder? = null

    companion object {
        private const val NOTIFICATION_ID = 100
        private const val PING_INTERVAL = 10L
        private const val DEFAULT_ACCURACY_TRACKING_INTERVAL = 30L

        fun intentFor(context: Context) = Intent(context, LocationTrackingService::class.java)

        private const val KEY_INTERVAL = "com.obvaria.driver.ulysses.location.KEY_INTERVAL"
        private const val KEY_FASTEST_INTERVAL = "com.obvaria.driver.ulysses.location.KEY_FASTEST_INTERVAL"
        private const val KEY_PING_INTERVAL = "com.obvaria.driver.ulysses.location.KEY_PING_INTERVAL"

        fun intentWithIntervals(
            context: Context,
            interval: Long,
            fastestInterval: Long,
            pingInterval: Long
        ): Intent {
            // Only the ping interval is read back by this service, through getPingInterval, and it
            // is measured in seconds.
            return intentFor(context).apply {
                putExtra(KEY_INTERVAL, interval)
                putExtra(KEY_FASTEST_INTERVAL, fastestInterval)
                putExtra(KEY_PING_INTERVAL, pingInterval)
            }
        }

        /**
         * A caller observing here receives Started from onCreate, and afterwards the ping and
         * error events below.
         */
        fun events(): Observable<TrackingEvent> =
            EventBus.getInstance().ofType(TrackingEvent::class.java)

        fun statuses(): Observable<TrackingStatus> =
            EventBus.getInstance().ofType(TrackingStatus::class.java)
    }

    /**
     * Started is posted in onCreate. Update is posted once for each ping tick that has a cached
     * fix. Stopped is posted when there is no fix yet or the location stream fails. Reset is
     * posted when the cached fix is stale.
     */
    sealed class TrackingEvent {
        object Started : TrackingEvent()
        class Update(val location: LastLocationFix) : TrackingEvent()
        object Stopped : TrackingEvent()
        object Reset : TrackingEvent()
    }

    sealed class TrackingStatus {
        object Unavailable : TrackingStatus()
        class ErrorCode(val code: Int) : TrackingStatus()
    }
}
