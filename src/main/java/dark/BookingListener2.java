/*
 * Pushes booking changes from the repository listener into the order analytics tracker and, when a
 * booking becomes ready, resets dispatch state. The field names do not match their types:
 * bookingRepository holds the OrderAnalyticsTracker, eventLogger the DriverStatusController,
 * navigator the Cleanable and driverStateManager the BidManager.
 */
package dark;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class BookingListener2 implements LocalBookingRepository.Listener {
  private final OrderAnalyticsTracker bookingRepository;

  private final CrashReporter orderTracker;

  private final DriverStatusController eventLogger;

  private final Cleanable navigator;

  private final BidManager driverStateManager;

  public BookingListener2(OrderAnalyticsTracker bookingRepository, CrashReporter orderTracker, DriverStatusController eventLogger, Cleanable navigator, BidManager driverStateManager) {
    this.bookingRepository = bookingRepository;
    this.orderTracker = orderTracker;
    this.eventLogger = eventLogger;
    this.navigator = navigator;
    this.driverStateManager = driverStateManager;
  }

  @Override
  public void onBookingsChanged(List<? extends Booking<?, ?>> bookings) {
    // Stores every booking title as one comma-separated string, so titles A and B give "A, B" and
    // an empty list gives an empty string; a limit of -1 means no truncation, so the "..." marker
    // is never appended.
    this.bookingRepository.setChainedOrders(CollectionsKt.joinToString((Iterable)bookings, ", ", "", "", -1, "...", (Function1)OrderIdMapper.INSTANCE));
  }

  @Override
  public void onBookingSaved(Booking<?, ?> booking) {
    this.bookingRepository.setOrderId(booking.getTitle());
  }

  @Override
  public void onBookingReady(Booking<?, ?> booking) {
    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
    Object[] formatArgs = new Object[3];
    formatArgs[0] = booking.getTitle();
    formatArgs[1] = booking.build();
    formatArgs[2] = booking.getId();
    String message = String.format("Booking Updated: Order: %s, State: %s, Status: %s", Arrays.copyOf(formatArgs, formatArgs.length));
    Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(format, *args)");
    DebugUtilsKt.getClassName(this);
    // Only a cancellable booking cleans the Cleanable, puts the bid state back to DISPATCH and
    // clears the tracked order id; the driver status is saved for every ready booking.
    if (booking.isCancellable()) {
      this.navigator.clean();
      this.driverStateManager.setState(BidManager.BidState.DISPATCH);
      this.bookingRepository.clearOrderId();
    } 
    this.eventLogger.saveStatus(booking.getDriverStatus());
  }
}
