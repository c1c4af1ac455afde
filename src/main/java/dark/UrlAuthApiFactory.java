/*
 * Turns a Retrofit instance into a ProfileApiService by delegating to NetworkUrlModule's
 * provideProfileApiService. get fetches the Retrofit from its provider on each call, and the
 * static provideAuthApi refuses a null service.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UrlAuthApiFactory implements Factory {
    private final NetworkUrlModule networkUrlModule;
    private final Provider<Retrofit> retrofitProvider;

    public UrlAuthApiFactory(NetworkUrlModule networkUrlModule, Provider<Retrofit> provider) {
        this.networkUrlModule = networkUrlModule;
        this.retrofitProvider = provider;
    }

    public static UrlAuthApiFactory create(NetworkUrlModule networkUrlModule, Provider<Retrofit> provider) {
        return new UrlAuthApiFactory(networkUrlModule, provider);
    }

    /**
     * Usable without a factory instance when a Retrofit is already at hand; the module is passed
     * in directly, not behind a Provider.
     */
    public static ProfileApiService provideAuthApi(NetworkUrlModule networkUrlModule, Retrofit retrofit) {
        return Preconditions.checkNotNull(networkUrlModule.provideProfileApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileApiService get() {
        return provideAuthApi(this.networkUrlModule, retrofitProvider.get());
    }
}
