/*
 * Dagger factory that produces an OtherDeviceLoginTracker through the module from three providers:
 * a CompositeAnalyticsTracker, a TripAdviceSnapshot and a Timestamped. Each get() reads every
 * provider again. The static form throws a NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.nationalId.di.VerifyNationalIdModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerifyNationalIdUseCaseFactory implements Factory {
    /**
     * Providers are matched by type, not by name: analyticsProvider supplies Timestamped,
     * repositoryProvider supplies TripAdviceSnapshot and schedulersProvider supplies
     * CompositeAnalyticsTracker.
     */
    private Provider<Timestamped> analyticsProvider;
    private Provider<TripAdviceSnapshot> repositoryProvider;
    private Provider<CompositeAnalyticsTracker> schedulersProvider;
    private VerifyNationalIdModule module;

    @Override
    public Object get() {
        return provideVerifyNationalIdUseCase();
    }

    public OtherDeviceLoginTracker provideVerifyNationalIdUseCase() {
        // The module wants the CompositeAnalyticsTracker first, then the TripAdviceSnapshot, then the
        // Timestamped. That is why schedulersProvider is read first.
        return provideVerifyNationalIdUseCase(this.module, this.schedulersProvider.get(), this.repositoryProvider.get(), this.analyticsProvider.get());
    }

    public static OtherDeviceLoginTracker provideVerifyNationalIdUseCase(VerifyNationalIdModule verifyNationalIdModule, CompositeAnalyticsTracker analyticsTracker5, TripAdviceSnapshot tripAdviceSnapshot, Timestamped timestamped) {
        return Preconditions.checkNotNull(verifyNationalIdModule.provideVerifyNationalIdUseCase(analyticsTracker5, tripAdviceSnapshot, timestamped), "Cannot return null from a non-@Nullable @Provides method");
    }
}
