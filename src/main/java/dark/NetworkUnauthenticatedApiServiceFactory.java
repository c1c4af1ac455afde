/*
 * Builds an unauthenticated Retrofit instance from an OkHttpClient, a Gson and a
 * NetworkEndpointsConfig via NetworkModule.provideUnauthenticatedRetrofit. It shares its inputs
 * and shape with NetworkApiServiceFactory, so the two differ only in the module method they call.
 * provide resolves the three providers and hands them to the static
 * provideUnauthenticatedApiService, and get forwards to provide.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkUnauthenticatedApiServiceFactory implements Factory {
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final NetworkModule module;
    private final Provider<NetworkEndpointsConfig> urlConfigProvider;

    @Override
    public Object get() {
        return provide();
    }

    public NetworkUnauthenticatedApiServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<NetworkEndpointsConfig> urlConfigProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.urlConfigProvider = urlConfigProvider;
    }

    public Retrofit provide() {
        // Client, Gson and URL config are resolved in that order on every call, and the module
        // method takes them in the same order.
        return provideUnauthenticatedApiService(this.module, this.okHttpClientProvider.get(), this.gsonProvider.get(), this.urlConfigProvider.get());
    }

    public static NetworkUnauthenticatedApiServiceFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<NetworkEndpointsConfig> urlConfigProvider) {
        return new NetworkUnauthenticatedApiServiceFactory(module, okHttpClientProvider, gsonProvider, urlConfigProvider);
    }

    public static Retrofit provideUnauthenticatedApiService(NetworkModule instance, OkHttpClient okHttpClient, Gson gson, NetworkEndpointsConfig urlConfig) {
        // A null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideUnauthenticatedRetrofit(okHttpClient, gson, urlConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
