package dark;

import com.obvaria.driver.deps.NetworkModule;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

/**
 * Produces the cJu through NetworkModule.provideLocationPingRetrofit from an OkHttpClient, Gson
 * and NetworkUrlConfig2. Which OkHttpClient arrives depends on what okHttpClientProvider was bound
 * to.
 */
public final class RestClientFactory implements cpA {
    /**
     * Holds the NetworkUrlConfig2 that is passed on as urlConfig.
     */
    private final cwK<NetworkUrlConfig2> codecProvider;
    private final cwK<Gson> gsonProvider;
    private final NetworkModule networkModule;
    private final cwK<OkHttpClient> okHttpClientProvider;

    public RestClientFactory(NetworkModule networkModule, cwK<OkHttpClient> okHttpClientProvider, cwK<Gson> gsonProvider, cwK<NetworkUrlConfig2> codecProvider) {
        this.networkModule = networkModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.codecProvider = codecProvider;
    }

    public static RestClientFactory create(NetworkModule networkModule, cwK<OkHttpClient> okHttpClientProvider, cwK<Gson> gsonProvider, cwK<NetworkUrlConfig2> codecProvider) {
        return new RestClientFactory(networkModule, okHttpClientProvider, gsonProvider, codecProvider);
    }

    public static cJu provideRestClient(NetworkModule networkModule, OkHttpClient okHttpClient, Gson gson, NetworkUrlConfig2 urlConfig) {
        cJu retrofit = cpF.Ι(networkModule.provideLocationPingRetrofit(okHttpClient, gson, urlConfig), "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    @Override
    public cJu get() {
        // The OkHttpClient is resolved first, then Gson, then the URL config. Each call repeats
        // all three lookups.
        return provideRestClient(this.networkModule, this.okHttpClientProvider.get(), this.gsonProvider.get(), this.codecProvider.get());
    }
}
