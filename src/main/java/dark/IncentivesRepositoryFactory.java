/*
 * Produces an IncentiveSchemesRepository from the incentives module, using network, resource and
 * Gson dependencies taken from providers. Construction only stores the providers, and each
 * getRepository call resolves them and asks the module again, with a null result rejected.
 */
package dark;

import com.obvaria.driver.ulysses.incentives.di.IncentivesInjector;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IncentivesRepositoryFactory implements Factory {
    private final IncentivesInjector.IncentivesModule module;
    private final Provider<NetworkFactory> networkFactoryProvider;
    private final Provider<AppResourceProvider> resourceProvider;
    private final Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        return this.getRepository();
    }

    /**
     * Keeps references to the providers only; no provider is called here.
     */
    public IncentivesRepositoryFactory(IncentivesInjector.IncentivesModule incentivesModule, Provider<NetworkFactory> networkFactoryProvider, Provider<AppResourceProvider> resourceProvider, Provider<Gson> gsonProvider) {
        this.module = incentivesModule;
        this.networkFactoryProvider = networkFactoryProvider;
        this.resourceProvider = resourceProvider;
        this.gsonProvider = gsonProvider;
    }

    public IncentiveSchemesRepository getRepository() {
        // A new resolution of all three providers happens on every call.
        return provideRepository(this.module, this.networkFactoryProvider.get(), this.resourceProvider.get(), this.gsonProvider.get());
    }

    /**
     * Static shortcut that builds the same factory as the constructor.
     */
    public static IncentivesRepositoryFactory create(IncentivesInjector.IncentivesModule incentivesModule, Provider<NetworkFactory> networkFactoryProvider, Provider<AppResourceProvider> resourceProvider, Provider<Gson> gsonProvider) {
        return new IncentivesRepositoryFactory(incentivesModule, networkFactoryProvider, resourceProvider, gsonProvider);
    }

    public static IncentiveSchemesRepository provideRepository(IncentivesInjector.IncentivesModule incentivesModule, NetworkFactory networkFactory, AppResourceProvider resourceProvider2, Gson gson) {
        // checkNotNull turns a null from the module into an immediate exception with this message
        // rather than a null repository.
        return Preconditions.checkNotNull(incentivesModule.provideRepository(networkFactory, resourceProvider2, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
