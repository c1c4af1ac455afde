package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies a RawApi through NetworkUrlModule.provideRxService, given an AppContext.
 */
public final class NetworkRawApiFactory implements Factory {
    private final Provider<AppContext> appContextProvider;
    private final NetworkUrlModule module;

    @Override
    public Object get() {
        return provide();
    }

    public NetworkRawApiFactory(NetworkUrlModule module, Provider<AppContext> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Each call resolves the AppContext and asks the module again.
     */
    public RawApi provide() {
        return provideRawApi(this.module, this.appContextProvider.get());
    }

    public static NetworkRawApiFactory create(NetworkUrlModule module, Provider<AppContext> appContextProvider) {
        return new NetworkRawApiFactory(module, appContextProvider);
    }

    public static RawApi provideRawApi(NetworkUrlModule instance, AppContext appContext) {
        // A null result fails here rather than at first use.
        return Preconditions3.checkNotNull(instance.provideRxService(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
