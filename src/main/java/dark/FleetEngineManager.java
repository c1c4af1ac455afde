/*
 * Sets up and drives the Fleet Engine location-reporting instance for the signed-in driver, and
 * records each step with analytics and the crash reporter. initialize chains three asynchronous
 * stages through nested Lambda callbacks: it installs the security provider, then requests a
 * Navigator, then creates the instance, and it ends in onSuccess or onFailure. Every later method
 * looks the instance up through FleetEngine.getInstance instead of holding it, so it skips the
 * instance calls when none exists. All analytics events pass through trackEvent, which stamps the
 * driver id and SDK version onto the attribute map.
 */
package dark;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import com.obvaria.driver.ulysses.googleDriverSdk.exception.NavigatorResolutionFailedException;
import com.obvaria.driver.ulysses.googleDriverSdk.exception.ProviderInstallationFailedException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.libraries.navigation.FleetEngine;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;

public final class FleetEngineManager {

    private final Application application;
    private final CrashReporter sdkStore;
    /**
     * Supplies the driver id both when the instance is created and for every analytics event.
     */
    private final DriverSessionRepository session;
    private final CompositeAnalyticsTracker analytics;

    public FleetEngineManager(Application application, CrashReporter sdkStore, CompositeAnalyticsTracker analytics, DriverSessionRepository session) {
        this.application = application;
        this.sdkStore = sdkStore;
        this.analytics = analytics;
        this.session = session;
    }

    /**
     * Returns as soon as the provider install has been requested, and the later stages run in
     * callbacks, so the synchronized lock covers only that request. intervalSeconds is applied as
     * the reporting interval only after the instance exists.
     */
    public final synchronized void initialize(
            final FleetEngineAuthTokenFactory tokenFactory,
            final long intervalSeconds,
            final FleetEngineErrorListener errorListener,
            final Function0<Unit> onSuccess,
            final Function1<? super InitError, Unit> onFailure) {
        // Runs after the security provider is installed: requests the navigator, then creates the Fleet Engine instance
        final class RequestNavigatorStep extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                requestNavigator();
                return Unit.INSTANCE;
            }

            /**
             * Builds the success and failure steps for the navigator request. Both steps close
             * over the initialize arguments, so the chain needs no shared fields.
             */
            public final void requestNavigator() {
                final class CreateFleetEngineStep extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object navigator) {
                        createFleetEngine((Navigator) navigator);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Any exception from createInstance or the interval call is reported as
                     * QuotaFailure and returns before onSuccess. Otherwise onSuccess runs whether
                     * or not getInstance returned an instance, and the initialized event and the
                     * interval are applied only when it did.
                     */
                    public final void createFleetEngine(Navigator navigator) {
                        try {
                            // The second argument is a string resource read through the
                            // application context. The driver id is read from the session at this
                            // moment, not when initialize was called.
                            FleetEngine.createInstance(application, ContextResources.getStringOrThrow((Context) application, 2131887187),
                                    session.getDriverId(), (FleetEngine.AuthTokenFactory) tokenFactory,
                                    (FleetEngine.ErrorListener) errorListener);
                            FleetEngine instance = FleetEngine.getInstance();
                            if (instance != null) {
                                trackEvent("Fleet Engine Initialized", new LinkedHashMap());
                                instance.setLocationReportingInterval(intervalSeconds, TimeUnit.SECONDS);
                            }
                        } catch (Exception exception) {
                            String message = exception.getMessage();
                            // A null exception message is replaced so the Error attribute always
                            // has a value. For example, a bare new RuntimeException() is recorded
                            // as "Empty Message".
                            String errorMessage = message == null ? "Empty Message" : message;
                            trackEvent("Fleet Engine Initialization Failed", MapsKt.mutableMapOf(TuplesKt.to("Error", errorMessage)));
                            sdkStore.logException((Throwable) exception);
                            onFailure.invoke(InitError.QuotaFailure.INSTANCE);
                            return;
                        }
                        onSuccess.invoke();
                    }

                    CreateFleetEngineStep() {
                        super(1);
                    }
                }
                final class NavigatorErrorHandler extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object code) {
                        handleNavigatorError(((Number) code).intValue());
                        return Unit.INSTANCE;
                    }

                    /**
                     * Logs the raw navigator code, then maps it through toInitError twice: once
                     * for the event's Error attribute, which is the simple class name, and once
                     * for onFailure. Both calls give the same failure, so code 3 yields
                     * NetworkFailure in both places.
                     */
                    public final void handleNavigatorError(int code) {
                        sdkStore.logException((Throwable) new NavigatorResolutionFailedException("Failed to resolve Navigator. Error Code: "
                                + code));
                        trackEvent("Fleet Engine Initialization Failed",
                                MapsKt.mutableMapOf(TuplesKt.to("Error", toInitError(code).getClass().getSimpleName())));
                        onFailure.invoke(toInitError(code));
                    }

                    NavigatorErrorHandler() {
                        super(1);
                    }
                }
                // This runs from RequestNavigatorStep, so the Navigator request starts only after
                // the provider step has succeeded.
                getNavigator(application, (Function1) new CreateFleetEngineStep(), (Function1) new NavigatorErrorHandler());
            }

            /**
             * Arity 0 matches the no-argument invoke, and the Function1 steps pass 1.
             */
            RequestNavigatorStep() {
                super(0);
            }
        }
        final class ProviderInstallErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object code) {
                handleInstallError(((Number) code).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Logs the failure with its code, then hands the code to onFailure inside a new
             * ProviderInstallFailure, so callers can read it with getCode.
             */
            public final void handleInstallError(int code) {
                sdkStore.logException((Throwable) new ProviderInstallationFailedException("Failed to install Play Services. Error Code: "
                        + code));
                trackEvent("Fleet Engine Initialization Failed",
                        MapsKt.mutableMapOf(TuplesKt.to("Error", toInitError(code).getClass().getSimpleName())));
                onFailure.invoke(new InitError.ProviderInstallFailure(code));
            }

            ProviderInstallErrorHandler() {
                super(1);
            }
        }
        // Starting with the provider install fixes the order of the stages: provider first, then
        // the navigator, then instance creation.
        this.installProvider(
                new RequestNavigatorStep(),
                new ProviderInstallErrorHandler());
    }


    /**
     * True whenever the library currently holds an instance, whether or not initialize reported
     * success.
     */
    public final boolean isInitialized() {
        return FleetEngine.getInstance() != null;

    }


    /**
     * Each call turns tracking on, sets the given state and sends the location as a supplemental
     * location. The enable events go only through the runIfFalse step. Any exception is logged and
     * swallowed, so callers get no sign of a failure.
     */
    public final void updateLocation(Location location, final FleetEngine.VehicleState vehicleState) {
        FleetEngine manager = FleetEngine.getInstance();
        try {
            if (manager != null) {
                final class LocationEnabledStep extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        reportLocationEnabled();
                        return Unit.INSTANCE;
                    }

                    public final void reportLocationEnabled() {
                        trackEvent("Fleet Engine Location Enabled", new LinkedHashMap());
                        sendVehicleState(vehicleState);
                        trackEvent("Fleet Engine FLP Location Sent", new LinkedHashMap());
                    }

                    LocationEnabledStep() {
                        super(0);
                    }
                }
                // The tracking flag is read here, before enableLocationTracking runs further down.
                ConditionalActionsKt.runIfFalse(manager.isLocationTrackingEnabled(), new LocationEnabledStep());
            }
            // All three checks test the same local, so with no instance none of the three calls
            // runs.
            if (manager != null) {
                manager.enableLocationTracking();
            }
            if (manager != null) {
                manager.setVehicleState(vehicleState);
            }
            if (manager != null) {
                manager.setSupplementalLocation(location);
            }
        } catch (Exception exception) {
            sdkStore.logException((Throwable) exception);
        }
    }

    /**
     * Tracking is turned off and OFFLINE is set before the instance is cleared. clear sits outside
     * both the null check and the try, so it runs even when no instance exists or one of these
     * calls threw.
     */
    public final void disable() {
        FleetEngine manager = FleetEngine.getInstance();
        if (manager != null) {

            try {
                manager.disableLocationTracking();
                manager.setVehicleState(FleetEngine.VehicleState.OFFLINE);
                trackEvent("Fleet Engine Location Disabled", new LinkedHashMap());
                sendVehicleState(FleetEngine.VehicleState.OFFLINE);
            } catch (Exception exception) {
                sdkStore.logException((Throwable) exception);
            }

        }
        clear();
    }

    /**
     * Unlike disable, this keeps tracking on and leaves the instance in place, so getInstance
     * still finds it for goOnline.
     */
    public final void goOffline() {
        FleetEngine manager = FleetEngine.getInstance();
        if (manager != null) {

            try {
                manager.setVehicleState(FleetEngine.VehicleState.OFFLINE);
                sendVehicleState(FleetEngine.VehicleState.OFFLINE);
            } catch (Exception exception) {
                sdkStore.logException((Throwable) exception);
            }

        }
    }

    /**
     * Only setVehicleState is guarded, so the ONLINE state event is recorded even when no instance
     * exists.
     */
    public final void goOnline() {
        FleetEngine manager = FleetEngine.getInstance();
        try {
            if (manager != null)
                manager.setVehicleState(FleetEngine.VehicleState.ONLINE);
            sendVehicleState(FleetEngine.VehicleState.ONLINE);
        } catch (Exception exception) {
            sdkStore.logException((Throwable) exception);
        }
    }

    /**
     * disable is the only caller. The cleared event is recorded after clearInstance.
     */
    private final void clear() {
        FleetEngine.clearInstance();
        trackEvent("Fleet Engine Cleared", new LinkedHashMap());
    }

    /**
     * installIfNeededAsync reports back to ProviderInstallCallback, which holds the step to run on
     * success and the one that receives an error code.
     */
    private final void installProvider(Function0<Unit> onInstalled, Function1<? super Integer, Unit> onFailed) {
        ProviderInstaller.installIfNeededAsync((Context) application, (ProviderInstaller.ProviderInstallListener) new ProviderInstallCallback(onInstalled, onFailed));
    }

    /**
     * NavigatorCallback carries onReady for the Navigator and onFailed for an integer error code.
     */
    private final void getNavigator(Application application,
                                    Function1<? super Navigator, Unit> onReady,
                                    Function1<? super Integer, Unit> onFailed) {
        NavigationApi.getNavigator(application, (NavigationApi.NavigatorListener) new NavigatorCallback(onReady, onFailed));
    }

    // Maps a navigator error code to the matching initialization failure
    private final InitError toInitError(@NavigationApi.ErrorCode int code) {
        // Codes 1 to 4 each map to their own failure. Every other code, such as 0 or 7, falls
        // through to QuotaFailure, the same failure reported when instance creation throws.
        switch (code) {
            case 1: {
                return InitError.AuthFailure.INSTANCE;
            }
            case 2: {
                return InitError.UnknownFailure.INSTANCE;
            }
            case 3: {
                return InitError.NetworkFailure.INSTANCE;
            }
            case 4: {
                return InitError.ServiceFailure.INSTANCE;
            }
            default: {
                return InitError.QuotaFailure.INSTANCE;
            }
        }
    }

    /**
     * The private constructor lets only code inside FleetEngineManager extend this class, and the
     * six nested failures are final. Five are stateless singletons reached through INSTANCE.
     * ProviderInstallFailure is created anew for each failure so it can carry its code.
     */
    public abstract static class InitError {

        private InitError() {
        }

        public static final class AuthFailure extends InitError {

            public static final AuthFailure INSTANCE;

            private AuthFailure() {
            }

            static {
                INSTANCE = new AuthFailure();
            }
        }

        public static final class NetworkFailure extends InitError {

            public static final NetworkFailure INSTANCE;

            private NetworkFailure() {
            }

            static {
                INSTANCE = new NetworkFailure();
            }
        }

        public static final class QuotaFailure extends InitError {

            public static final QuotaFailure INSTANCE;

            private QuotaFailure() {
            }

            static {
                INSTANCE = new QuotaFailure();
            }
        }

        public static final class ProviderInstallFailure extends InitError {

            /**
             * The install error code received by handleInstallError.
             */
            private final int code;

            public ProviderInstallFailure(int code) {
                super();
                this.code = code;
            }

            public final int getCode() {
                return this.code;
            }
        }

        public static final class ServiceFailure extends InitError {
            public static final ServiceFailure INSTANCE;

            private ServiceFailure() {
            }

            static {
                INSTANCE = new ServiceFailure();
            }
        }

        public static final class UnknownFailure extends InitError {

            public static final UnknownFailure INSTANCE;

            private UnknownFailure() {
            }

            static {
                INSTANCE = new UnknownFailure();
            }
        }


    }


    /**
     * Adds DriverId and DriverSdkVersion to the caller's map in place, overwriting any keys of the
     * same name. That is why every caller passes a fresh mutable map. The null arguments paired
     * with masks 4 and 2 leave the omitted event and push parameters at their Kotlin defaults.
     */
    private final void trackEvent(String name, Map<String, Object> attributes){
        attributes.put("DriverId", session.getDriverId());
        attributes.put("DriverSdkVersion", "1.15.2");
        CompositeAnalyticsTracker.pushEventTo$default(analytics, new AnalyticsEvent(name, attributes, null, 4, null), null ,2, null);
        return;
    }

    /**
     * Only records the state name as an event attribute; for example, OFFLINE becomes
     * State=OFFLINE. Callers set the state on the instance themselves.
     */
    private final void sendVehicleState(FleetEngine.VehicleState vehicleState) {
        trackEvent("Fleet Engine Set Vehicle State", MapsKt.mutableMapOf(TuplesKt.to("State", vehicleState.name())));
    }
}
