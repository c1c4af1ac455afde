/*
 * Supplies a BookingProcessor by passing a DriverAnalyticsTracker and a
 * BookingProcessor.BookingListener to UlyssesAppModule.provideAnalytics. The instance form
 * resolves both Providers on each get(), while provideCache takes ready objects, and both reject a
 * null result with a NullPointerException. The tracker is the type AnalyticsRepositoryProvider
 * produces.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UlyssesCacheProvider implements Factory {
  private final UlyssesAppModule module;

  private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private final Provider<BookingProcessor.BookingListener> bookingListenerProvider;

  public UlyssesCacheProvider(UlyssesAppModule module,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<BookingProcessor.BookingListener> bookingListenerProvider) {
    this.module = module;
    this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
    this.bookingListenerProvider = bookingListenerProvider;
  }

  @Override
  public Object get() {
    return getBookingProcessor();
  }

  public BookingProcessor getBookingProcessor() {
    return Preconditions.checkNotNull(
        module.provideAnalytics(driverAnalyticsTrackerProvider.get(), bookingListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UlyssesCacheProvider create(UlyssesAppModule module,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider, Provider<BookingProcessor.BookingListener> bookingListenerProvider) {
    return new UlyssesCacheProvider(module, driverAnalyticsTrackerProvider, bookingListenerProvider);
  }

  /**
   * Go by type: networkStateProvider is the DriverAnalyticsTracker and analyticsProvider is the
   * BookingListener, passed in the same order that getBookingProcessor uses.
   */
  public static BookingProcessor provideCache(UlyssesAppModule module,
      DriverAnalyticsTracker networkStateProvider, BookingProcessor.BookingListener analyticsProvider) {
    return Preconditions.checkNotNull(
        module.provideAnalytics(networkStateProvider, analyticsProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
