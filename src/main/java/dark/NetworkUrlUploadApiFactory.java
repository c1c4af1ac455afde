package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies an UploadApi through NetworkUrlModule.provideAwsService, given an AppContext.
 */
public final class NetworkUrlUploadApiFactory implements Factory {
    private final Provider<AppContext> appContextProvider;
    private final NetworkUrlModule module;

    @Override
    public Object get() {
        return provide();
    }

    public NetworkUrlUploadApiFactory(NetworkUrlModule module, Provider<AppContext> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Looks up the AppContext again on every call; nothing is cached here.
     */
    public UploadApi provide() {
        return provideUploadApi(this.module, this.appContextProvider.get());
    }

    public static NetworkUrlUploadApiFactory create(NetworkUrlModule module, Provider<AppContext> appContextProvider) {
        return new NetworkUrlUploadApiFactory(module, appContextProvider);
    }

    public static UploadApi provideUploadApi(NetworkUrlModule instance, AppContext appContext) {
        // A null from the module fails here with the @Provides message.
        return Preconditions3.checkNotNull(instance.provideAwsService(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
