/*
 * Creates the BookingFeesView for the send-booking summary by giving the module a fragment, a
 * booking repository, a ServiceTypeFilter and a BookingFeesOnboardingHost. get() resolves the four
 * providers on each call and then forwards to the static method.
 */
package dark;

import com.obvaria.driver.ulysses.summary.send.SendBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendBookingFeesViewFactory implements Factory {
  private SendBookingSummaryInjector.SendBookingSummaryModule module;
  private Provider<LocalBookingRepository> bookingRepositoryProvider;
  private Provider<SendBookingSummaryFragment> fragmentProvider;
  private Provider<BookingFeesOnboardingHost> onboardingProvider;
  private Provider<ServiceTypeFilter> analyticsProvider;

  @Override
  public Object get() {
    return createBookingFeesView();
  }

  public BookingFeesView createBookingFeesView() {
    // The value from analyticsProvider fills the ServiceTypeFilter parameter, and the value from
    // onboardingProvider fills the onboarding-host parameter.
    return provideBookingFeesView(module, fragmentProvider.get(), bookingRepositoryProvider.get(), analyticsProvider.get(), onboardingProvider.get());
  }

  public static BookingFeesView provideBookingFeesView(SendBookingSummaryInjector.SendBookingSummaryModule module, SendBookingSummaryFragment fragment, LocalBookingRepository bookingRepository, ServiceTypeFilter serviceTypeFilter, BookingFeesOnboardingHost onboardingHost) {
    // A null view from the module raises NullPointerException with this message.
    return  Preconditions.checkNotNull(module.provideBookingFeesView(fragment, bookingRepository, serviceTypeFilter, onboardingHost), "Cannot return null from a non-@Nullable @Provides method");
  }
}
