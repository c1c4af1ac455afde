/*
 * Drives a Google Navigation SDK Navigator toward one destination: starting and restarting a
 * route, muting, stopping, reporting ETA, streaming remaining time and distance, and recording
 * pickup and drop-off waypoints. Each operation packages its SDK work as a Function1 that
 * navigatorProvider.obtainNavigator runs with a Navigator, usually paired with a second function
 * that receives an int error code. startNavigation stores vehicleType and sets active, and
 * restartNavigation depends on both; muteGuidance and stopNavigation clear active. A route request
 * clears the old route and sets the destination. On an OK status it reports the ETA, starts
 * guidance and, when featureFlags.isDebug() is true, simulation; on any other status it logs and
 * hands the callback a NavigationException.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.exception.GenericNavigationException;
import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.exception.LocationFailureException;
import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.exception.NavigationException;
import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.exception.NetworkFailureException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.navigation.ListenableResultFuture;
import com.google.android.libraries.navigation.RoutingOptions;
import com.google.android.libraries.navigation.Waypoint;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.libraries.navigation.DisplayOptions;
import com.google.android.libraries.navigation.NavigationTransactionRecorder;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.SimulationOptions;
import com.google.android.libraries.navigation.TimeAndDistance;

public final class GoogleNavigator implements NavigationController {

    /**
     * Supplies the Navigator and the transaction recorder; every SDK call here runs inside a
     * function given to obtainNavigator.
     */
    private final NavigatorProvider navigatorProvider;
    /**
     * Source of the feature switches, the proximity limits for isWithinThreshold and the per-key
     * boolean flags.
     */
    private final NavigationSettings settings;
    private final DriverAnalyticsTracker logger;
    /**
     * Only isDebug() is read, to decide whether locations are simulated after a route is set.
     */
    private final DeviceInfo featureFlags;

    /**
     * Set by startNavigation and cleared by muteGuidance and stopNavigation; restartNavigation
     * does nothing while it is false.
     */
    private boolean active;
    /**
     * Vehicle from the last startNavigation; null before the first one, in which case
     * restartNavigation routes as FOUR_WHEELER.
     */
    private VehicleType vehicleType;

    public GoogleNavigator(NavigatorProvider navigatorProvider, NavigationSettings settings, DriverAnalyticsTracker logger, DeviceInfo featureFlags) {
        this.navigatorProvider = navigatorProvider;
        this.settings = settings;
        this.logger = logger;
        this.featureFlags= featureFlags;
    }

    @Override
    public void startNavigation(LatLng location, VehicleType vehicleType, NavigationCallback callback) {
        // Returning before the fields change leaves active and vehicleType as they were when the
        // SDK is disabled.
        if (!isSdkEnabled()) return;

        this.vehicleType = vehicleType;
        this.active = true;
        // The fields are stored first so a later restartNavigation can reuse the same vehicle.
        requestRoute(location, vehicleType, callback);
    }

    @Override
    public void restartNavigation(LatLng location, NavigationCallback callback) {
        // A restart with no prior startNavigation, or one after mute or stop, is ignored.
        if (!isSdkEnabled() || !active) return;
        requestRoute(location, vehicleType != null ? vehicleType : VehicleType.FOUR_WHEELER, callback);
    }

    @Override
    public void muteGuidance() {
        if (!isSdkEnabled()) return;

        // Clearing active means muting also blocks restartNavigation until startNavigation runs
        // again, although the route itself is left in place.
        active = false;
        navigatorProvider.obtainNavigator(MuteAudioGuidance.INSTANCE, NoOpNavigatorCallback.INSTANCE);
    }

    @Override
    public void stopNavigation() {
        if (!isSdkEnabled()) return;

        active = false;
        // Runs clearRoute on the obtained Navigator, which removes destinations and then stops
        // guidance.
        final class StopNavigationAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                stop((Navigator) obj);
                return Unit.INSTANCE;
            }

            public final void stop(Navigator navigator) {
                clearRoute(navigator);
            }

            StopNavigationAction() {
                super(1);
            }
        }
        navigatorProvider.obtainNavigator(new StopNavigationAction(), NavigatorStartErrorLogger.INSTANCE);
    }

    /**
     * Removes the remaining-time listener through the provider; it is not gated by isSdkEnabled
     * and also runs when a time-and-distance stream is disposed.
     */
    public void clearTimeListener() {
        navigatorProvider.obtainNavigator(ClearRemainingTimeListener.INSTANCE, NavigatorInitErrorLogger.INSTANCE);
    }

    @Override
    public boolean isSdkEnabled() {
        // Reads settings.isFeatureEnabled(), whereas this class's own isFeatureEnabled() reads
        // settings.isOverviewEnabled(); keep the two apart when changing either.
        return settings.isFeatureEnabled();
    }

    @Override
    public Observable<DistanceTimeModel> observeTimeAndDistance(final int timeThresholdSeconds, final int distanceThresholdMetres) {
        Observable<DistanceTimeModel> o = Observable.create(new ObservableOnSubscribe<DistanceTimeModel>() {
            @Override
            public final void subscribe(final ObservableEmitter<DistanceTimeModel> emitter) {
                try {
                    final class SetRemainingTimeAction extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object obj) {
                            listen((Navigator) obj);
                            return Unit.INSTANCE;
                        }

                        public final void listen(final Navigator navigator) {
                            // Both thresholds are handed to the SDK unchanged.
                            navigator.setRemainingTimeOrDistanceChangedListener(timeThresholdSeconds, distanceThresholdMetres,
                                    new Navigator.RemainingTimeOrDistanceChangedListener() {
                                @Override
                                public final void onRemainingTimeOrDistanceChanged() {
                                    TimeAndDistance timeAndDistance = navigator.getCurrentTimeAndDistance();
                                    // A null TimeAndDistance produces no emission rather than an
                                    // error.
                                    if (timeAndDistance != null) {
                                        // Metres come first in the DistanceTimeModel constructor,
                                        // then seconds.
                                        emitter.onNext(new DistanceTimeModel(timeAndDistance.getMeters(),
                                                timeAndDistance.getSeconds()));
                                    }
                                }
                            });
                            // Ties listener removal to this subscription's cancellation, using the
                            // same Navigator instance that registered the listener.
                            emitter.setCancellable(new RemainingTimeListenerDisposable(navigator));
                        }

                        SetRemainingTimeAction() {
                            super(1);
                        }
                    }
                    // Mask 2 leaves the error-function parameter at its default, so a failure to
                    // obtain the navigator is not routed to this emitter.
                    NavigatorProvider.obtainNavigator$default(getNavigatorProvider(GoogleNavigator.this), new SetRemainingTimeAction(), null, 2, null);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }).doOnDispose(new Action() {
            @Override
            public final void run() {
                clearTimeListener();
            }
        });
        Intrinsics.checkNotNullExpressionValue(o, "Observable.create<Distan\u2026lRouteUpdates()\n        }");
        return o;
    }

    @Override
    public boolean isFeatureEnabled() {
        return settings.isOverviewEnabled();
    }

    @Override
    public boolean isWithinThreshold(DistanceTimeModel distanceTimeModel) {
        // Both limits must hold and both are inclusive: with 200 m and 60 s configured, a model of
        // 200 m and 60 s passes, while 150 m and 90 s fails on time.
        return distanceTimeModel.getDistanceInMetres() <= settings.getActionDistanceProximityInMetres()
                && distanceTimeModel.getTimeInSecs() <= settings.getActionTimeProximityInSeconds();
    }

    /**
     * Records a pickup or drop-off at the location with a one-element list holding waypointId; any
     * other StopType is ignored. The recorder comes from the provider, so the Navigator handed to
     * the action goes unused, and a null stopType throws NullPointerException from the switch.
     */
    @Override
    public void recordWaypoint(final LatLng location, final String waypointId, final StopType stopType) {
        final class RecordWaypointAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                record((Navigator) obj);
                return Unit.INSTANCE;
            }

            public final void record(Navigator navigator) {
                try {
                    NavigationTransactionRecorder recorder = getNavigatorProvider(GoogleNavigator.this).getTransactionRecorder();
                    Waypoint waypoint = Waypoint.fromLatLng(location.latitude, location.longitude, null);
                    switch (stopType) {
                        case PICKUP:
                            recorder.pickup(waypoint, CollectionsKt.listOf(waypointId));
                            break;
                        case DROPOFF:
                            recorder.dropoff(waypoint, CollectionsKt.listOf(waypointId));
                            break;
                        default:
                            break;
                    }
                } catch (Throwable thrown) {
                    // sneakyThrow never returns; the throw in front of it only makes the catch
                    // block end in a throw for Java's reachability rules.
                    throw sneakyThrow(thrown);
                }
            }

            RecordWaypointAction() {
                super(1);
            }

            // Rethrows any exception from the recorder without declaring it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // Failures to obtain the navigator are logged by NavigatorTaskErrorLogger.
        navigatorProvider.obtainNavigator(new RecordWaypointAction(), NavigatorTaskErrorLogger.INSTANCE);
    }

    @Override
    public void setPreference(String key, boolean value) {
        // Stores the flag under key through setNavigationInitiated; hasPreference reads it back
        // through isNavigationInitiated.
        settings.setNavigationInitiated(key, value);
    }

    @Override
    public boolean hasPreference(String key) {
        return settings.isNavigationInitiated(key);
    }

    /**
     * Destinations are cleared before guidance stops; used by stopNavigation and before every new
     * destination in requestRoute.
     */
    public final void clearRoute(Navigator navigator) {
        navigator.clearDestinations();
        navigator.stopGuidance();
    }

    /**
     * The audio setting is applied before guidance starts.
     */
    public final void beginGuidance(Navigator navigator) {
        navigator.setAudioGuidance(4);
        navigator.startGuidance();
    }

    /**
     * Any constant other than TWO_WHEELER or FOUR_WHEELER throws NoWhenBranchMatchedException, and
     * a null vehicleType throws NullPointerException from the switch, inside the route-request
     * function.
     */
    public final RoutingOptions toRoutingOptions(VehicleType vehicleType) {
        int mode;
        switch (vehicleType) {
            case TWO_WHEELER:
                mode = 3;
                break;
            case FOUR_WHEELER:
                mode = 0;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        RoutingOptions routingOptions = new RoutingOptions().travelMode(mode);
        Intrinsics.checkNotNullExpressionValue(routingOptions, "RoutingOptions().travelMode(mode)");
        return routingOptions;
    }

    public final Waypoint toWaypoint(LatLng location) {
        Waypoint fromLatLng = Waypoint.fromLatLng(location.latitude, location.longitude, null);
        Intrinsics.checkNotNullExpressionValue(fromLatLng, "Waypoint.fromLatLng(loca\u2026location.longitude, null)");
        return fromLatLng;
    }

    public final DisplayOptions createDisplayOptions() {
        DisplayOptions displayOptions = new DisplayOptions().hideDestinationMarkers(true);
        Intrinsics.checkNotNullExpressionValue(displayOptions, "DisplayOptions().hideDestinationMarkers(true)");
        return displayOptions;
    }

    /**
     * NETWORK_ERROR and LOCATION_DISABLED get specific exceptions; every other status, OK
     * included, falls to GenericNavigationException, and a null status throws
     * NullPointerException.
     */
    public final NavigationException toNavigationException(Navigator.RouteStatus routeStatus) {
        switch (routeStatus) {
            case NETWORK_ERROR:
                return new NetworkFailureException();
            case LOCATION_DISABLED:
                return new LocationFailureException();
            case NO_ROUTE_FOUND:
            case ROUTE_CANCELED:
            case WAYPOINT_ERROR:
            case QUOTA_CHECK_FAILED:
            case LOCATION_UNKNOWN:
            default:
                return new GenericNavigationException();

        }
    }

    /**
     * The callback may be null, in which case failures are only logged and no ETA is reported.
     */
    private final void requestRoute(final LatLng location, final VehicleType vehicleType, final NavigationCallback callback) {
        navigatorProvider.obtainNavigator(new Function1() {
            @Override
            public Object invoke(Object obj) {
                apply((Navigator) obj);
                return Unit.INSTANCE;
            }

            public final void apply(final Navigator navigator) {
                // Any previous destination and guidance are cleared before the new destination is
                // set.
                clearRoute(navigator);

                ListenableResultFuture<Navigator.RouteStatus> result = navigator.setDestination(toWaypoint(location),
                        toRoutingOptions(vehicleType), createDisplayOptions());

                result.setOnResultListener(new ListenableResultFuture.OnResultListener<Navigator.RouteStatus>() {
                    @Override
                    public void onResult(Navigator.RouteStatus routeStatus) {
                        if (routeStatus != Navigator.RouteStatus.OK) {
                            // Logs the status text when it matches a RouteStatus constant name,
                            // otherwise the generic label.
                            if (isRouteStatusName(routeStatus.toString())) {
                                reportSdkError(GoogleNavigator.this, routeStatus.toString());
                            } else {
                                reportSdkError(GoogleNavigator.this, "unknown sdk error");
                            }
                            NavigationCallback navigationCallback = callback;
                            if (navigationCallback != null) {
                                navigationCallback.onError(toNavigationException(routeStatus));
                                // Returning here skips guidance and simulation on any non-OK
                                // status.
                                return;
                            }
                            return;
                        }
                        TimeAndDistance timeAndDistance = navigator.getCurrentTimeAndDistance();
                        // A null TimeAndDistance counts as 0 seconds, which gives an ETA of 0.
                        int timeInSecs = timeAndDistance != null ? timeAndDistance.getSeconds() : 0;
                        NavigationCallback navigationCallback2 = callback;
                        if (navigationCallback2 != null) {
                            // toMinutes truncates: 359 seconds becomes 5 minutes and 59 seconds
                            // becomes 0.
                            navigationCallback2.onEtaReady(TimeUnit.SECONDS.toMinutes((long) timeInSecs));
                        }
                        // Guidance starts only after the ETA has been reported, and simulation
                        // only after guidance.
                        beginGuidance(navigator);
                        startSimulation(GoogleNavigator.this, navigator);

                    }
                });
            }
        }, new Function1() {
            @Override
            public Object invoke(Object obj) {
                onNavigatorError(((Number) obj).intValue());
                return Unit.INSTANCE;
            }

            // The error code is ignored; the callback gets a GenericNavigationException whatever
            // the code.
            public final void onNavigatorError(int i) {
                reportSdkError(GoogleNavigator.this, "unknown sdk error");
                NavigationCallback navigationCallback = callback;
                if (navigationCallback != null) {
                    navigationCallback.onError(new GenericNavigationException());
                }
            }
        });
    }

    private final void simulateLocations(Navigator navigator) {
        if (featureFlags.isDebug()) {
            // Simulates movement along the route just set, at twice normal speed.
            navigator.getSimulator().simulateLocationsAlongExistingRoute(new SimulationOptions().speedMultiplier(2.0f));
        }
    }

    private final void logSdkError(String message) {
        // The first argument is a fixed event label, and the message carries the status name or
        // "unknown sdk error".
        logger.trackNavSdkError("In App Navigation Sdk Error", message);
    }

    public final boolean isRouteStatusName(String routeStatusName) {
        // Exact, case-sensitive match against every RouteStatus constant name; a null name returns
        // false because equals(null) is false.
        for (Navigator.RouteStatus routeStatus : Navigator.RouteStatus.values()) {
            if (routeStatus.name().equals(routeStatusName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static bridges to simulateLocations, logSdkError and the provider field, used by the nested
     * function classes.
     */
    public static final void startSimulation(GoogleNavigator googleNavigator, Navigator navigator) {
        googleNavigator.simulateLocations(navigator);
    }

    public static final void reportSdkError(GoogleNavigator googleNavigator, String str) {
        googleNavigator.logSdkError(str);
    }

    public static final NavigatorProvider getNavigatorProvider(GoogleNavigator googleNavigator) {
        return googleNavigator.navigatorProvider;
    }

}
