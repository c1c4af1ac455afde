/*
 * Presenter that loads a GoShop booking through QuoteRepository, keyed by the booking's title and
 * the current profile's id, either plainly or within a date and time window. On success both paths
 * clear the ObjectCache and submit the drop-off for the booking's origin before the value reaches
 * subscribers. Any error is replaced by the Single that ErrorHandler returns. formatTitle
 * delegates to the injected MessageFormatter.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public class GoShopDropOffRepoPresenter extends BaseDropOffPresenter {
  private final QuoteRepository repository;

  private final ErrorHandler dataSource;

  /**
   * The same ObjectCache is also passed to the base class; reset clears it through this field.
   */
  private final ObjectCache navigator;

  private final MessageFormatter messageFormatter;

  private final ProfileRepository locationProvider;

  public GoShopDropOffRepoPresenter(QuoteRepository repository, ProfileRepository locationProvider,
      ErrorHandler dataSource, ObjectCache navigator,
      ConversationViewModel conversationViewModel, CacheStore cacheStore,
      DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore,
      TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter,
      NavigationLocationListener navigationLocationListener, NavigationController navigationController,
      MessageFormatter messageFormatter) {
    super(navigator, conversationViewModel, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences,
        crashReporter, navigationLocationListener, navigationController);
    this.repository = repository;
    this.locationProvider = locationProvider;
    this.dataSource = dataSource;
    this.navigator = navigator;
    this.messageFormatter = messageFormatter;
  }

  /**
   * The profile id is read when this method is called, not when the Single is subscribed. The map
   * only widens the type. An exception thrown by reset or submitDropOff inside doOnSuccess becomes
   * an error, so it also goes to ErrorHandler.
   */
  @Override
  public Single<Booking<?, ?>> loadBooking(Booking<?, ?> booking) {
    String title = booking.getTitle();
    Single result = repository.fetchQuote(title, locationProvider.getProfile().getId())
        .map((Function<TransportBooking, Booking<?, ?>>) transportBooking -> (Booking) transportBooking)
        .doOnSuccess(loaded -> {
          reset();
          submitDropOff(booking.getOrigin(), title);
        })
        .onErrorResumeNext(throwable -> dataSource.handleError(throwable));
    return result;
  }

  /**
   * Same chain as loadBooking; date, startTime and endTime are passed to the repository unchanged.
   */
  @Override
  public Single<Booking<?, ?>> fetchBooking(Booking<?, ?> booking, long date, long startTime, long endTime) {
    String title = booking.getTitle();
    Single result = repository.fetchQuoteInRange(title, locationProvider.getProfile().getId(), date, startTime,
        endTime).map(
        (Function<TransportBooking, Booking<?, ?>>) transportBooking -> (Booking) transportBooking).doOnSuccess(
        loaded -> {
          reset();
          submitDropOff(booking.getOrigin(), title);
        }).onErrorResumeNext(throwable -> dataSource.handleError(throwable));
    return result;
  }

  @Override
  public void reset() {
    navigator.clear();
  }

  public final String formatTitle(TransportBooking booking) {
    return messageFormatter.format(booking);
  }
}
