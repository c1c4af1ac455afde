package dark;

/**
 * The base of the price screens' presenters: an active-booking presenter whose view is a
 * PriceScreenView.
 */
public abstract class ScreenBase<V extends PriceScreenView> extends BaseActiveBookingPresenter2<V> {
  public ScreenBase(V view, CourierCancellationApi connectionChecker,
      DriverSessionRepository bookingRepository, ChatComponent chatComponent,
      DriverAnalyticsTracker analytics, TripAdviceContext imageRepository) {
    super(view, connectionChecker, bookingRepository, chatComponent, analytics, imageRepository);
  }
}
