/*
 * Hands NetworkUrlModule.provideCancellationApi to Dagger as a Factory of RideCancellationApi.
 * get() calls resolveOkHttpClient, which takes a Retrofit from contextProvider and passes it, with
 * the stored module, to the static provideOkHttpClient. createOkHttpClient only forwards to the
 * constructor.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the module's RideCancellationApi, not a client. Every get() calls contextProvider.get()
 * and provideCancellationApi2 anew, and nothing is stored between calls.
 */
public final class RideCancellationApiFactory implements Factory
{
    private final NetworkUrlModule module;
    private final Provider<Retrofit> contextProvider;
    
    @Override
    public Object get() {
        return this.resolveOkHttpClient();
    }
    
    public RideCancellationApiFactory(final NetworkUrlModule module, final Provider<Retrofit> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    public RideCancellationApi resolveOkHttpClient() {
        return provideOkHttpClient(this.module, this.contextProvider.get());
    }
    
    /**
     * Static route to a new factory with the same two dependencies; the constructor stores them
     * without checks.
     */
    public static RideCancellationApiFactory createOkHttpClient(final NetworkUrlModule networkUrlModule, final Provider<Retrofit> provider) {
        return new RideCancellationApiFactory(networkUrlModule, provider);
    }
    
    public static RideCancellationApi provideOkHttpClient(final NetworkUrlModule networkUrlModule, final Retrofit appContext) {
        // appContext is the Retrofit passed in; a null result from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(networkUrlModule.provideCancellationApi(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
