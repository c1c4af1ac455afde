package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies a CancelApi built by NetworkUrlModule.provideCancelApi. Each get() call reads a cJu
 * from retrofitProvider; this class caches nothing.
 */
public final class UrlPaymentApiFactory implements cpA {
    private final NetworkUrlModule networkUrlModule;
    private final cwK<cJu> retrofitProvider;

    public UrlPaymentApiFactory(NetworkUrlModule networkUrlModule, cwK<cJu> provider) {
        this.networkUrlModule = networkUrlModule;
        this.retrofitProvider = provider;
    }

    public static UrlPaymentApiFactory create(NetworkUrlModule networkUrlModule, cwK<cJu> provider) {
        return new UrlPaymentApiFactory(networkUrlModule, provider);
    }

    /**
     * Static so that a caller already holding a cJu can skip the factory instance.
     */
    public static CancelApi providePaymentApi(NetworkUrlModule networkUrlModule, cJu retrofit) {
        return cpF.Ι(networkUrlModule.provideCancelApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CancelApi get() {
        return providePaymentApi(this.networkUrlModule, retrofitProvider.get());
    }
}
