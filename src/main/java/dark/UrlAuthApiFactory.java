package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies a ProfileApiService built by NetworkUrlModule.provideProfileApiService. get() calls
 * retrofitProvider.get() on every call, so this factory keeps no cJu of its own.
 */
public final class UrlAuthApiFactory implements cpA {
    private final NetworkUrlModule networkUrlModule;
    private final cwK<cJu> retrofitProvider;

    public UrlAuthApiFactory(NetworkUrlModule networkUrlModule, cwK<cJu> provider) {
        this.networkUrlModule = networkUrlModule;
        this.retrofitProvider = provider;
    }

    public static UrlAuthApiFactory create(NetworkUrlModule networkUrlModule, cwK<cJu> provider) {
        return new UrlAuthApiFactory(networkUrlModule, provider);
    }

    /**
     * Static so that a caller already holding a cJu can skip the factory instance.
     */
    public static ProfileApiService provideAuthApi(NetworkUrlModule networkUrlModule, cJu retrofit) {
        return cpF.Ι(networkUrlModule.provideProfileApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileApiService get() {
        return provideAuthApi(this.networkUrlModule, retrofitProvider.get());
    }
}
