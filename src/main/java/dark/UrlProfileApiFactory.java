package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies a DriverApi4 built by NetworkUrlModule.provideDriverApi. Each get() call reads the cJu
 * from retrofitProvider again; nothing is kept here.
 */
public final class UrlProfileApiFactory implements cpA {
    private final NetworkUrlModule networkUrlModule;
    private final cwK<cJu> retrofitProvider;

    public UrlProfileApiFactory(NetworkUrlModule networkUrlModule, cwK<cJu> provider) {
        this.networkUrlModule = networkUrlModule;
        this.retrofitProvider = provider;
    }

    public static UrlProfileApiFactory create(NetworkUrlModule networkUrlModule, cwK<cJu> provider) {
        return new UrlProfileApiFactory(networkUrlModule, provider);
    }

    /**
     * Static so that a caller already holding a cJu can skip the factory instance.
     */
    public static DriverApi4 provideProfileApi(NetworkUrlModule networkUrlModule, cJu retrofit) {
        return cpF.Ι(networkUrlModule.provideDriverApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DriverApi4 get() {
        return provideProfileApi(this.networkUrlModule, retrofitProvider.get());
    }
}
