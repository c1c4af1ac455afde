/*
 * Adapts DriverModule.provideDriverRepository into a Factory that produces a JobMessageFactory.
 * The module and sixteen dependency providers are captured once, by the constructor or the
 * equivalent static create, and kept in final fields. Each get() goes through provide(), which
 * resolves every provider in field order and passes the results by position to provideProxy. That
 * static method calls the module and turns a null result into an immediate failure. Because
 * matching is positional, a change to the module signature means changing provideProxy's
 * parameters and the call in provide() together.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.DriverModule;
import com.google.gson.Gson;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a JobMessageFactory from sixteen dependencies held as providers, plus the DriverModule.
 */
public final class PubNubListenerProviderFactory implements Factory {
    /**
     * The DriverModule whose provideDriverRepository does the real construction; it is only passed
     * to provideProxy as the instance and is not read otherwise.
     */
    private final DriverModule module;
    /**
     * Each of the sixteen provider fields from here down feeds one argument of
     * provideDriverRepository, in declaration order. The field names do not match the parameter
     * names, so match them by type.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<EventBus> serializerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsTracker4> schedulerProvider;
    /**
     * Supplies the Clock, the fifth argument, which provideProxy receives under the parameter name
     * foodPhotoUploader.
     */
    private final Provider<Clock> dietProvider;
    /**
     * Supplies DriverProfilePrefs as the sixth argument; the thirteenth argument is the separate
     * DriverPreferencesService taken from logoutHelperProvider.
     */
    private final Provider<DriverProfilePrefs> sessionStoreProvider;
    private final Provider<RecentParticipantQueue> preferencesProvider;
    private final Provider<VirginParticipantQueue> databaseHandleProvider;
    private final Provider<FeatureToggles2> dispatcherProvider;
    private final Provider<VehicleTypeHelper> analyticsProvider;
    private final Provider<GopayCustomerStore> configManagerProvider;
    private final Provider<BookingService> paymentManagerProvider;
    private final Provider<DriverPreferencesService> logoutHelperProvider;
    private final Provider<DriverProfileRepository> driverRepositoryProvider;
    private final Provider<DriverStatusService> syncServiceProvider;
    /**
     * Supplies the FirebaseCrashlytics instance, the last argument, passed in the slot that
     * provideProxy names analytics.
     */
    private final Provider<FirebaseCrashlytics> notifierProvider;

    /**
     * Only stores the module and providers without calling any of them, so building this factory
     * creates none of the dependencies; they are first resolved when provide() runs.
     */
    public PubNubListenerProviderFactory(DriverModule module, Provider<Gson> gsonProvider, Provider<EventBus> serializerProvider, Provider<Context> contextProvider, Provider<AnalyticsTracker4> schedulerProvider, Provider<Clock> dietProvider, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<RecentParticipantQueue> preferencesProvider, Provider<VirginParticipantQueue> databaseHandleProvider, Provider<FeatureToggles2> dispatcherProvider, Provider<VehicleTypeHelper> analyticsProvider, Provider<GopayCustomerStore> configManagerProvider, Provider<BookingService> paymentManagerProvider, Provider<DriverPreferencesService> logoutHelperProvider, Provider<DriverProfileRepository> driverRepositoryProvider, Provider<DriverStatusService> syncServiceProvider, Provider<FirebaseCrashlytics> notifierProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.serializerProvider = serializerProvider;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.dietProvider = dietProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.preferencesProvider = preferencesProvider;
        this.databaseHandleProvider = databaseHandleProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsProvider;
        this.configManagerProvider = configManagerProvider;
        this.paymentManagerProvider = paymentManagerProvider;
        this.logoutHelperProvider = logoutHelperProvider;
        this.driverRepositoryProvider = driverRepositoryProvider;
        this.syncServiceProvider = syncServiceProvider;
        this.notifierProvider = notifierProvider;
    }

    /**
     * Untyped entry point of Factory: it returns the same JobMessageFactory that provide() builds,
     * but typed as Object, so code that needs the concrete type without a cast calls provide().
     */
    @Override
    public Object get() {
        return provide();
    }

    public JobMessageFactory provide() {
        // Java evaluates these arguments left to right, so all sixteen providers are resolved
        // before the module method runs. If any provider throws, provideDriverRepository is never
        // invoked. Nothing is cached, so every call reaches the module again.
        return provideProxy(module, gsonProvider.get(), serializerProvider.get(), contextProvider.get(), schedulerProvider.get(), dietProvider.get(), sessionStoreProvider.get(), preferencesProvider.get(), databaseHandleProvider.get(), dispatcherProvider.get(), analyticsProvider.get(), configManagerProvider.get(), paymentManagerProvider.get(), logoutHelperProvider.get(), driverRepositoryProvider.get(), syncServiceProvider.get(), notifierProvider.get());
    }

    /**
     * Static factory with the same parameter list as the constructor. It adds no checks, so a null
     * provider shows up only when provide() calls get() on it and throws a NullPointerException.
     */
    public static PubNubListenerProviderFactory create(DriverModule module, Provider<Gson> gsonProvider, Provider<EventBus> serializerProvider, Provider<Context> contextProvider, Provider<AnalyticsTracker4> schedulerProvider, Provider<Clock> dietProvider, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<RecentParticipantQueue> preferencesProvider, Provider<VirginParticipantQueue> databaseHandleProvider, Provider<FeatureToggles2> dispatcherProvider, Provider<VehicleTypeHelper> analyticsProvider, Provider<GopayCustomerStore> configManagerProvider, Provider<BookingService> paymentManagerProvider, Provider<DriverPreferencesService> logoutHelperProvider, Provider<DriverProfileRepository> driverRepositoryProvider, Provider<DriverStatusService> syncServiceProvider, Provider<FirebaseCrashlytics> notifierProvider) {
        return new PubNubListenerProviderFactory(module, gsonProvider, serializerProvider, contextProvider, schedulerProvider, dietProvider, sessionStoreProvider, preferencesProvider, databaseHandleProvider, dispatcherProvider, analyticsProvider, configManagerProvider, paymentManagerProvider, logoutHelperProvider, driverRepositoryProvider, syncServiceProvider, notifierProvider);
    }

    /**
     * Proxies {@link DriverModule#provideDriverRepository(Gson, EventBus, Context, AnalyticsTracker4, Clock, DriverProfilePrefs, RecentParticipantQueue, VirginParticipantQueue, FeatureToggles2, VehicleTypeHelper, GopayCustomerStore, BookingService, DriverPreferencesService, DriverProfileRepository, DriverStatusService, Analytics)}.
     */
    public static JobMessageFactory provideProxy(DriverModule instance, Gson gson, EventBus eventBus, Context context, AnalyticsTracker4 analyticsTracker, Clock foodPhotoUploader, DriverProfilePrefs driverPreferences, RecentParticipantQueue recentParticipantQueue, VirginParticipantQueue virginParticipantQueue, FeatureToggles2 featureToggles, VehicleTypeHelper vehicleTypeHelper, GopayCustomerStore configSource, BookingService bookingService, DriverPreferencesService driverPreferences2, DriverProfileRepository driverProfileRepository, DriverStatusService driverStatusService, FirebaseCrashlytics analytics) {
        // The argument order must match the module method signature. DriverProfilePrefs and
        // DriverPreferencesService are distinct types, so swapping them does not compile. A null result
        // is meant to fail here with this message.
        return Preconditions.checkNotNull(instance.provideDriverRepository(gson, eventBus, context, analyticsTracker, foodPhotoUploader, driverPreferences, recentParticipantQueue, virginParticipantQueue, featureToggles, vehicleTypeHelper, configSource, bookingService, driverPreferences2, driverProfileRepository, driverStatusService, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
