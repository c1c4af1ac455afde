/*
 * Dagger factory whose get() resolves a ServiceFactory, an AppType and a HttpConfig from their
 * providers and hands them to NetworkModule.provideOcrService, returning the Retrofit it gives
 * back. create and the constructor only store the module and providers, and each get() calls the
 * module again rather than caching a Retrofit here.
 */
package dark;

import com.obvaria.driverregistration.network.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OcrServiceFactory implements Factory {

    private final NetworkModule module;
    private final Provider<ServiceFactory> retrofitProvider;
    private final Provider<AppType> appTypeProvider;
    private final Provider<DriverRegistrationClient.HttpConfig> sessionProvider;

    public Retrofit provideOcrService() {
        // Arguments are resolved in the order ServiceFactory, AppType, HttpConfig on each call; a
        // null Retrofit makes checkNotNull throw a NullPointerException with the message below.
        Retrofit service = this.module.provideOcrService(
                this.retrofitProvider.get(),
                this.appTypeProvider.get(),
                this.sessionProvider.get()
        );
        return Preconditions.checkNotNull(
                service,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static OcrServiceFactory create(
            NetworkModule module,
            Provider<ServiceFactory> retrofitProvider, Provider<AppType> appTypeProvider, Provider<DriverRegistrationClient.HttpConfig> sessionProvider
    ) {
        return new OcrServiceFactory(
                module,
                retrofitProvider,
                appTypeProvider,
                sessionProvider
        );
    }

    public OcrServiceFactory(
            NetworkModule module,
            Provider<ServiceFactory> retrofitProvider,
            Provider<AppType> appTypeProvider,
            Provider<DriverRegistrationClient.HttpConfig> sessionProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.appTypeProvider = appTypeProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        Retrofit result = this.provideOcrService();
        return result;
    }

}
