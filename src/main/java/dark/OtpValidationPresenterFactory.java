/*
 * Produces the OTP validation presenter from the verification module plus seven providers:
 * fragment, booking repository, countdown timer, use case, profile repository, analytics and
 * clock. get() delegates to createPresenter(), which resolves every provider at call time and
 * passes the values to the static providePresenter. OtpValidationComponentImpl calls that same
 * static method directly.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.otpValidation.di.KilatOtpValidationScreenInjector;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class OtpValidationPresenterFactory implements Factory {
    private Provider<OtpFragment> fragmentProvider;
    private Provider<DriverSessionRepository> profileRepositoryProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private KilatOtpValidationScreenInjector.KilatOtpVerificationModule module;
    private Provider<CompositeAnalyticsTracker> analyticsProvider;
    private Provider<OtpValidationUseCase> otpUseCaseProvider;
    private Provider<Observable<Long>> countdownTimerProvider;
    private Provider<Timestamped> timestampedProvider;

    @Override
    public Object get() {
        return this.createPresenter();
    }

    public OtpValidationPresenter createPresenter() {
        return providePresenter(this.module, this.fragmentProvider.get(), bookingRepositoryProvider.get(), this.countdownTimerProvider.get(), otpUseCaseProvider.get(),  this.profileRepositoryProvider.get(), analyticsProvider.get(), timestampedProvider.get());
    }

    public static OtpValidationPresenter providePresenter(KilatOtpValidationScreenInjector.KilatOtpVerificationModule module,  OtpFragment fragment, LocalBookingRepository bookingRepository, Observable<Long> countdownTimer, OtpValidationUseCase otpUseCase, DriverSessionRepository profileRepository, CompositeAnalyticsTracker analytics, Timestamped timestamped) {
        // The module decides how the fragment and the other inputs become the presenter; a null
        // result is rejected here with the given message.
        return Preconditions.checkNotNull(module.providePresenter(fragment, bookingRepository, countdownTimer, otpUseCase, profileRepository, analytics, timestamped), "Cannot return null from a non-@Nullable @Provides method");
    }
}
