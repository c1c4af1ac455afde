// Stand-in for com.google.android.libraries.navigation.Navigator, whose library the registry doesn't serve: with no routing
// engine, every route request ends in NETWORK_ERROR and guidance has nothing to follow.
package com.google.android.libraries.navigation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Navigator {
    public enum RouteStatus {
        OK, NO_ROUTE_FOUND, NETWORK_ERROR, QUOTA_CHECK_FAILED, ROUTE_CANCELED, LOCATION_DISABLED,
        LOCATION_UNKNOWN, WAYPOINT_ERROR
    }

    public interface RemainingTimeOrDistanceChangedListener {
        void onRemainingTimeOrDistanceChanged();
    }

    private final List<Waypoint> destinations = new ArrayList<>();
    private final Simulator simulator = new Simulator();
    private RemainingTimeOrDistanceChangedListener remainingListener;
    private int audioGuidance;
    private boolean guiding;
    private boolean headsUpNotificationEnabled = true;

    Navigator() {
    }

    /**
     * The display options are ignored, unlike the SDK, which applies them to the destination
     * markers.
     */
    public ListenableResultFuture<RouteStatus> setDestination(Waypoint destination, RoutingOptions options,
                                                              DisplayOptions displayOptions) {
        return setDestinations(Collections.singletonList(destination), options);
    }

    public ListenableResultFuture<RouteStatus> setDestinations(List<Waypoint> waypoints, RoutingOptions options) {
        destinations.clear();
        destinations.addAll(waypoints);
        ListenableResultFuture<RouteStatus> result = new ListenableResultFuture<>();
        result.complete(RouteStatus.NETWORK_ERROR);
        return result;
    }

    public void clearDestinations() {
        destinations.clear();
    }

    public void startGuidance() {
        // The flag is set even with no route, unlike the SDK, which has nothing to guide along
        // without one.
        guiding = true;
    }

    public void stopGuidance() {
        guiding = false;
    }

    public boolean isGuidanceRunning() {
        return guiding;
    }

    public void setAudioGuidance(int guidance) {
        this.audioGuidance = guidance;
    }

    public void setHeadsUpNotificationEnabled(boolean enabled) {
        this.headsUpNotificationEnabled = enabled;
    }

    /** Null while no route is set: no route is ever found here. */
    public TimeAndDistance getCurrentTimeAndDistance() {
        return null;
    }

    /**
     * Thresholds are ignored and the listener is never called, unlike the SDK, which calls it as
     * time or distance changes.
     */
    public void setRemainingTimeOrDistanceChangedListener(int timeChangeThresholdSeconds,
            int distanceChangeThresholdMeters, RemainingTimeOrDistanceChangedListener listener) {
        this.remainingListener = listener;
    }

    public void clearRemainingTimeOrDistanceChangedListener() {
        this.remainingListener = null;
    }

    public Simulator getSimulator() {
        return simulator;
    }
}
