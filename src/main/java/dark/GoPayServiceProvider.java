/*
 * Supplies an ApiUrlProvider on demand: get() pulls the current network factory and endpoint
 * config from their providers and passes them to GoPayModule.provideGoPay.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.gopay.GoPayModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoPayServiceProvider implements Factory {
    private Provider<NetworkFactory> httpClientHolderProvider;
    private GoPayModule goPayModule;
    private Provider<NetworkEndpointsConfig> urlProviderProvider;

    @Override
    public Object get() {
        return createGoPayConfig();
    }

    public ApiUrlProvider createGoPayConfig() {
        return provideGoPayConfig(this.goPayModule, this.httpClientHolderProvider.get(), this.urlProviderProvider.get());
    }

    public static ApiUrlProvider provideGoPayConfig(GoPayModule goPayModule, NetworkFactory networkFactory, NetworkEndpointsConfig networkUrlConfig2) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers never receive null from this method.
        return Preconditions.checkNotNull(goPayModule.provideGoPay(networkFactory, networkUrlConfig2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
