/*
 * Dagger factory yielding the StatusService from NetworkUrlModule.provideStatusService. get()
 * calls resolveWebService, which draws a Retrofit from the provider at call time and forwards it
 * with the stored module to provideWebService.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class WebServiceFactory implements Factory
{
    private final NetworkUrlModule module;
    private final Provider<Retrofit> contextProvider;
    
    @Override
    public Object get() {
        return this.resolveWebService();
    }
    
    public WebServiceFactory(final NetworkUrlModule module, final Provider<Retrofit> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    public StatusService resolveWebService() {
        return provideWebService(this.module, this.contextProvider.get());
    }
    
    /**
     * Only constructs the factory.
     */
    public static WebServiceFactory createWebService(final NetworkUrlModule networkUrlModule, final Provider<Retrofit> provider) {
        return new WebServiceFactory(networkUrlModule, provider);
    }
    
    /**
     * appContext is the Retrofit passed on unchanged; a null StatusService makes checkNotNull
     * throw NullPointerException with this message.
     */
    public static StatusService provideWebService(final NetworkUrlModule networkUrlModule, final Retrofit appContext) {
        return Preconditions.checkNotNull(networkUrlModule.provideStatusService(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
