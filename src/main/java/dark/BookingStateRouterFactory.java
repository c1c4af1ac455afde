/*
 * Dagger factory that produces the booking-state router for the root activity: get delegates to
 * createRouter, which pulls the activity and passes it to the module's
 * provideDialogRouterCallbacks.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.router.BookingRouterModule;
import com.obvaria.driver.ulysses.root.RootActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a KilatBookingStateRouter from the root activity. Every get() asks the activity provider
 * again and builds a new result.
 */
public final class BookingStateRouterFactory
  implements Factory {
  private final Provider<RootActivity> activityProvider;

  @Override
  public Object get() {
    return createRouter();
  }

  public BookingStateRouterFactory(Provider<RootActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public KilatBookingStateRouter createRouter() {
    return provideRouter(activityProvider.get());
  }

  public static BookingStateRouterFactory create(Provider<RootActivity> activityProvider) {
    return new BookingStateRouterFactory(activityProvider);
  }

  /**
   * Callable without a factory instance. If the module returns null, this throws
   * NullPointerException with the given message rather than returning it.
   */
  public static KilatBookingStateRouter provideRouter(RootActivity activity) {
    return Preconditions.checkNotNull(BookingRouterModule.provideDialogRouterCallbacks(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
