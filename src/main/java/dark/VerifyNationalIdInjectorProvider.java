/*
 * Dagger factory producing the VerifyNationalIdInjector. provideInjector takes the current value
 * of each of five providers (strings, network, analytics, trip advice snapshot and timestamps) and
 * hands them to the module's provideInjector. A null result throws NullPointerException with the
 * given message instead of being returned.
 */
package dark;

import com.obvaria.driver.ulysses.nationalId.di.VerifyNationalIdInjectorModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerifyNationalIdInjectorProvider implements Factory
{
    private VerifyNationalIdInjectorModule module;
    private Provider<LocalizedStrings> strings;
    private Provider<NetworkFactory> network;
    private Provider<CompositeAnalyticsTracker> analytics;
    private Provider<TripAdviceSnapshot> tripAdvice;
    private Provider<Timestamped> timestamped;

    @Override
    public Object get() {
        return provideInjector();
    }

    public VerifyNationalIdInjector provideInjector() {
        // Providers are read in parameter order on every call, so unscoped providers may supply
        // fresh instances each time.
        return provideInjectorFrom(this.module, this.strings.get(), this.network.get(), this.analytics.get(), this.tripAdvice.get(), this.timestamped.get());
    }

    public static VerifyNationalIdInjector provideInjectorFrom(VerifyNationalIdInjectorModule module, LocalizedStrings localizedStrings, NetworkFactory networkFactory, CompositeAnalyticsTracker analyticsTracker5, TripAdviceSnapshot tripAdviceSnapshot, Timestamped timestamped) {
        return Preconditions.checkNotNull(module.provideInjector(localizedStrings, networkFactory, analyticsTracker5, tripAdviceSnapshot, timestamped), "Cannot return null from a non-@Nullable @Provides method");
    }
}
