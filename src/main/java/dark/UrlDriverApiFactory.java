package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies a PayoutApi built by NetworkUrlModule.providePayoutApi. Each get() call reads a cJu
 * from retrofitProvider; this class caches nothing.
 */
public final class UrlDriverApiFactory implements cpA {
    private final NetworkUrlModule networkUrlModule;
    private final cwK<cJu> retrofitProvider;

    public UrlDriverApiFactory(NetworkUrlModule networkUrlModule, cwK<cJu> provider) {
        this.networkUrlModule = networkUrlModule;
        this.retrofitProvider = provider;
    }

    public static UrlDriverApiFactory create(NetworkUrlModule networkUrlModule, cwK<cJu> provider) {
        return new UrlDriverApiFactory(networkUrlModule, provider);
    }

    /**
     * Static so that a caller holding a cJu can skip the factory instance.
     */
    public static PayoutApi provideDriverApi(NetworkUrlModule networkUrlModule, cJu retrofit) {
        return cpF.Ι(networkUrlModule.providePayoutApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PayoutApi get() {
        return provideDriverApi(this.networkUrlModule, retrofitProvider.get());
    }
}
