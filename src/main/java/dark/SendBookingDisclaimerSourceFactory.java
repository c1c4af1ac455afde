/*
 * Produces a DisclaimerSource for the send-booking summary from a SendBookingSummaryFragment, a
 * booking repository, an order-information repository and a badge summary map, all passed to the
 * send-booking module. SendBookingSummaryComponent calls the static method directly, while get()
 * resolves every provider on each call before delegating.
 */
package dark;

import com.obvaria.driver.ulysses.summary.send.SendBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendBookingDisclaimerSourceFactory implements Factory {
  private SendBookingSummaryInjector.SendBookingSummaryModule module;
  private Provider<LocalBookingRepository> bookingRepositoryProvider;
  private Provider<OrderInformationRepository> orderInformationRepositoryProvider;
  private Provider<SendBookingSummaryFragment> fragmentProvider;
  private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapProvider;

  @Override
  public Object get() {
    return createDisclaimerSource();
  }

  public DisclaimerSource createDisclaimerSource() {
    // The providers are read in the module method's parameter order, with the fragment first and
    // the map last.
    return provideDisclaimerSource(module, fragmentProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), mapProvider.get());
  }

  public static DisclaimerSource provideDisclaimerSource(SendBookingSummaryInjector.SendBookingSummaryModule module, SendBookingSummaryFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository,
      BookingSummaryMap<BadgeEntity, BaseBadge> summaryMap) {
    // A null returned by the module is rejected with NullPointerException and this message.
    return  Preconditions.checkNotNull(module.provideDisclaimerSource(fragment, bookingRepository, orderInformationRepository, summaryMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
