/*
 * Every provide() call asks its three providers in turn and passes the TierApi, DriverProfilePrefs
 * and EventBus, with the stored NetworkModule, to provideSessionService. The EventBus here is the
 * greenrobot class, imported by name. The static provideProxy holds the module call and a null
 * check.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

/**
 * Builds a PhoneUpdateChecker from a TierApi, a DriverProfilePrefs and an EventBus.
 */
public final class PhoneUpdateCheckerProviderFactory implements Factory {
    private final NetworkModule module;
    private final Provider<TierApi> encoderProvider;
    private final Provider<DriverProfilePrefs> sessionStoreProvider;
    /**
     * Supplies the greenrobot EventBus handed to the module as its third argument.
     */
    private final Provider<EventBus> serializerProvider;

    public PhoneUpdateCheckerProviderFactory(NetworkModule module, Provider<TierApi> encoderProvider, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<EventBus> serializerProvider) {
        this.module = module;
        this.encoderProvider = encoderProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * TierApi is fetched first, then DriverProfilePrefs, then EventBus. A throw from an earlier
     * provider skips the later ones.
     */
    public PhoneUpdateChecker provide() {
        return provideProxy(module, encoderProvider.get(), sessionStoreProvider.get(), serializerProvider.get());
    }

    public static PhoneUpdateCheckerProviderFactory create(NetworkModule module, Provider<TierApi> encoderProvider, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<EventBus> serializerProvider) {
        return new PhoneUpdateCheckerProviderFactory(module, encoderProvider, sessionStoreProvider, serializerProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideSessionService(TierApi, DriverProfilePrefs, EventBus)}.
     */
    public static PhoneUpdateChecker provideProxy(NetworkModule instance, TierApi tierApi, DriverProfilePrefs driverPreferences, EventBus eventBus) {
        // A null PhoneUpdateChecker from provideSessionService throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideSessionService(tierApi, driverPreferences, eventBus), "Cannot return null from a non-@Nullable @Provides method");
    }
}
