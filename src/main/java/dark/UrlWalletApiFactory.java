package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies a PostApi built by NetworkUrlModule.providePostApi. Each get() call reads a cJu from
 * retrofitProvider; this class caches nothing.
 */
public final class UrlWalletApiFactory implements cpA {
    private final NetworkUrlModule networkUrlModule;
    private final cwK<cJu> retrofitProvider;

    public UrlWalletApiFactory(NetworkUrlModule networkUrlModule, cwK<cJu> provider) {
        this.networkUrlModule = networkUrlModule;
        this.retrofitProvider = provider;
    }

    public static UrlWalletApiFactory create(NetworkUrlModule networkUrlModule, cwK<cJu> provider) {
        return new UrlWalletApiFactory(networkUrlModule, provider);
    }

    /**
     * Static so that a caller holding a cJu can skip the factory instance.
     */
    public static PostApi provideWalletApi(NetworkUrlModule networkUrlModule, cJu retrofit) {
        return cpF.Ι(networkUrlModule.providePostApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostApi get() {
        return provideWalletApi(this.networkUrlModule, retrofitProvider.get());
    }
}
