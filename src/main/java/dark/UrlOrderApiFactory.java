/*
 * Yields a FileDownloadApi built by NetworkUrlModule's provideFileDownloadApi from a Retrofit
 * instance. get asks the Retrofit provider each time and routes the value through the static
 * provideOrderApi, where a null service becomes a NullPointerException.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UrlOrderApiFactory implements Factory {
    private final NetworkUrlModule networkUrlModule;
    private final Provider<Retrofit> retrofitProvider;

    public UrlOrderApiFactory(NetworkUrlModule networkUrlModule, Provider<Retrofit> provider) {
        this.networkUrlModule = networkUrlModule;
        this.retrofitProvider = provider;
    }

    public static UrlOrderApiFactory create(NetworkUrlModule networkUrlModule, Provider<Retrofit> provider) {
        return new UrlOrderApiFactory(networkUrlModule, provider);
    }

    /**
     * The factory keeps no state beyond the module and the provider, so calling this static method
     * directly does the same work as get for a given Retrofit.
     */
    public static FileDownloadApi provideOrderApi(NetworkUrlModule networkUrlModule, Retrofit retrofit) {
        return Preconditions.checkNotNull(networkUrlModule.provideFileDownloadApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FileDownloadApi get() {
        return provideOrderApi(this.networkUrlModule, retrofitProvider.get());
    }
}
