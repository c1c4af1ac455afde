/*
 * Turns an OkHttpClient, a Gson instance and a NetworkEndpointsConfig into a Retrofit via
 * NetworkModule.provideLocationPingRetrofit. get() resolves the three providers and passes the
 * values through the static provideRestClient, which rejects a null Retrofit.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Produces the cJu through NetworkModule.provideLocationPingRetrofit from an OkHttpClient, Gson
 * and NetworkEndpointsConfig. Which OkHttpClient arrives depends on what okHttpClientProvider was bound
 * to.
 */
public final class RestClientFactory implements Factory {
    /**
     * Holds the NetworkEndpointsConfig that is passed on as urlConfig.
     */
    private final Provider<NetworkEndpointsConfig> codecProvider;
    private final Provider<Gson> gsonProvider;
    private final NetworkModule networkModule;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public RestClientFactory(NetworkModule networkModule, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<NetworkEndpointsConfig> codecProvider) {
        this.networkModule = networkModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.codecProvider = codecProvider;
    }

    public static RestClientFactory create(NetworkModule networkModule, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<NetworkEndpointsConfig> codecProvider) {
        return new RestClientFactory(networkModule, okHttpClientProvider, gsonProvider, codecProvider);
    }

    /**
     * Arguments reach the module in the same order they arrive. A null Retrofit from the module
     * becomes a NullPointerException with the stated message.
     */
    public static Retrofit provideRestClient(NetworkModule networkModule, OkHttpClient okHttpClient, Gson gson, NetworkEndpointsConfig urlConfig) {
        Retrofit retrofit = Preconditions.checkNotNull(networkModule.provideLocationPingRetrofit(okHttpClient, gson, urlConfig), "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // The client is looked up before Gson and the endpoints config, and all three are fetched
        // again on every get() because nothing is stored here.
        return provideRestClient(this.networkModule, this.okHttpClientProvider.get(), this.gsonProvider.get(), this.codecProvider.get());
    }
}
