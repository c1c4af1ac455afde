/*
 * Builds the outer Dependencies object for the OTP validation screen from six inputs: booking
 * repository, context, profile repository, network factory, analytics and clock. The Dependencies
 * type produced here is the one OtpValidationComponentImpl reads its context, OTP API,
 * repositories, analytics and clock from. Providers are stored at construction and resolved only
 * when get() or createSubcomponent() runs.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.dropoff.kilat.otpValidation.di.KilatOtpValidationScreenInjector;
import com.obvaria.driver.ulysses.dropoff.kilat.otpValidation.di.KilatOtpValidationScreenInjectorModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtpValidationSubcomponentFactory implements Factory {
    /**
     * All provider fields are final and are set only by the constructor, so each factory instance
     * has a fixed set of inputs.
     */
    private final Provider<NetworkFactory> networkProvider;
    private final Provider<LocalBookingRepository> bookingRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DriverSessionRepository> profileRepositoryProvider;
    private final Provider<Timestamped> timestampedProvider;
    private final KilatOtpValidationScreenInjectorModule module;
    private final Provider<CompositeAnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        return this.createSubcomponent();
    }

    public KilatOtpValidationScreenInjector.Dependencies createSubcomponent() {
        // Each call resolves every provider again and asks the module for a new Dependencies, so
        // nothing is cached here.
        return provideSubcomponent(this.module, this.bookingRepositoryProvider.get(), this.contextProvider.get(), this.profileRepositoryProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.timestampedProvider.get());
    }

    public OtpValidationSubcomponentFactory(KilatOtpValidationScreenInjectorModule module, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<Context> contextProvider, Provider<DriverSessionRepository> profileRepositoryProvider, Provider<NetworkFactory> networkProvider, Provider<CompositeAnalyticsTracker> analyticsProvider, Provider<Timestamped> timestampedProvider) {
        this.module = module;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.contextProvider = contextProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
        this.timestampedProvider = timestampedProvider;
    }

    /**
     * Static creator with the same parameter order as the constructor. It adds no checks, so a
     * null provider only surfaces when createSubcomponent resolves it.
     */
    public static OtpValidationSubcomponentFactory create(KilatOtpValidationScreenInjectorModule module, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<Context> contextProvider, Provider<DriverSessionRepository> profileRepositoryProvider, Provider<NetworkFactory> networkProvider, Provider<CompositeAnalyticsTracker> analyticsProvider, Provider<Timestamped> timestampedProvider) {
        return new OtpValidationSubcomponentFactory(module, bookingRepositoryProvider, contextProvider, profileRepositoryProvider, networkProvider, analyticsProvider, timestampedProvider);
    }

    public static KilatOtpValidationScreenInjector.Dependencies provideSubcomponent(KilatOtpValidationScreenInjectorModule module,  LocalBookingRepository bookingRepository, Context context,  DriverSessionRepository profileRepository, NetworkFactory network, CompositeAnalyticsTracker analytics, Timestamped timestamped) {
        // The argument order must match the module's provideSubcomponent signature; a null
        // Dependencies is rejected with the message shown.
        return Preconditions.checkNotNull(module.provideSubcomponent(bookingRepository, context, profileRepository, network, analytics, timestamped), "Cannot return null from a non-@Nullable @Provides method");
    }
}
