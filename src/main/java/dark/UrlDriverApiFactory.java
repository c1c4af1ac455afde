/*
 * Creates a PayoutApi from a Retrofit by calling NetworkUrlModule's providePayoutApi. The Retrofit
 * provider is queried on every get call, and the static provideDriverApi rejects a null service
 * with a NullPointerException.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UrlDriverApiFactory implements Factory {
    private final NetworkUrlModule networkUrlModule;
    private final Provider<Retrofit> retrofitProvider;

    public UrlDriverApiFactory(NetworkUrlModule networkUrlModule, Provider<Retrofit> provider) {
        this.networkUrlModule = networkUrlModule;
        this.retrofitProvider = provider;
    }

    public static UrlDriverApiFactory create(NetworkUrlModule networkUrlModule, Provider<Retrofit> provider) {
        return new UrlDriverApiFactory(networkUrlModule, provider);
    }

    /**
     * Forwards the Retrofit untouched to providePayoutApi and returns its result only if that
     * result is non-null.
     */
    public static PayoutApi provideDriverApi(NetworkUrlModule networkUrlModule, Retrofit retrofit) {
        return Preconditions.checkNotNull(networkUrlModule.providePayoutApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PayoutApi get() {
        return provideDriverApi(this.networkUrlModule, retrofitProvider.get());
    }
}
