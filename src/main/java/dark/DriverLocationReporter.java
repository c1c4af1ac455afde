/*
 * Sends driver locations to Fleet Engine through FleetEngineManager and initializes the engine on
 * first use. reportLocation does nothing unless the store's boolean setting is on. When no engine
 * instance exists, it starts initialization with a LocationUpdateTask as the success step, so the
 * pending location is sent only after setup finishes. Initialization failures reach the caller's
 * ErrorListener through InitErrorHandler. Once an instance exists, each call updates the location
 * directly, with state OFFLINE while take-a-break is enabled and ONLINE otherwise.
 */
package dark;

import android.annotation.SuppressLint;
import android.location.Location;

import com.google.android.libraries.navigation.FleetEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DriverLocationReporter implements LocationReporter {

    @Override
    @SuppressLint({"CheckResult"})
    public void reportLocation(Location location,
                               DriverLocationReporter.ErrorListener errorListener) {
        // When this setting reads false, the location is dropped and no initialization is started.
        if (!this.settings.isTokenRefreshRequired()) {
            return;
        }
        FleetEngineManager fleetEngineManager = this.manager;
        if (!fleetEngineManager.isInitialized()) {
            LocationUpdateTask updateTask = new LocationUpdateTask(fleetEngineManager, this, location, errorListener);
            Function1 errorHandler = new InitErrorHandler(errorListener);
            // getTripTokenExpiry supplies the value that initialize uses as the reporting interval
            // in seconds. isInitialized turns true only once the engine instance is created, so
            // calls that arrive before then start initialize again.
            fleetEngineManager.initialize(this.tracker, this.settings.getTripTokenExpiry(), this.tripManager, updateTask, errorHandler);
        } else {
            fleetEngineManager.updateLocation(location, this.computeVehicleState());
        }
    }

    @Override
    public void disable() {
        this.manager.disable();
    }

    @Override
    public void goOffline() {
        this.manager.goOffline();
    }

    @Override
    public void goOnline() {
        this.manager.goOnline();
    }

    private final FleetEngine.VehicleState computeVehicleState() {
        return this.stateProvider.isTakeABreakEnabled() ?
                FleetEngine.VehicleState.OFFLINE : FleetEngine.VehicleState.ONLINE;
    }

    public DriverLocationReporter(FleetEngineManager manager,
                                  FleetEngineTokenStore settings,
                                  FleetEngineAuthTokenFactory tracker,
                                  FleetEngineErrorListener tripManager,
                                  TakeABreakPreferences stateProvider) {
        this.manager = manager;
        this.settings = settings;
        this.tracker = tracker;
        this.tripManager = tripManager;
        this.stateProvider = stateProvider;
    }

    /**
     * Static bridge so LocationUpdateTask, a separate class, can read the private state choice
     * when it runs after initialization.
     */
    public static final FleetEngine.VehicleState computeVehicleState(DriverLocationReporter reporter) {
        return reporter.computeVehicleState();
    }

    private final FleetEngineManager manager;
    private final FleetEngineTokenStore settings;
    private final FleetEngineAuthTokenFactory tracker;
    private final FleetEngineErrorListener tripManager;
    private final TakeABreakPreferences stateProvider;

    public interface ErrorListener {
        void onError(FleetEngineManager.InitError error);
    }


    private final class InitErrorHandler extends Lambda
            implements Function1 {
        public final void handleInitError(FleetEngineManager.InitError error) {
            DriverLocationReporter.ErrorListener listener = errorListener;
            listener.onError(error);
        }

        @Override
        public Object invoke(Object argument) {
            this.
                    handleInitError((FleetEngineManager.InitError) argument);
            return Unit.INSTANCE;
        }


        InitErrorHandler(DriverLocationReporter.ErrorListener errorListener) {
            super(1);
            this.errorListener = errorListener;
        }

        private final DriverLocationReporter.ErrorListener errorListener;
    }

}
