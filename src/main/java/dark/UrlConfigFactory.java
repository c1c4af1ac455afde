/*
 * Dagger factory that turns the HttpConfig from its provider into a NetworkUrlConfig by calling
 * NetworkModule.provideUrlConfig on each get(); create and the constructor just store the module
 * and provider.
 */
package dark;

import com.obvaria.driverregistration.network.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UrlConfigFactory implements Factory {

    private final NetworkModule module;
    private final Provider<DriverRegistrationClient.HttpConfig> envProvider;

    public NetworkUrlConfig provideUrlConfig() {
        // The HttpConfig is taken from its provider on every call; a null NetworkUrlConfig from
        // the module throws a NullPointerException with this message instead of being returned.
        NetworkUrlConfig urlConfig = this.module.provideUrlConfig(this.envProvider.get());
        return Preconditions.checkNotNull(
                urlConfig,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static UrlConfigFactory create(
            NetworkModule module,
            Provider<DriverRegistrationClient.HttpConfig> envProvider
    ) {
        return new UrlConfigFactory(
                module,
                envProvider
        );
    }

    public UrlConfigFactory(
            NetworkModule module,
            Provider<DriverRegistrationClient.HttpConfig> envProvider) {
        this.module = module;
        this.envProvider = envProvider;
    }

    @Override
    public Object get() {
        NetworkUrlConfig result = this.provideUrlConfig();
        return result;
    }

}
