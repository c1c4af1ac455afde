/*
 * Produces an AuthRepository by fetching six dependencies from their providers and passing them to
 * NetworkModule.provideAnalyticsTracker, which must not return null. The constructor, create,
 * provide and the static method share one parameter order: shipment API, cancel API, legacy token
 * store, profile prefs, auth flow store, GoId preferences.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkAuthRepositoryFactory implements Factory {
    /**
     * Declared in a different order from the constructor parameters; only the parameter order
     * matters for wiring.
     */
    private final NetworkModule module;
    private final Provider<GoIdPreferences> goIdPreferencesProvider;
    private final Provider<AuthFlowStore> authFlowStoreProvider;
    private final Provider<CancelApi> cancelApiProvider;
    private final Provider<DriverProfilePrefs> profilePrefsProvider;
    private final Provider<ShipmentApi> shipmentApiProvider;
    private final Provider<LegacyTokenStore> legacyTokenStoreProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Each provider has its own type argument and Provider is invariant in it, so putting two in
     * the wrong slots fails to compile instead of miswiring.
     */
    public NetworkAuthRepositoryFactory(NetworkModule module, Provider<ShipmentApi> shipmentApiProvider, Provider<CancelApi> cancelApiProvider, Provider<LegacyTokenStore> legacyTokenStoreProvider, Provider<DriverProfilePrefs> profilePrefsProvider, Provider<AuthFlowStore> authFlowStoreProvider, Provider<GoIdPreferences> goIdPreferencesProvider) {
        this.module = module;
        this.shipmentApiProvider = shipmentApiProvider;
        this.cancelApiProvider = cancelApiProvider;
        this.legacyTokenStoreProvider = legacyTokenStoreProvider;
        this.profilePrefsProvider = profilePrefsProvider;
        this.authFlowStoreProvider = authFlowStoreProvider;
        this.goIdPreferencesProvider = goIdPreferencesProvider;
    }

    /**
     * Every call asks each provider again, left to right, and calls the module again. Nothing is
     * cached here, so any reuse of one repository has to come from the providers or the module.
     */
    public AuthRepository provide() {
        return provideAuthRepository(this.module, this.shipmentApiProvider.get(), this.cancelApiProvider.get(), this.legacyTokenStoreProvider.get(), this.profilePrefsProvider.get(), this.authFlowStoreProvider.get(), this.goIdPreferencesProvider.get());
    }

    public static NetworkAuthRepositoryFactory create(NetworkModule module, Provider<ShipmentApi> shipmentApiProvider, Provider<CancelApi> cancelApiProvider, Provider<LegacyTokenStore> legacyTokenStoreProvider, Provider<DriverProfilePrefs> profilePrefsProvider, Provider<AuthFlowStore> authFlowStoreProvider, Provider<GoIdPreferences> goIdPreferencesProvider) {
        return new NetworkAuthRepositoryFactory(module, shipmentApiProvider, cancelApiProvider, legacyTokenStoreProvider, profilePrefsProvider, authFlowStoreProvider, goIdPreferencesProvider);
    }

    /**
     * A null result throws NullPointerException with the message below, so callers of provide or
     * get never receive null.
     */
    public static AuthRepository provideAuthRepository(NetworkModule instance, ShipmentApi shipmentApi, CancelApi cancelApi, LegacyTokenStore legacyTokenStore, DriverProfilePrefs profilePrefs, AuthFlowStore authFlowStore, GoIdPreferences goIdPreferences) {
        return Preconditions.checkNotNull(instance.provideAnalyticsTracker(shipmentApi, cancelApi, legacyTokenStore, profilePrefs, authFlowStore, goIdPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
