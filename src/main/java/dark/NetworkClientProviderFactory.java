/*
 * Exposes NetworkModule.provideAwsRetrofit through the Factory interface so a Retrofit is produced
 * on request. The constructor or create captures the module plus providers for OkHttpClient, Gson
 * and NetworkEndpointsConfig. Each get() goes to provide(), which resolves the three providers and
 * forwards their values to the static provideProxy. provideProxy can also be called directly with
 * ready-made arguments, and it refuses a null Retrofit.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds a Retrofit from an OkHttpClient, a Gson and a NetworkEndpointsConfig.
 */
public final class NetworkClientProviderFactory implements Factory {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<NetworkEndpointsConfig> retryPolicyProvider;

    public NetworkClientProviderFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<NetworkEndpointsConfig> retryPolicyProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.retryPolicyProvider = retryPolicyProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public Retrofit provide() {
        // Providers are resolved on every call in parameter order: client, then Gson, then
        // endpoints config. No Retrofit is cached here, so any reuse of instances depends on the
        // providers passed in.
        return provideProxy(module, okHttpClientProvider.get(), gsonProvider.get(), retryPolicyProvider.get());
    }

    public static NetworkClientProviderFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<NetworkEndpointsConfig> retryPolicyProvider) {
        return new NetworkClientProviderFactory(module, okHttpClientProvider, gsonProvider, retryPolicyProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideAwsRetrofit(OkHttpClient, Gson, NetworkEndpointsConfig)}.
     */
    public static Retrofit provideProxy(NetworkModule instance, OkHttpClient okHttpClient, Gson gson, NetworkEndpointsConfig networkUrlConfig) {
        return Preconditions.checkNotNull(instance.provideAwsRetrofit(okHttpClient, gson, networkUrlConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
