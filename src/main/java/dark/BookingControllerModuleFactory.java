package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;

/**
 * Supplies the BookingProcessor.BookingListener made by the module's provideEventBinding from an
 * event logger, a bid manager and an analytics tracker.
 */
public final class BookingControllerModuleFactory implements cpA {
  private final UlyssesAppModule module;

  private final cwK<EventLogger> eventLoggerProvider;

  private final cwK<BidManager> bidManagerProvider;

  private final cwK<AnalyticsTracker5> analyticsTrackerProvider;

  public BookingControllerModuleFactory(
      UlyssesAppModule module,
      cwK<EventLogger> eventLoggerProvider,
      cwK<BidManager> bidManagerProvider,
      cwK<AnalyticsTracker5> analyticsTrackerProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
    this.bidManagerProvider = bidManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public Object get() {
    return provideController();
  }

  public BookingProcessor.BookingListener provideController() {
    // Asks each provider once per call, left to right, and goes through the module again every
    // time.
    return provideNonNullController(module, eventLoggerProvider.get(), bidManagerProvider.get(), analyticsTrackerProvider.get());
  }

  public static BookingControllerModuleFactory create(
      UlyssesAppModule module,
      cwK<EventLogger> eventLoggerProvider,
      cwK<BidManager> bidManagerProvider,
      cwK<AnalyticsTracker5> analyticsTrackerProvider) {
    return new BookingControllerModuleFactory(module, eventLoggerProvider, bidManagerProvider, analyticsTrackerProvider);
  }

  public static BookingProcessor.BookingListener provideNonNullController(UlyssesAppModule instance,
      EventLogger eventLogger,
      BidManager bidManager,
      AnalyticsTracker5 analyticsTracker) {
    // The message passed with the result states that this method must not return null.
    return cpF.Ι(instance.provideEventBinding(eventLogger, bidManager, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
