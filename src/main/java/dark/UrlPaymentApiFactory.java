/*
 * Provides a CancelApi by letting NetworkUrlModule's provideCancelApi build it from a Retrofit.
 * The Retrofit comes from a provider resolved on each get call, and the static providePaymentApi
 * rejects a null return.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UrlPaymentApiFactory implements Factory {
    private final NetworkUrlModule networkUrlModule;
    private final Provider<Retrofit> retrofitProvider;

    public UrlPaymentApiFactory(NetworkUrlModule networkUrlModule, Provider<Retrofit> provider) {
        this.networkUrlModule = networkUrlModule;
        this.retrofitProvider = provider;
    }

    public static UrlPaymentApiFactory create(NetworkUrlModule networkUrlModule, Provider<Retrofit> provider) {
        return new UrlPaymentApiFactory(networkUrlModule, provider);
    }

    /**
     * The Retrofit is passed through unchanged; a null CancelApi from the module ends in a
     * NullPointerException carrying the message below.
     */
    public static CancelApi providePaymentApi(NetworkUrlModule networkUrlModule, Retrofit retrofit) {
        return Preconditions.checkNotNull(networkUrlModule.provideCancelApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CancelApi get() {
        return providePaymentApi(this.networkUrlModule, retrofitProvider.get());
    }
}
