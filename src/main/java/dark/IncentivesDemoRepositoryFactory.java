/*
 * Produces the demo IncentiveSchemesRepository by resolving network, resource and Gson providers
 * and passing them to the demo module, rejecting a null result.
 */
package dark;

import com.obvaria.driver.ulysses.incentives.di.IncentivesDemoInjector;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IncentivesDemoRepositoryFactory implements Factory {
    private IncentivesDemoInjector.IncentivesDemoModule demoModule;
    private Provider<NetworkFactory> networkFactoryProvider;
    private Provider<AppResourceProvider> resourceProvider;
    private Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        return this.getRepository();
    }

    public IncentiveSchemesRepository getRepository() {
        // Resolves all three providers on every call, so each get asks the demo module afresh.
        return provideRepository(this.demoModule, this.networkFactoryProvider.get(), this.resourceProvider.get(), this.gsonProvider.get());
    }

    public static IncentiveSchemesRepository provideRepository(IncentivesDemoInjector.IncentivesDemoModule demoModule, NetworkFactory networkFactory, AppResourceProvider resourceProvider2, Gson gson) {
        // A null result from the module makes checkNotNull throw with this message.
        return Preconditions.checkNotNull(demoModule.provideRepository(networkFactory, resourceProvider2, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
