/*
 * Builds a DriverApi4 from a Retrofit through NetworkUrlModule's provideDriverApi4. get resolves
 * the Retrofit provider on every call and delegates to the static provideProfileApi, which throws
 * on a null service.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UrlProfileApiFactory implements Factory {
    private final NetworkUrlModule networkUrlModule;
    private final Provider<Retrofit> retrofitProvider;

    public UrlProfileApiFactory(NetworkUrlModule networkUrlModule, Provider<Retrofit> provider) {
        this.networkUrlModule = networkUrlModule;
        this.retrofitProvider = provider;
    }

    public static UrlProfileApiFactory create(NetworkUrlModule networkUrlModule, Provider<Retrofit> provider) {
        return new UrlProfileApiFactory(networkUrlModule, provider);
    }

    /**
     * The Retrofit argument is not inspected here; a null DriverApi4 from the module throws a
     * NullPointerException instead of reaching a caller.
     */
    public static DriverApi4 provideProfileApi(NetworkUrlModule networkUrlModule, Retrofit retrofit) {
        return Preconditions.checkNotNull(networkUrlModule.provideDriverApi4(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DriverApi4 get() {
        return provideProfileApi(this.networkUrlModule, retrofitProvider.get());
    }
}
