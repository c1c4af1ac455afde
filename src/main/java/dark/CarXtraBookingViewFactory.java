/*
 * Builds the BookingFeesView for CarXtraFragment from a LocalBookingRepository, a
 * ServiceTypeFilter and a BookingFeesOnboardingHost via
 * CarXtraBookingSummaryModule.provideBookingFeesView. CarXtraBookingSummaryComponent uses the
 * static method directly, and create() and get() let a Provider chain obtain the view.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.carXtra.CarXtraBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraBookingViewFactory implements Factory {

    private Provider<BookingFeesOnboardingHost> onboardingHostProvider;

    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    private Provider<CarXtraFragment> fragmentProvider;

    private CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule module;

    private Provider<ServiceTypeFilter> serviceTypeFilterProvider;

    public static BookingFeesView provideBookingFeesView(CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule carXtraBookingSummaryModule, CarXtraFragment carXtraFragment, LocalBookingRepository bookingRepository, ServiceTypeFilter serviceTypeFilter, BookingFeesOnboardingHost bookingFeesOnboardingHost) {
        // A null return from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(carXtraBookingSummaryModule.provideBookingFeesView(carXtraFragment, bookingRepository, serviceTypeFilter, bookingFeesOnboardingHost), "Cannot return null from a non-@Nullable @Provides method");
    }

    public BookingFeesView create() {
        // Providers are read in parameter order, not declaration order, and each create() call
        // draws a fresh value from every one.
        return provideBookingFeesView(this.module, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.serviceTypeFilterProvider.get(), this.onboardingHostProvider.get());
    }

    @Override
    public final Object get() {
        return create();
    }
}
