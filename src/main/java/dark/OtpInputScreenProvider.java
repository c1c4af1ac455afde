/*
 * Supplies the OTP input presenter from a module and five inputs. The instance path, get through
 * providePresenter, pulls one value from each Provider field and forwards them to the static
 * provide. OtpInputScreenComponent calls the static provide directly with values it already holds.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.otpInput.di.PhoneUpdateOtpInputScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtpInputScreenProvider implements Factory {
    private Provider<OtpInputFragment> otpInputViewProvider;

    private Provider<DriverSessionRepository> bookingRepositoryProvider;

    private Provider<AppResourceProvider> resourceProvider;

    private Provider<DriverAnalyticsTracker> analyticsProvider;

    private Provider<PhoneUpdateUsecase> usecaseProvider;

    private PhoneUpdateOtpInputScreenInjector.PhoneUpdateOtpInputModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    /**
     * Each call asks every provider again before calling the module.
     */
    public PhoneUpdateOtpPresenter providePresenter() {
        return provide(this.module,
                this.otpInputViewProvider.get(),
                this.usecaseProvider.get(),
                this.bookingRepositoryProvider.get(),
                this.resourceProvider.get(),
                this.analyticsProvider.get());
    }

    /**
     * Passes the arguments in the module's order (view, use case, repository, resources,
     * analytics) and turns a null presenter from the module into a NullPointerException.
     */
    public static PhoneUpdateOtpPresenter provide(PhoneUpdateOtpInputScreenInjector.PhoneUpdateOtpInputModule instance, OtpInputFragment otpInputView, PhoneUpdateUsecase phoneUpdateUsecase, DriverSessionRepository bookingRepository, AppResourceProvider genericResourceProvider, DriverAnalyticsTracker analyticsUsecase) {
        return Preconditions.checkNotNull(instance.provideOtpInputScreen(otpInputView, phoneUpdateUsecase, bookingRepository, genericResourceProvider, analyticsUsecase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
