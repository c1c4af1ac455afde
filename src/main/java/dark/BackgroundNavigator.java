/*
 * Keeps an ordered set of destination points and, when the background-navigation flag is on,
 * routes a navigator through all of them each time the set changes. Adding or removing a point
 * updates the set first, then either restarts guidance over the whole set or, once the set is
 * empty, stops it. Each navigator operation goes through the provider's obtainNavigator, which
 * takes a success callback that receives the navigator and a failure callback that receives an
 * integer code. Guidance starts only after setDestinations reports a route status, and both
 * starting and stopping push an analytics event.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.navigation.ListenableResultFuture;
import com.google.android.libraries.navigation.RoutingOptions;
import com.google.android.libraries.navigation.Waypoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.libraries.navigation.Navigator;

public final class BackgroundNavigator implements NavigationLocationListener {

    /**
     * Insertion-ordered and duplicate-free, so waypoints follow the order in which points were
     * first added, and re-adding an existing point does not create a second stop.
     */
    private final Set<LatLng> destinations;
    private final NavigatorProvider navigationController;
    private final NavigationBackgroundFlag navigationFeature;
    private final CrashReporter navigationTracker;
    private final CompositeAnalyticsTracker eventLogger;

    public BackgroundNavigator(NavigationBackgroundFlag navigationFeature,
                               NavigatorProvider navigationController,
                               CrashReporter navigationTracker,
                               CompositeAnalyticsTracker eventLogger) {
        this.navigationFeature = navigationFeature;
        this.navigationController = navigationController;
        this.navigationTracker = navigationTracker;
        this.eventLogger = eventLogger;
        this.destinations = new LinkedHashSet<LatLng>();
    }

    @Override
    public void onLocationAdded(LatLng latLng) {
        // The set is updated even while the flag is off, so a later enabled call routes through
        // every point collected so far.
        destinations.add(latLng);
        startNavigation();
    }

    private final void startNavigation() {

        // With the flag off nothing is routed, but the point just added stays in the set.
        if (!isFeatureEnabled()) return;

        DebugUtilsKt.getClassName(this);

        class StartGuidanceAction extends Lambda implements Function1 {

            @Override
            public Object invoke(Object navigator) {
                startGuidance((Navigator) navigator);
                return Unit.INSTANCE;
            }

            public final void startGuidance(final Navigator navigator) {
                // Clearing and stopping first makes each call replace the previous route instead
                // of appending to it.
                navigator.clearDestinations();
                navigator.stopGuidance();

                Iterable<LatLng> latLngs = destinations;
                // The list is sized to the set's element count, or 10 when that count is
                // unavailable; for example, three destinations give an initial capacity of 3.
                Collection<Waypoint> destination = new ArrayList<Waypoint>(CollectionsKt.collectionSizeOrDefault(latLngs, 10));
                for (LatLng latLng : latLngs) {
                    Waypoint waypoint = Waypoint.fromLatLng(latLng.latitude, latLng.longitude, null);
                    destination.add(waypoint);
                }

                // filterNotNull drops any waypoint that came back null, so setDestinations
                // receives only non-null entries.
                final List<Waypoint> destination1 = CollectionsKt.filterNotNull((Iterable) (List) destination);
                RoutingOptions options = new RoutingOptions();
                ListenableResultFuture resultFuture = navigator.setDestinations(destination1, options.travelMode(0));

                class ResultListener implements ListenableResultFuture.OnResultListener {

                    @Override
                    public void onResult(Object routeStatus) {
                        onRouteStatus((Navigator.RouteStatus) routeStatus);
                    }

                    public final void onRouteStatus(Navigator.RouteStatus routeStatus) {
                        DebugUtilsKt.getClassName(BackgroundNavigator.this);
                        // This runs for whatever route status the future reports, because the
                        // status value is not inspected before audio is set and guidance starts.
                        navigator.setAudioGuidance(0);
                        navigator.startGuidance();
                        eventLogger.pushEvent(new AnalyticsEvent("Started background Navigator", null, null, 6, null));
                    }
                }

                // The listener is attached after the future is created, so guidance and the start
                // event happen when the result arrives, possibly after startNavigation has already
                // returned.
                resultFuture.setOnResultListener((ListenableResultFuture.OnResultListener) new ResultListener());

            }

            StartGuidanceAction() {
                super(1);
            }
        }

        class StartGuidanceErrorHandler extends Lambda implements Function1 {
            StartGuidanceErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object errorCode) {
                onFailure(((Number) errorCode).intValue());
                return Unit.INSTANCE;
            }

            /**
             * If no navigator can be obtained, the set stays as it is and nothing retries; the
             * next add or remove tries again.
             */
            public final void onFailure(int errorCode) {
                DebugUtilsKt.getClassName(BackgroundNavigator.this);
            }
        }

        navigationController.obtainNavigator((Function1) new StartGuidanceAction(), (Function1) new StartGuidanceErrorHandler());

    }


    @Override
    public void onLocationRemoved(LatLng latLng) {
        // Removing a point that is not in the set leaves the set unchanged but still takes the
        // restart-or-clear path below.
        destinations.remove(latLng);
        DebugUtilsKt.getClassName(this);

        class StartNavigationAction extends Lambda implements Function0 {
            StartNavigationAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                startNavigation();
            }
        }

        class ClearNavigationAction extends Lambda implements Function0 {
            ClearNavigationAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                clear();

                return Unit.INSTANCE;
            }

            public final void clear() {

                onClear();
            }
        }

        // A non-empty set restarts guidance over the remaining points (removing one of three
        // re-routes through the other two). An empty set goes to onClear, which stops guidance.
        boolean condition = !destinations.isEmpty();

        ConditionalActionsKt.runIfElse(condition, (Function0) new StartNavigationAction(), (Function0) new ClearNavigationAction());
    }

    @Override
    public void onClear() {

        // Unlike adds and removes, the set is cleared only when the flag is on, so with the flag
        // off the collected points remain.
        if (!isFeatureEnabled()) return;

        DebugUtilsKt.getClassName(this);
        // The set is emptied before a navigator is requested, so it is empty even if obtaining the
        // navigator fails.
        destinations.clear();

        class StopGuidanceAction extends Lambda implements Function1 {
            StopGuidanceAction() {
                super(1);
            }

            @Override
            public Object invoke(Object navigator) {
                stopGuidance((Navigator) navigator);
                return Unit.INSTANCE;
            }

            public final void stopGuidance(Navigator navigator) {

                navigator.clearDestinations();
                navigator.stopGuidance();

                eventLogger.pushEvent(new AnalyticsEvent("Stopped background navigator", null, null, 6, null));
            }
        }


        class StopGuidanceErrorHandler extends Lambda implements Function1 {
            StopGuidanceErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object errorCode) {
                onFailure(((Number) errorCode).intValue());
                return Unit.INSTANCE;
            }

            public final void onFailure(int errorCode) {

                DebugUtilsKt.getClassName(BackgroundNavigator.this);
            }
        }


        navigationController.obtainNavigator((Function1) new StopGuidanceAction(), (Function1) new StopGuidanceErrorHandler());

    }

    /**
     * The flag is read on every call, so a change to it takes effect at the next location event.
     */
    private final boolean isFeatureEnabled() {
        return navigationFeature.isNavigationInBackgroundEnabled();
    }
}
