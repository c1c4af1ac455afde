/*
 * Supplies a VehicleTypeHelper by resolving a Context and a DriverSessionRepository and passing
 * them to the module through a static helper. The helper raises an exception if the module returns
 * null. The instance is made by create() or the constructor, and get() delegates to
 * createVehicleTypeHelper().
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.ConfigModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a VehicleTypeHelper through ConfigModule.provideUserSession from a Context and a
 * DriverSessionRepository. Each get() calls both providers and the module again.
 */
public final class ConfigVehicleTypeFactory implements Factory {
    private final ConfigModule module;
    private final Provider<Context> contextProvider;
    /**
     * Despite its name, this field holds the DriverSessionRepository provider given as the third
     * constructor argument.
     */
    private final Provider<DriverSessionRepository> bookingRepositoryProvider;

    @Override
    public Object get() {
        return createVehicleTypeHelper();
    }

    public ConfigVehicleTypeFactory(ConfigModule module, Provider<Context> provider, Provider<DriverSessionRepository> provider2) {
        this.module = module;
        this.contextProvider = provider;
        this.bookingRepositoryProvider = provider2;
    }

    public VehicleTypeHelper createVehicleTypeHelper() {
        // The Context is fetched first, then the repository, in the helper's parameter order.
        return provideVehicleTypeHelper(this.module, this.contextProvider.get(), this.bookingRepositoryProvider.get());
    }

    public static ConfigVehicleTypeFactory create(ConfigModule module, Provider<Context> provider, Provider<DriverSessionRepository> provider2) {
        // Static shortcut that only forwards its arguments to the constructor.
        return new ConfigVehicleTypeFactory(module, provider, provider2);
    }

    public static VehicleTypeHelper provideVehicleTypeHelper(ConfigModule module, Context context, DriverSessionRepository onlineStatusSingleApiService) {
        // The module method called here is provideUserSession, and its result is returned as a
        // VehicleTypeHelper; a null result raises a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideUserSession(context, onlineStatusSingleApiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
