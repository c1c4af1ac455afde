package com.google.android.libraries.navigation;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;

import com.google.android.libraries.navigation.internal.sb.i;
import com.google.android.libraries.navigation.internal.sb.m;
import com.google.android.libraries.navigation.internal.sr.j;
import com.google.android.libraries.navigation.internal.va.c;
import com.google.android.libraries.navigation.internal.compass.d;
import com.google.android.libraries.navigation.internal.vs.t;
import com.google.android.libraries.navigation.internal.zz.f;
import com.google.android.libraries.navigation.internal.zz.p;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides an interface for integrating with Fleet Engine.
 */
public class FleetEngine {

    /**
     * Must be set before createInstance, which throws IllegalStateException while this is null.
     * The navigator is read only at creation, so setting it later does not affect an existing
     * instance.
     */
    public static void setNavigator(Navigator navigator) {
        FleetEngine.navigator = navigator;
    }

    /**
     * Must be non-null before createInstance. The constructor registers with the registry held at
     * creation, but unregisterListeners reads this field again at clear time. Replacing it in
     * between unregisters from a different registry.
     */
    public static j locationRegistry;

    private static Navigator navigator;

    /**
     * When non-null, this overrides both the manifest value and the default endpoint. It is read
     * only while an instance is being created.
     */
    private static FleetEngineConfig config;

    public static void setFleetEngineConfig(FleetEngineConfig fleetEngineConfig) {
        config = fleetEngineConfig;
    }

    /**
     * Set of possible VehicleState values.
     */
    public enum VehicleState {
        /**
         * Not available for a new trip.
         */
        OFFLINE,
        /**
         * Available for a new trip.
         */
        ONLINE
    }

    /**
     * Receives device locations and reports them to Fleet Engine.
     */
    private final d locationTracker;

    /**
     * Gets and pipes mobile device location to the location tracker.
     */
    private final RoadSnappedLocationProvider locationProvider;

    /**
     * True iff location tracking is enabled.
     */
    private final AtomicBoolean trackingEnabled = new AtomicBoolean(false);

    /**
     * True iff this object has been disposed.
     */
    private final AtomicBoolean disposed = new AtomicBoolean(false);

    /**
     * Interface for receiving updates related to the status of the SDK.
     */
    public interface StatusListener {

        /**
         * Receives a status description at the given level.
         */
        void updateStatus(StatusLevel level, String description);

        /**
         * The available levels reported to {@link #updateStatus}.
         */
        enum StatusLevel {
            DEBUG, INFO, WARNING, ERROR
        }
    }

    /**
     * Use {@link FleetEngine#createInstance(Application, String, String, AuthTokenFactory, ErrorListener)} instead.
     */
    @Deprecated
    public interface FleetEngineConfig {

        /**
         * The FleetEngine server address.
         */
        String fleetEngineServiceEndpoint();
    }

    /**
     * The caller's error listener is wrapped before the tracker sees it, so only the overrides in
     * DelegatingErrorListener reach it.
     */
    private FleetEngine(com.google.android.libraries.navigation.internal.va.a clientConfig, String providerId, String vehicleId, AuthTokenFactory authTokenFactory, RoadSnappedLocationProvider roadSnappedLocationProvider,
                        j locationRegistry, Navigator vehicleTracker, StatusListener statusListener, ErrorListener errorListener, Context context) {
        this(roadSnappedLocationProvider, new d(providerId, vehicleId, vehicleTracker,
                roadSnappedLocationProvider, clientConfig, statusListener, authTokenFactory,
                new DelegatingErrorListener(errorListener), context), locationRegistry);
    }

    /**
     * The tracker is registered twice, once as m and once as i. unregisterListeners removes
     * exactly these two, so keep both sides paired.
     */
    private FleetEngine(RoadSnappedLocationProvider roadSnappedLocationProvider,
                        d vehicleTracker, j locationRegistry) {
        locationProvider = roadSnappedLocationProvider;
        locationTracker = vehicleTracker;

        // Have the passed registry register listeners.
        locationRegistry.a((m) locationTracker);
        locationRegistry.a((i) locationTracker);
    }

    /**
     * Runs under the FleetEngine.class lock from createInstance. Every precondition is checked
     * before clientFactory runs, so the endpoint is resolved only once creation can succeed.
     */
    private static FleetEngine createEngine(Application application, String providerId, String vehicleId, AuthTokenFactory authTokenFactory, StatusListener statusListener,
                                            ErrorListener errorListener, t<Application, com.google.android.libraries.navigation.internal.va.a> clientFactory) {

        final RoadSnappedLocationProvider roadSnappedLocationProvider = NavigationApi.getRoadSnappedLocationProvider(application);

        // A null road-snapped provider is treated the same as a missing registry or navigator: the
        // Navigator is not ready yet.
        if (roadSnappedLocationProvider == null || locationRegistry == null || navigator == null) {
            throw new IllegalStateException("Navigator must be fully initialized prior to calling createFleetEngine.");
        }

        // This is where resolveEndpoint runs, so config and manifest changes made after this point
        // are not seen by this instance.
        com.google.android.libraries.navigation.internal.va.a clientConfig = clientFactory.a(application);

        return new FleetEngine(clientConfig, providerId, vehicleId, authTokenFactory, roadSnappedLocationProvider, locationRegistry, navigator, statusListener, errorListener,
                application);
    }

    /**
     * Creates the FleetEngine instance for tracking the device.
     *
     * @param application      The client application that will be tracked. This application will be used to retrieve the necessary location data.
     * @param providerId       The project or client identifier that is used to authenticate on the Fleet Engine's APIs.
     * @param vehicleId        The unique identifier for this device to FleetEngine.
     * @param authTokenFactory Interface to authentication tokens fetcher service
     * @param errorListener    Receives errors during vehicle updates.
     * @throws IllegalStateException If {@code createFleetEngine} has previously been called on this class. As this is a singleton class you cannot have more than one installed at a given time.
     */
    public static void createInstance(Application application, String providerId, String vehicleId, AuthTokenFactory authTokenFactory, ErrorListener errorListener) {
        try {
            // Passes a null status listener to the full overload.
            createInstance(application, providerId, vehicleId, authTokenFactory,
                    null, errorListener);
        } catch (Error | RuntimeException e) {
            // Errors and unchecked exceptions go to a.c and are then rethrown unchanged, so
            // callers still see the original throwable.
            com.google.android.libraries.navigation.internal.vb.a.c(e);
            throw e;
        }
    }

    /**
     * Creates the FleetEngine instance for tracking the device.
     *
     * @param application      The client application that will be tracked. This application will be used to retrieve the necessary location data.
     * @param providerId       The project or client identifier that is used to authenticate on the Fleet Engine's APIs.
     * @param vehicleId        The unique identifier for this device to FleetEngine.
     * @param authTokenFactory Interface to authentication tokens fetcher service
     * @param statusListener   Receives updates about the status of this SDK. May be null.
     * @throws IllegalStateException If {@code createFleetEngine} has previously been called on this class. As this is a singleton class you cannot have more than one installed at a given time.
     */
    public static void createInstance(Application application, String providerId, String vehicleId, AuthTokenFactory authTokenFactory, StatusListener statusListener,
                                      ErrorListener errorListener) {
        try {
            // This is the same lock clearInstance uses. The null check and the assignment are
            // atomic, so of two racing calls only one succeeds and the other throws.
            synchronized (FleetEngine.class) {
                if (instance != null) {
                    throw new IllegalStateException("createFleetEngine called more than once.");
                }
                // Assigned only after createEngine returns. If creation throws, instance stays
                // null and a later call can try again.
                instance =
                        createEngine(
                                application,
                                providerId,
                                vehicleId,
                                authTokenFactory,
                                statusListener,
                                errorListener,
                                application2 -> new c(resolveEndpoint(application2)));
            }
        } catch (Error | RuntimeException e) {
            com.google.android.libraries.navigation.internal.vb.a.c(e);
            throw e;
        }
    }

    /**
     * Returns the FleetEngine instance that was previously created by calling
     * {@link #createInstance(Application, String, String, AuthTokenFactory, ErrorListener)},
     * or null if it has not yet been created.
     */
    public static FleetEngine getInstance() {
        try {
            // The volatile field lets callers without the lock see an instance that was fully
            // built under it.
            return instance;
        } catch (Error | RuntimeException e) {
            com.google.android.libraries.navigation.internal.vb.a.c(e);
            throw e;
        }
    }

    /**
     * Stops tracking and clears the instance so that it can be recreated.
     */
    public static void clearInstance() {
        try {
            // This is the same lock as createInstance, so a clear cannot interleave with a
            // creation.
            synchronized (FleetEngine.class) {
                // This is a no-op if creation has not yet been called.
                if (instance == null)
                    return;

                // Must run before unregisterListeners. disableLocationTracking returns early once
                // disposed is set, so reversing the order would skip the OFFLINE report and the
                // listener removal.
                instance.disableLocationTracking();
                instance.unregisterListeners();
                // After this, createInstance may be called again. The old object stays disposed.
                instance = null;
            }
        } catch (Error | RuntimeException e) {
            com.google.android.libraries.navigation.internal.vb.a.c(e);
            throw e;
        }
    }

    /**
     * If vehicle location tracking is not already enabled, enables vehicle location tracking.
     * Does nothing once this object has been disposed.
     */
    public synchronized void enableLocationTracking() {
        // Once disposed this is a silent no-op and does not throw.
        if (disposed.get()) {
            return;
        }
        // compareAndSet makes repeat calls no-ops, so the listener is added only once per enable.
        if (trackingEnabled.compareAndSet(false, true)) {
            locationProvider.addLocationListener(locationTracker);
            locationTracker.h();
        }
    }

    /**
     * Sets the current location reporting interval. This method can be called before location tracking is enabled.
     */
    public void setLocationReportingInterval(long interval, TimeUnit timeUnit) {
        // Not synchronized and not guarded by disposed, so it can run before enable or after
        // disposal.
        locationTracker.a(interval, timeUnit);
    }

    /**
     * Returns the active interval between location update transmissions, in milliseconds.
     */
    public long getLocationReportingIntervalMs() {
        // Reads the tracker's current value directly and takes no lock.
        return locationTracker.a_4;
    }

    /**
     * Sets supplemental location data to be used in calculating the vehicle location.
     */
    public void setSupplementalLocation(Location supplementalLocation) {
        // Supplemental locations are always tagged UNKNOWN_SENSOR.
        locationTracker.a(supplementalLocation, f.UNKNOWN_SENSOR);
    }

    /**
     * Disables vehicle location tracking and reports the vehicle as offline. Does nothing once this object has been disposed.
     */
    public synchronized void disableLocationTracking() {
        // After disposal this does nothing, and no OFFLINE status is reported.
        if (disposed.get()) {
            return;
        }
        // Only an enabled-to-disabled transition reaches the tracker, so i() and the OFFLINE
        // report run at most once per enable.
        if (trackingEnabled.compareAndSet(true, false)) {
            locationTracker.i();
            locationTracker.a(p.OFFLINE);
            locationProvider.removeLocationListener(locationTracker);
        }
    }

    /**
     * Returns whether location tracking is enabled.
     */
    public boolean isLocationTrackingEnabled() {
        // Reads without the instance lock. It stays false after clearInstance, because
        // clearInstance disables tracking first.
        return trackingEnabled.get();
    }

    /**
     * Sets the vehicle state.
     *
     * @throws IllegalStateException If the {@code vehicleState} is set to {@link VehicleState#ONLINE} when location tracking is not enabled. This value must not be set until after {@link
     *                               #enableLocationTracking()} has been called.
     */
    public synchronized void setVehicleState(VehicleState vehicleState) {
        // After disposal every state change is ignored, including ONLINE, with no exception.
        if (disposed.get()) {
            return;
        }
        // OFFLINE is allowed at any time. Because the method is synchronized,
        // disableLocationTracking cannot run between this check and the report.
        if (vehicleState == VehicleState.ONLINE && !trackingEnabled.get()) {
            throw new IllegalStateException("Location tracking must be enabled prior to setting the " + "VehicleState as ONLINE");
        }
        // Only OFFLINE maps to p.OFFLINE; every other value maps to p.ONLINE.
        p status = vehicleState == VehicleState.OFFLINE ? p.OFFLINE : p.ONLINE;
        locationTracker.a(status);
    }

    /**
     * Unregister all of the SDK's listeners.
     */
    private final void unregisterListeners() {
        // compareAndSet makes disposal one-shot, so a second call neither unregisters again nor
        // calls g() again.
        if (disposed.compareAndSet(false, true)) {
            locationRegistry.b((m) locationTracker);
            locationRegistry.b((i) locationTracker);
            locationTracker.g();
        }
    }

    /**
     * Private class singleton object.
     */
    private static volatile FleetEngine instance;

    /**
     * Listener for errors during location updates.
     */
    public static class ErrorListener {
        /**
         * Called when there is an error during a vehicle update.
         *
         * @param exception Stores details about the error that occurred.
         */
        public void onVehicleUpdateError(VehicleUpdateException exception) {
            // Do nothing by default.
        }

        /**
         * Called when there is an error during a location update.
         *
         * @param exception Stores details about the error that occurred.
         */
        public void onLocationUpdateError(LocationUpdateException exception) {
            // Do nothing by default.
        }

        /**
         * Called when there is an error during a trip update.
         *
         * @param exception Stores details about the error that occurred.
         */
        public void onTripUpdateError(TripUpdateException exception) {
            // Do nothing by default.
        }
    }

    /**
     * Forwards vehicle, location and trip update errors to the wrapped listener.
     */
    static final class DelegatingErrorListener extends ErrorListener {

        /**
         * The wrapped listener that receives vehicle, location and trip update errors.
         */
        private final ErrorListener delegate;

        DelegatingErrorListener(ErrorListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void onVehicleUpdateError(VehicleUpdateException exception) {
            delegate.onVehicleUpdateError(exception);
        }

        @Override
        public final void onLocationUpdateError(LocationUpdateException exception) {
            delegate.onLocationUpdateError(exception);
        }

        @Override
        public final void onTripUpdateError(TripUpdateException exception) {
            delegate.onTripUpdateError(exception);
        }
    }

    /**
     * Resolves the endpoint for the Fleet Engine service.
     */
    private static String resolveEndpoint(Application application) {
        // Order of precedence: deprecated config, then manifest meta-data, then the default. A
        // null from config is returned as-is and does not fall through.
        if (config != null) {
            return config.fleetEngineServiceEndpoint();
        }
        // If the package lookup fails, the catch falls through to the default endpoint.
        try {
            ApplicationInfo info =
                    application
                            .getPackageManager()
                            .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data.
            if (info.metaData != null) {
                String endpoint =
                        info.metaData.getString("com.google.android.libraries.navigation.fleet_engine_server_address");
                // Bundle.getString returns null when the key is absent or holds a non-String
                // value. Either case falls through to the default.
                if (endpoint != null) {
                    return endpoint; // Use the manifest-provided endpoint.
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // fall through
        }
        // Default host and port.
        return "fleetengine.googleapis.com:443"; // Default to the compiled-in endpoint.
    }

    /**
     * Supplies the authentication tokens that the SDK uses for its services.
     */
    public interface AuthTokenFactory {

        /**
         * Gets the token used by the vehicle reporting service.
         */
        String getVehicleServiceToken();

        /**
         * Gets the token used by the trip reporting service.
         */
        String getTripServiceToken();

        /**
         * Gets the token used by the terminal point service.
         */
        String getTerminalPointServiceToken();
    }
}
