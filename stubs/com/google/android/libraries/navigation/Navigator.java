// Stand-in for com.google.android.libraries.navigation.Navigator, whose library the registry doesn't serve: with no routing
// engine, the route to the waypoints set is a straight line from the device's location (its GPS fix) to the next waypoint,
// driven at a fixed speed; the remaining time and distance are told again at each new fix.
package com.google.android.libraries.navigation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.LatLng;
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

    /** The fixed speed of the straight-line route: 36 km/h. */
    private static final float METRES_PER_SECOND = 10f;

    private final List<Waypoint> destinations = new ArrayList<>();
    private final Simulator simulator = new Simulator();
    private final LocationManager locationManager;
    private final LocationListener fixListener = location -> remainingChanged();
    private RemainingTimeOrDistanceChangedListener remainingListener;
    private int audioGuidance;
    private boolean guiding;
    private boolean headsUpNotificationEnabled = true;

    Navigator(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public ListenableResultFuture<RouteStatus> setDestination(Waypoint destination, RoutingOptions options,
                                                              DisplayOptions displayOptions) {
        return setDestinations(Collections.singletonList(destination), options);
    }

    /** A route needs the device's location to start from; the remaining time and distance are told once it is set. */
    public ListenableResultFuture<RouteStatus> setDestinations(List<Waypoint> waypoints, RoutingOptions options) {
        clearDestinations();
        ListenableResultFuture<RouteStatus> result = new ListenableResultFuture<>();
        if (locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) == null) {
            result.complete(RouteStatus.LOCATION_UNKNOWN);
            return result;
        }
        destinations.addAll(waypoints);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, fixListener, Looper.getMainLooper());
        result.complete(RouteStatus.OK);
        new Handler(Looper.getMainLooper()).post(this::remainingChanged);
        return result;
    }

    public void clearDestinations() {
        destinations.clear();
        locationManager.removeUpdates(fixListener);
    }

    public void startGuidance() {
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

    /** From the device's last fix to the next waypoint; null while no route is set. */
    public TimeAndDistance getCurrentTimeAndDistance() {
        Location here = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (destinations.isEmpty() || here == null) return null;
        LatLng next = destinations.get(0).getPosition();
        float[] metres = new float[1];
        Location.distanceBetween(here.getLatitude(), here.getLongitude(), next.latitude, next.longitude, metres);
        return new TimeAndDistance(Math.round(metres[0]), Math.round(metres[0] / METRES_PER_SECOND));
    }

    /** The listener is told at every change, whatever the thresholds. */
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

    private void remainingChanged() {
        if (remainingListener != null && !destinations.isEmpty()) remainingListener.onRemainingTimeOrDistanceChanged();
    }
}
