/*
 * Builds an FcmRepository from a NetworkFactory, an FcmTokenStore and a Clock by calling
 * FcmModule.provideFcmService. The three values are fetched from their providers on each provide()
 * call.
 */
package dark;

import com.obvaria.driver.deps.FcmModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FcmTokenFactory implements Factory {
    private final FcmModule module;
    private final Provider<NetworkFactory> networkFactoryProvider;
    private final Provider<FcmTokenStore> fcmTokenStoreProvider;
    private final Provider<Clock> clockProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FcmTokenFactory(FcmModule module, Provider<NetworkFactory> networkFactoryProvider, Provider<FcmTokenStore> fcmTokenStoreProvider, Provider<Clock> clockProvider) {
        this.module = module;
        this.networkFactoryProvider = networkFactoryProvider;
        this.fcmTokenStoreProvider = fcmTokenStoreProvider;
        this.clockProvider = clockProvider;
    }

    public FcmRepository provide() {
        // The providers are read in parameter order: network factory, then token store, then
        // clock.
        return provideChecked(module, networkFactoryProvider.get(), fcmTokenStoreProvider.get(), clockProvider.get());
    }

    public static FcmTokenFactory create(FcmModule module, Provider<NetworkFactory> networkFactoryProvider, Provider<FcmTokenStore> fcmTokenStoreProvider, Provider<Clock> clockProvider) {
        return new FcmTokenFactory(module, networkFactoryProvider, fcmTokenStoreProvider, clockProvider);
    }

    /**
     * The static form lets code that already holds the three values skip the providers. It still
     * rejects a null result with a NullPointerException.
     */
    public static FcmRepository provideChecked(FcmModule module, NetworkFactory networkFactory, FcmTokenStore fcmTokenStore, Clock clock) {
        return Preconditions.checkNotNull(module.provideFcmService(networkFactory, fcmTokenStore, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
