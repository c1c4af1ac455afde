/*
 * Supplies a SoftSignInPresenter by reading six providers and passing their values to the module's
 * provideSoftSignPresenter.
 */
package dark;

import com.obvaria.driver.ulysses.softsigin.di.SoftSignInModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SoftSignInPresenterFactory implements Factory {
    private Provider<SettingsActivity> viewStateProvider;
    private Provider<DriverProfileUseCase> driverProfileUseCaseProvider;
    private Provider<SoftSignInRequestUseCase> requestUseCaseProvider;
    private Provider<LandingAnalytics> softSignInUseCaseProvider;
    private Provider<BookingFeesUseCase> bookingFeesUseCaseProvider;
    private Provider<BookingLogoutHandler> bookingProvider;
    private SoftSignInModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public SoftSignInPresenter providePresenter() {
        // Argument order differs from field order: the request use case comes before the booking
        // fees use case, and softSignInUseCaseProvider fills the logger slot. Reordering here
        // changes which object lands in which parameter.
        return providePresenterProxy(module, viewStateProvider.get(), driverProfileUseCaseProvider.get(), requestUseCaseProvider.get(), bookingFeesUseCaseProvider.get(), softSignInUseCaseProvider.get(), bookingProvider.get());
    }

    public static SoftSignInPresenter providePresenterProxy(SoftSignInModule softSignInModule, SettingsActivity viewState, DriverProfileUseCase driverProfileUseCase, SoftSignInRequestUseCase softSignInUseCase, BookingFeesUseCase bookingFeesUseCase, LandingAnalytics softSignInLoggerUseCase, BookingLogoutHandler bookingLogoutHandler) {
        // The module is asked for a new presenter on every call; a null return throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(softSignInModule.provideSoftSignPresenter(viewState, driverProfileUseCase, softSignInUseCase, bookingFeesUseCase, softSignInLoggerUseCase, bookingLogoutHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
