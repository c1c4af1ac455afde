package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies a ShuffleCardApi built by NetworkUrlModule.provideShuffleCardApi. Each get() call reads
 * a cJu from retrofitProvider; this class caches nothing.
 */
public final class UrlBookingApiFactory implements cpA {
    private final NetworkUrlModule networkUrlModule;
    private final cwK<cJu> retrofitProvider;

    public UrlBookingApiFactory(NetworkUrlModule networkUrlModule, cwK<cJu> provider) {
        this.networkUrlModule = networkUrlModule;
        this.retrofitProvider = provider;
    }

    public static UrlBookingApiFactory create(NetworkUrlModule networkUrlModule, cwK<cJu> provider) {
        return new UrlBookingApiFactory(networkUrlModule, provider);
    }

    /**
     * Static so that a caller already holding a cJu can skip the factory instance.
     */
    public static ShuffleCardApi provideBookingApi(NetworkUrlModule networkUrlModule, cJu retrofit) {
        return cpF.Ι(networkUrlModule.provideShuffleCardApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShuffleCardApi get() {
        return provideBookingApi(this.networkUrlModule, retrofitProvider.get());
    }
}
