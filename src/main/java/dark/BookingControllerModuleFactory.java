/*
 * Produces the BookingProcessor.BookingListener that the module's provideEventBinding builds from
 * an EventLogger, a BidManager and a CompositeAnalyticsTracker. get() goes through
 * provideController, which reads the three Providers in that order and hands the values to the
 * static provideNonNullController. That method throws instead of returning null. No listener is
 * kept, so each get() asks the module for one again.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingControllerModuleFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<BidManager> bidManagerProvider;

  private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

  public BookingControllerModuleFactory(
      UlyssesAppModule module,
      Provider<EventLogger> eventLoggerProvider,
      Provider<BidManager> bidManagerProvider,
      Provider<CompositeAnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
    this.bidManagerProvider = bidManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public Object get() {
    // The raw Factory type makes get() return Object; provideController returns the same value as
    // a BookingListener.
    return provideController();
  }

  public BookingProcessor.BookingListener provideController() {
    return provideNonNullController(module, eventLoggerProvider.get(), bidManagerProvider.get(), analyticsTrackerProvider.get());
  }

  public static BookingControllerModuleFactory create(
      UlyssesAppModule module,
      Provider<EventLogger> eventLoggerProvider,
      Provider<BidManager> bidManagerProvider,
      Provider<CompositeAnalyticsTracker> analyticsTrackerProvider) {
    return new BookingControllerModuleFactory(module, eventLoggerProvider, bidManagerProvider, analyticsTrackerProvider);
  }

  /**
   * Static, so the module can be called with values already at hand. A null result from
   * provideEventBinding becomes a NullPointerException.
   */
  public static BookingProcessor.BookingListener provideNonNullController(UlyssesAppModule instance,
      EventLogger eventLogger,
      BidManager bidManager,
      CompositeAnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNull(instance.provideEventBinding(eventLogger, bidManager, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
