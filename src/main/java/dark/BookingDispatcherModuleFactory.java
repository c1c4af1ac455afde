/*
 * Routes five dependencies into the module's provideTaskBinding and returns its listener. get()
 * calls provideDispatcher, which reads the Providers in argument order: crash reporter, order
 * analytics tracker, driver status controller, cleanable, bid manager. It then passes the values
 * to the static provideNonNullDispatcher. A null from the module is turned into a
 * NullPointerException, so get() either returns a listener or throws. The factory keeps no state
 * beyond the module and the five Providers fixed at construction.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the LocalBookingRepository.Listener made by the module's provideTaskBinding from five
 * dependencies. BidManager is also an input to BookingControllerModuleFactory.
 */
public final class BookingDispatcherModuleFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<OrderAnalyticsTracker> orderAnalyticsTrackerProvider;

  private final Provider<DriverStatusController> driverStatusControllerProvider;

  private final Provider<Cleanable> cleanableProvider;

  private final Provider<BidManager> bidManagerProvider;

  public BookingDispatcherModuleFactory(
      UlyssesAppModule module,
      Provider<CrashReporter> crashReporterProvider,
      Provider<OrderAnalyticsTracker> orderAnalyticsTrackerProvider,
      Provider<DriverStatusController> driverStatusControllerProvider,
      Provider<Cleanable> cleanableProvider,
      Provider<BidManager> bidManagerProvider) {
    this.module = module;
    this.crashReporterProvider = crashReporterProvider;
    this.orderAnalyticsTrackerProvider = orderAnalyticsTrackerProvider;
    this.driverStatusControllerProvider = driverStatusControllerProvider;
    this.cleanableProvider = cleanableProvider;
    this.bidManagerProvider = bidManagerProvider;
  }

  @Override
  public Object get() {
    // Returns Object because the class implements the raw Factory type.
    return provideDispatcher();
  }

  /**
   * Every call reads all five Providers again, so the listener gets whatever each Provider yields
   * at that moment.
   */
  public LocalBookingRepository.Listener provideDispatcher() {
    return provideNonNullDispatcher(module, crashReporterProvider.get(), orderAnalyticsTrackerProvider.get(), driverStatusControllerProvider.get(), cleanableProvider.get(), bidManagerProvider.get());
  }

  public static BookingDispatcherModuleFactory create(
      UlyssesAppModule module,
      Provider<CrashReporter> crashReporterProvider,
      Provider<OrderAnalyticsTracker> orderAnalyticsTrackerProvider,
      Provider<DriverStatusController> driverStatusControllerProvider,
      Provider<Cleanable> cleanableProvider,
      Provider<BidManager> bidManagerProvider) {
    // Argument order must match the constructor's. Two Providers of the same type swapped here
    // would compile without error and feed the wrong objects to the module.
    return new BookingDispatcherModuleFactory(module, crashReporterProvider, orderAnalyticsTrackerProvider, driverStatusControllerProvider, cleanableProvider, bidManagerProvider);
  }

  /**
   * Usable without a factory instance. checkNotNull throws, with the message below, if
   * provideTaskBinding returns null.
   */
  public static LocalBookingRepository.Listener provideNonNullDispatcher(UlyssesAppModule instance,
      CrashReporter crashReporter,
      OrderAnalyticsTracker orderAnalyticsTracker,
      DriverStatusController driverStatusController,
      Cleanable cleanable,
      BidManager bidManager) {
    return Preconditions.checkNotNull(instance.provideTaskBinding(crashReporter, orderAnalyticsTracker, driverStatusController, cleanable, bidManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
