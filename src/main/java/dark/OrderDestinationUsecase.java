/*
 * Marks an order as picked on the server and, on success, records the local booking state as
 * OTW_DESTINATION. orderPicked calls CompletionApi.markPicked, turns the raw Response into a
 * Response of Unit through OrderPickedMapper, and applies the error mapper's transformer for that
 * order number. subscribeOn(Schedulers.io()) moves the subscription, and with it the network call,
 * onto the IO scheduler.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

public final class OrderDestinationUsecase extends DropOffRepositoryImpl implements FoodDropOffRepository {
  private final CompletionApi endpoint;
  private final BookingErrorMapper bookingErrorMapper;
  private final LocationCache locationCache;
  private final BookingService bookingService;
  private final LocalOrderDetailRepository orderDetailRouter;

  public OrderDestinationUsecase(CompletionApi endpoint, LocationCache locationCache, BookingErrorMapper bookingErrorMapper, BookingService bookingService, LocalOrderDetailRepository orderDetailRouter) {
    super(endpoint, locationCache, bookingErrorMapper, bookingService, orderDetailRouter);
    this.endpoint = endpoint;
    this.locationCache = locationCache;
    this.bookingErrorMapper = bookingErrorMapper;
    this.bookingService = bookingService;
    this.orderDetailRouter = orderDetailRouter;
  }

  @Override
  public Single<Unit> orderPicked(String orderNumber) {
    // The error transformer is applied before doOnSuccess, so the state update below sees only
    // what survives that transformer.
    Single single = endpoint.markPicked(orderNumber).flatMap(OrderPickedMapper.INSTANCE).compose(bookingErrorMapper.bookingErrorTransformer(orderNumber)).doOnSuccess(new Consumer() {
      @Override
      public void accept(Object o) {
        onSuccess((Unit) o);
      }

      public final void onSuccess(Unit t) {
        // Runs only on a success emission. It uses the same order number as the request, and the
        // status is passed as the enum's string form.
        BookingService.Defaults.updateBookingState(OrderDestinationUsecase.getBookingService(OrderDestinationUsecase.this), orderNumber, ShoppingBooking.BookingStatus.OTW_DESTINATION.toString(), null, 4, null);
      }
    }).subscribeOn(Schedulers.io());
    return single;
  }

  public static final BookingService getBookingService(OrderDestinationUsecase usecase) {
    return usecase.bookingService;
  }
}
