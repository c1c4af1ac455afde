package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * cpA provider for the module's StatusService. Nothing is cached: each get() reads contextProvider
 * and calls provideStatusService again.
 */
public final class WebServiceFactory implements cpA
{
    private final NetworkUrlModule module;
    private final cwK<AppContext> contextProvider;
    
    @Override
    public Object get() {
        return this.resolveWebService();
    }
    
    public WebServiceFactory(final NetworkUrlModule module, final cwK<AppContext> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    public StatusService resolveWebService() {
        return provideWebService(this.module, this.contextProvider.get());
    }
    
    /**
     * Stores the provider rather than a context, so the AppContext is resolved only when get()
     * runs.
     */
    public static WebServiceFactory createWebService(final NetworkUrlModule networkUrlModule, final cwK<AppContext> provider) {
        return new WebServiceFactory(networkUrlModule, provider);
    }
    
    public static StatusService provideWebService(final NetworkUrlModule networkUrlModule, final AppContext appContext) {
        return cpF.Ι(networkUrlModule.provideStatusService(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
