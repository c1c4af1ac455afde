package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies a FileDownloadApi built by NetworkUrlModule.provideFileDownloadApi. Each get() call
 * reads a cJu from retrofitProvider; this class caches nothing.
 */
public final class UrlOrderApiFactory implements cpA {
    private final NetworkUrlModule networkUrlModule;
    private final cwK<cJu> retrofitProvider;

    public UrlOrderApiFactory(NetworkUrlModule networkUrlModule, cwK<cJu> provider) {
        this.networkUrlModule = networkUrlModule;
        this.retrofitProvider = provider;
    }

    public static UrlOrderApiFactory create(NetworkUrlModule networkUrlModule, cwK<cJu> provider) {
        return new UrlOrderApiFactory(networkUrlModule, provider);
    }

    /**
     * Static so that a caller already holding a cJu can skip the factory instance.
     */
    public static FileDownloadApi provideOrderApi(NetworkUrlModule networkUrlModule, cJu retrofit) {
        return cpF.Ι(networkUrlModule.provideFileDownloadApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FileDownloadApi get() {
        return provideOrderApi(this.networkUrlModule, retrofitProvider.get());
    }
}
