/*
 * Dagger factory that obtains the LeadRepository2 from LeadModule.provideLeadRepository. Unlike
 * the sibling factories, it resolves only the AppType and passes the remote and local repository
 * providers themselves, leaving to the module which one to resolve and when. Each get() repeats
 * this, and a null result throws.
 */
package dark;

import com.obvaria.driverregistration.repo.lead.di.LeadModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LeadRepositoryFactory implements Factory {
    private final Provider<AppType> appTypeProvider;
    private final LeadModule module;
    private final Provider<LeadRepository2> localRepositoryProvider;
    private final Provider<LeadRepository2> remoteRepositoryProvider;

    public LeadRepositoryFactory(LeadModule module, Provider<AppType> appTypeProvider, Provider<LeadRepository2> remoteRepositoryProvider, Provider<LeadRepository2> localRepositoryProvider) {
        this.module = module;
        this.appTypeProvider = appTypeProvider;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public LeadRepository2 provide() {
        // AppType is read fresh on each call, while the repository providers are passed through
        // without calling get().
        return Preconditions.checkNotNull(this.module.provideLeadRepository(this.appTypeProvider.get(), this.remoteRepositoryProvider, this.localRepositoryProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LeadRepositoryFactory create(LeadModule module, Provider<AppType> appTypeProvider, Provider<LeadRepository2> remoteRepositoryProvider, Provider<LeadRepository2> localRepositoryProvider) {
        return new LeadRepositoryFactory(module, appTypeProvider, remoteRepositoryProvider, localRepositoryProvider);
    }

    @Override
    public Object get() {
        return provide();
    }
}
