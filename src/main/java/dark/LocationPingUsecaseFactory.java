/*
 * Builds a LocationPingListener on each get by resolving a PingRepository from its provider and
 * passing it to LocationModule.provideLocationPingListener.
 */
package dark;

import com.obvaria.driver.ulysses.location.di.LocationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationPingUsecaseFactory implements Factory {
    private final LocationModule module;
    private final Provider<PingRepository> provider;

    @Override
    public Object get() {
        return getPingUsecase();
    }

    public LocationPingUsecaseFactory(LocationModule locationModule, Provider<PingRepository> provider2) {
        this.module = locationModule;
        this.provider = provider2;
    }

    public LocationPingListener getPingUsecase() {
        // The provider is consulted on every call, so whether the repository is shared depends on
        // how that provider is scoped.
        return providePingUsecase(this.module, this.provider.get());
    }

    public static LocationPingUsecaseFactory create(LocationModule locationModule, Provider<PingRepository> provider2) {
        return new LocationPingUsecaseFactory(locationModule, provider2);
    }

    public static LocationPingListener providePingUsecase(LocationModule locationModule, PingRepository pingRepository) {
        // A null from the module is rejected with a NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(locationModule.provideLocationPingListener(pingRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
