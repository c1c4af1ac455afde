/*
 * Supplies a ReferralScreenInjector from RootDepsModule and four providers. get() fetches one
 * value from each provider, left to right, and the static proxy passes them to the module and
 * rejects a null result. No result is cached, so every get() repeats the provider lookups and the
 * module call.
 */
package dark;

import com.obvaria.driver.ulysses.referral.di.ReferralScreenInjector;
import com.obvaria.driver.ulysses.root.di.RootDepsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReferralScreenInjectorFactory implements Factory {
    private final RootDepsModule module;
    private final Provider<ReferralCodeStore> referralCodeStoreProvider;
    private final Provider<ReferralRepository> referralRepositoryProvider;
    private final Provider<EnvironmentConfig> environmentConfigProvider;
    private final Provider<CompositeAnalyticsTracker> analyticsTracker5Provider;

    public ReferralScreenInjectorFactory(RootDepsModule module, Provider<ReferralCodeStore> referralCodeStoreProvider, Provider<ReferralRepository> referralRepositoryProvider, Provider<EnvironmentConfig> environmentConfigProvider, Provider<CompositeAnalyticsTracker> analyticsTracker5Provider) {
        this.module = module;
        this.referralCodeStoreProvider = referralCodeStoreProvider;
        this.referralRepositoryProvider = referralRepositoryProvider;
        this.environmentConfigProvider = environmentConfigProvider;
        this.analyticsTracker5Provider = analyticsTracker5Provider;
    }

    @Override
    public Object get() {
        // Returns Object because Factory is used raw; provideReferralScreenInjector() gives the
        // typed result.
        return provideReferralScreenInjector();
    }

    public ReferralScreenInjector provideReferralScreenInjector() {
        // If referralCodeStoreProvider throws, the other three are not queried and the module is
        // not called; a null from any provider is passed straight to the module.
        return proxyProvideReferralScreenInjector(this.module, this.referralCodeStoreProvider.get(), this.referralRepositoryProvider.get(), this.environmentConfigProvider.get(), this.analyticsTracker5Provider.get());
    }

    public static ReferralScreenInjectorFactory create(RootDepsModule module, Provider<ReferralCodeStore> referralCodeStoreProvider, Provider<ReferralRepository> referralRepositoryProvider, Provider<EnvironmentConfig> environmentConfigProvider, Provider<CompositeAnalyticsTracker> analyticsTracker5Provider) {
        // Creates a new factory on each call and checks no argument, so a null provider shows up
        // only at the first get().
        return new ReferralScreenInjectorFactory(module, referralCodeStoreProvider, referralRepositoryProvider, environmentConfigProvider, analyticsTracker5Provider);
    }

    public static ReferralScreenInjector proxyProvideReferralScreenInjector(RootDepsModule module, ReferralCodeStore referralCodeStore, ReferralRepository referralRepository, EnvironmentConfig environmentConfig, CompositeAnalyticsTracker analyticsTracker5) {
        // A null from the module becomes a NullPointerException with this message, so get() never
        // returns null.
        return Preconditions.checkNotNull(module.provideReferralScreenInjector(referralCodeStore, referralRepository, environmentConfig, analyticsTracker5), "Cannot return null from a non-@Nullable @Provides method");
    }
}
