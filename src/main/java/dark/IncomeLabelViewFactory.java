/*
 * Supplies the IncomeLabelView that is injected into the fragment, by asking the booking module's
 * provideBooking for it. Eleven providers, one for each argument besides the module, are resolved
 * in createIncomeLabel, which get delegates to. The static provideIncomeLabel can also be called
 * without this factory, and BookingScreenComponent does so, passing the fragment and ten values
 * from its app component in the same positions.
 */
package dark;

import com.obvaria.driver.ulysses.booking.kilat.KilatBookingFragment;
import com.obvaria.driver.ulysses.booking.kilat.KilatBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IncomeLabelViewFactory implements Factory {
  private Provider<KilatBookingFragment> fragmentProvider;

  private Provider<BidDataSource> bidDataSourceProvider;

  private Provider<BidManager> bidManagerProvider;

  private Provider<DriverAnalyticsTracker> analyticsProvider;

  private Provider<Cleanable> cleanableProvider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<ChatComponent> chatComponentProvider;

  private Provider<Timestamped> timestampedProvider;

  private Provider<BidStateMachine> bidStateMachineProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<ServiceTypeProvider> serviceTypeProviderProvider;

  private KilatBookingScreenInjector.BookingModule bookingModule;

  @Override
  public Object get() {
    return createIncomeLabel();
  }

  public IncomeLabelView createIncomeLabel() {
    // Each provider's get runs once per call, in parameter order, so a new label can receive new
    // dependencies every time.
    return provideIncomeLabel(bookingModule, fragmentProvider.get(), bidDataSourceProvider.get(), bidManagerProvider.get(), analyticsProvider.get(), cleanableProvider.get(), conversationViewModelProvider.get(), chatComponentProvider.get(), timestampedProvider.get(), bidStateMachineProvider.get(), featureTogglesProvider.get(), serviceTypeProviderProvider.get());
  }

  public static IncomeLabelView provideIncomeLabel(KilatBookingScreenInjector.BookingModule instance,
      KilatBookingFragment fragment, BidDataSource bidDataSource, BidManager bidManager, 
      DriverAnalyticsTracker analytics, Cleanable cleanable, 
      ConversationViewModel conversationViewModel, ChatComponent chatComponent, 
      Timestamped timestamped, BidStateMachine bidStateMachine, 
      FeatureToggles featureToggles, ServiceTypeProvider serviceTypeProvider) {
    // How the label is built from these arguments is left to the module. This method only rejects
    // a null result with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideBooking(fragment, bidDataSource, bidManager, analytics, cleanable, conversationViewModel, chatComponent, timestamped, bidStateMachine, featureToggles, serviceTypeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
