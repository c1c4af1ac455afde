/*
 * Dagger factory for BookingStateRouter that does no caching. Each get resolves all four providers
 * again and passes their values to the constructor in field order. Every call therefore yields a
 * new router built from whatever the providers hand out at that moment.
 */
package dark;

import java.util.Map;
import javax.inject.Provider;

public final class BookingStateRouter_Factory
  implements Factory {
  /**
   * Maps each booking model class to the listener that handles states of that class.
   */
  private final Provider<Map<Class<? extends Booking.BookingModel>, StateListener<? extends Booking.BookingModel>>> listenersProvider;
  private final Provider<LocalBookingRepository> bookingRepositoryProvider;
  private final Provider<RootNavigator> rootNavigatorProvider;
  private final Provider<CrashReporter> crashReporterProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public BookingStateRouter_Factory(Provider<Map<Class<? extends Booking.BookingModel>, StateListener<? extends Booking.BookingModel>>> listenersProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<RootNavigator> rootNavigatorProvider, Provider<CrashReporter> crashReporterProvider) {
    this.listenersProvider = listenersProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  public BookingStateRouter createInstance() {
    return new BookingStateRouter(listenersProvider.get(), bookingRepositoryProvider.get(), rootNavigatorProvider.get(), crashReporterProvider.get());
  }

  /**
   * Static entry point for component code; it is equivalent to calling the constructor.
   */
  public static BookingStateRouter_Factory create(Provider<Map<Class<? extends Booking.BookingModel>, StateListener<? extends Booking.BookingModel>>> listenersProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<RootNavigator> rootNavigatorProvider, Provider<CrashReporter> crashReporterProvider) {
    return new BookingStateRouter_Factory(listenersProvider, bookingRepositoryProvider, rootNavigatorProvider, crashReporterProvider);
  }
}
