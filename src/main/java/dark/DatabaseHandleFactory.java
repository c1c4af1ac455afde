/*
 * Supplies a RouteFetcher by passing an AddressApi and a DriverProfilePrefs, each obtained from
 * its own provider, to the module's provideRemoteRepository method. get queries the AddressApi
 * provider first and the prefs provider second, then hands both to the static helper, which
 * rejects a null result.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseHandleFactory implements Factory {
    private final Provider<AddressApi> databaseConfigProvider;
    private final NetworkModule networkModule;
    private final Provider<DriverProfilePrefs> appConfigProvider;

    public DatabaseHandleFactory(NetworkModule networkModule, Provider<AddressApi> provider, Provider<DriverProfilePrefs> provider2) {
        this.networkModule = networkModule;
        this.databaseConfigProvider = provider;
        this.appConfigProvider = provider2;
    }

    public static DatabaseHandleFactory create(NetworkModule networkModule, Provider<AddressApi> provider, Provider<DriverProfilePrefs> provider2) {
        return new DatabaseHandleFactory(networkModule, provider, provider2);
    }

    public static RouteFetcher provideDatabaseHandle(NetworkModule networkModule, AddressApi placeSearchApi, DriverProfilePrefs driverProfilePrefs) {
        // A null from provideRemoteRepository surfaces here as a NullPointerException with the
        // message below, not later at the point of use.
        return Preconditions.checkNotNull(networkModule.provideRemoteRepository(placeSearchApi, driverProfilePrefs), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RouteFetcher get() {
        return provideDatabaseHandle(this.networkModule, databaseConfigProvider.get(), appConfigProvider.get());
    }
}
