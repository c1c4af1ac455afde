package dark;

import com.obvaria.driver.deps.FcmModule;

/**
 * Builds FcmRepository through provideFcmService. The method name and the returned type differ, so
 * trace this binding by type.
 */
public final class FcmTokenFactory implements ProvisionFactory {
    private final FcmModule module;
    private final InstanceProvider<NetworkFactory> networkFactoryProvider;
    private final InstanceProvider<FcmTokenStore> fcmTokenStoreProvider;
    private final InstanceProvider<Clock> clockProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FcmTokenFactory(FcmModule module, InstanceProvider<NetworkFactory> networkFactoryProvider, InstanceProvider<FcmTokenStore> fcmTokenStoreProvider, InstanceProvider<Clock> clockProvider) {
        this.module = module;
        this.networkFactoryProvider = networkFactoryProvider;
        this.fcmTokenStoreProvider = fcmTokenStoreProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Clock comes from a provider, so each call reads the current binding rather than a value
     * captured at construction.
     */
    public FcmRepository provide() {
        return provideChecked(module, networkFactoryProvider.get(), fcmTokenStoreProvider.get(), clockProvider.get());
    }

    public static FcmTokenFactory create(FcmModule module, InstanceProvider<NetworkFactory> networkFactoryProvider, InstanceProvider<FcmTokenStore> fcmTokenStoreProvider, InstanceProvider<Clock> clockProvider) {
        return new FcmTokenFactory(module, networkFactoryProvider, fcmTokenStoreProvider, clockProvider);
    }

    public static FcmRepository provideChecked(FcmModule module, NetworkFactory networkFactory, FcmTokenStore fcmTokenStore, Clock clock) {
        return Preconditions3.checkNotNull(module.provideFcmService(networkFactory, fcmTokenStore, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
