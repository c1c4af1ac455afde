/*
 * Supplies a PostApi created by NetworkUrlModule's providePostApi from a Retrofit instance. Every
 * get call queries the Retrofit provider and passes the value to the static provideWalletApi,
 * which refuses a null service.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UrlWalletApiFactory implements Factory {
    private final NetworkUrlModule networkUrlModule;
    private final Provider<Retrofit> retrofitProvider;

    public UrlWalletApiFactory(NetworkUrlModule networkUrlModule, Provider<Retrofit> provider) {
        this.networkUrlModule = networkUrlModule;
        this.retrofitProvider = provider;
    }

    public static UrlWalletApiFactory create(NetworkUrlModule networkUrlModule, Provider<Retrofit> provider) {
        return new UrlWalletApiFactory(networkUrlModule, provider);
    }

    /**
     * Nothing is cached, so repeated get calls reach providePostApi again each time; a null return
     * raises a NullPointerException with the message below.
     */
    public static PostApi provideWalletApi(NetworkUrlModule networkUrlModule, Retrofit retrofit) {
        return Preconditions.checkNotNull(networkUrlModule.providePostApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostApi get() {
        return provideWalletApi(this.networkUrlModule, retrofitProvider.get());
    }
}
