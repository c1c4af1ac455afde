package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies a DriverLocationApi from NetworkUrlModule.provideDriverLocationApi, given an
 * AppContext.
 */
public final class NetworkDriverLocationApiFactory implements Factory {
    private final Provider<AppContext> appContextProvider;
    private final NetworkUrlModule module;

    @Override
    public Object get() {
        return provide();
    }

    public NetworkDriverLocationApiFactory(NetworkUrlModule module, Provider<AppContext> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * The AppContext provider is resolved on every call; nothing is cached here.
     */
    public DriverLocationApi provide() {
        return provideDriverLocationApi(this.module, this.appContextProvider.get());
    }

    public static NetworkDriverLocationApiFactory create(NetworkUrlModule module, Provider<AppContext> appContextProvider) {
        return new NetworkDriverLocationApiFactory(module, appContextProvider);
    }

    public static DriverLocationApi provideDriverLocationApi(NetworkUrlModule instance, AppContext appContext) {
        // A null API fails here with the @Provides message.
        return Preconditions3.checkNotNull(instance.provideDriverLocationApi(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
