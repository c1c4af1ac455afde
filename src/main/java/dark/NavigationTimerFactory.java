/*
 * Builds the NavigationTimerPresenter on demand from the timer component module. get resolves a
 * NavigationTimerState, a DriverAnalyticsTracker and a ChatOpenedStore and hands them, with the
 * module, to provideTimerInteractor. provideTimer rejects a null result, and createTimer only
 * stores the module and providers.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationTimerComponentModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NavigationTimerFactory implements Factory {
  private final NavigationTimerComponentModule module;

  /**
   * The parameters of provideTimer reuse these provider names but hold resolved values; position,
   * not name, ties each one to the module's arguments.
   */
  private final Provider<NavigationTimerState> timerProvider;

  private final Provider<DriverAnalyticsTracker> analyticsProvider;

  private final Provider<ChatOpenedStore> dataProvider;

  public NavigationTimerFactory(NavigationTimerComponentModule module,
                                Provider<NavigationTimerState> timerProvider,
                                Provider<DriverAnalyticsTracker> analyticsProvider,
                                Provider<ChatOpenedStore> dataProvider) {
    this.module = module;
    this.timerProvider = timerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public NavigationTimerPresenter get() {
    // Nothing is cached; each get resolves all three providers and calls the module again.
    return provideTimer(
        module,
        timerProvider.get(),
        analyticsProvider.get(),
        dataProvider.get());
  }

  public static NavigationTimerFactory createTimer(NavigationTimerComponentModule module,
                                                   Provider<NavigationTimerState> timerProvider, Provider<DriverAnalyticsTracker> analyticsProvider, Provider<ChatOpenedStore> dataProvider) {
    return new NavigationTimerFactory(module, timerProvider, analyticsProvider, dataProvider);
  }

  public static NavigationTimerPresenter provideTimer(NavigationTimerComponentModule module,
                                                      NavigationTimerState timerProvider, DriverAnalyticsTracker analyticsProvider, ChatOpenedStore dataProvider) {
    return Preconditions.checkNotNull(module.provideTimerInteractor(timerProvider, analyticsProvider, dataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
