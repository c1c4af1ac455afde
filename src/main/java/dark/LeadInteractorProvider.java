/*
 * Dagger factory that builds a DocumentUseCase by passing the current LeadRepository2 and
 * CityDetailRepository from their providers into LeadModule.provideDocumentUseCase. Each get()
 * calls the module again and keeps nothing, so any scoping must come from elsewhere.
 */
package dark;

import com.obvaria.driverregistration.repo.lead.di.LeadModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LeadInteractorProvider implements Factory {
    private final LeadModule module;
    private final Provider<CityDetailRepository> dependency;
    private final Provider<LeadRepository2> repository;

    public LeadInteractorProvider(LeadModule module, Provider<LeadRepository2> repository, Provider<CityDetailRepository> dependency) {
        this.module = module;
        this.repository = repository;
        this.dependency = dependency;
    }

    public DocumentUseCase provide() {
        // Both providers are resolved on every call. A null from the module throws
        // NullPointerException with the given message instead of leaking into the graph.
        return Preconditions.checkNotNull(this.module.provideDocumentUseCase(this.repository.get(), this.dependency.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LeadInteractorProvider create(LeadModule module, Provider<LeadRepository2> repository, Provider<CityDetailRepository> dependency) {
        return new LeadInteractorProvider(module, repository, dependency);
    }

    @Override
    public Object get() {
        return provide();
    }
}
