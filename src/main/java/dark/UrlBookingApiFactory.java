/*
 * Obtains a ShuffleCardApi from the module's provideShuffleCardApi, using a Retrofit taken from a
 * provider. Each get call resolves the Retrofit again and goes through the static
 * provideBookingApi, which throws a NullPointerException on a null result.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UrlBookingApiFactory implements Factory {
    private final NetworkUrlModule networkUrlModule;
    private final Provider<Retrofit> retrofitProvider;

    public UrlBookingApiFactory(NetworkUrlModule networkUrlModule, Provider<Retrofit> provider) {
        this.networkUrlModule = networkUrlModule;
        this.retrofitProvider = provider;
    }

    public static UrlBookingApiFactory create(NetworkUrlModule networkUrlModule, Provider<Retrofit> provider) {
        return new UrlBookingApiFactory(networkUrlModule, provider);
    }

    /**
     * The service comes from whichever Retrofit the provider yields, so its base URL and client
     * are set there, not here.
     */
    public static ShuffleCardApi provideBookingApi(NetworkUrlModule networkUrlModule, Retrofit retrofit) {
        return Preconditions.checkNotNull(networkUrlModule.provideShuffleCardApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShuffleCardApi get() {
        return provideBookingApi(this.networkUrlModule, retrofitProvider.get());
    }
}
