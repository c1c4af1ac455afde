/*
 * Builds a Retrofit instance through NetworkModule by pulling an OkHttpClient, a Gson and a
 * NetworkEndpointsConfig from their providers at call time. Instances come from create or the
 * constructor, and get and provide both run the same path. The static provideApiService lets
 * callers who already hold the three inputs skip the providers.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Same inputs and return type as NetworkUnauthenticatedApiServiceFactory. Only the module method
 * differs (provideGojekRetrofit here), so swapping the two factories still compiles.
 */
public final class NetworkApiServiceFactory implements Factory {
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final NetworkModule module;
    private final Provider<NetworkEndpointsConfig> urlConfigProvider;

    /**
     * Widens the result to Object to satisfy Factory; callers who want a Retrofit without a cast
     * use provide.
     */
    @Override
    public Object get() {
        return provide();
    }

    /**
     * Stores the providers without calling them, so building the factory resolves nothing.
     */
    public NetworkApiServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<NetworkEndpointsConfig> urlConfigProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.urlConfigProvider = urlConfigProvider;
    }

    /**
     * Resolves client, Gson and URL config on each call, in the order provideGojekRetrofit takes them.
     */
    public Retrofit provide() {
        return provideApiService(this.module, this.okHttpClientProvider.get(), this.gsonProvider.get(), this.urlConfigProvider.get());
    }

    public static NetworkApiServiceFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<NetworkEndpointsConfig> urlConfigProvider) {
        return new NetworkApiServiceFactory(module, okHttpClientProvider, gsonProvider, urlConfigProvider);
    }

    public static Retrofit provideApiService(NetworkModule instance, OkHttpClient okHttpClient, Gson gson, NetworkEndpointsConfig urlConfig) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module hands back null, so a null Retrofit never reaches callers.
        return Preconditions.checkNotNull(instance.provideGojekRetrofit(okHttpClient, gson, urlConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
