/*
 * Builds an ActiveBookingStore from a Context, a ConversationViewModel and a deferred
 * DriverAnalyticsTracker through BookingStoreModule.createActiveBookingStore. The Context and the
 * view model are resolved when the store is built, but the tracker is handed over as a Lazy, so
 * its Provider runs only when the store first asks for it. The static provideBookingStore expects
 * the caller to supply that Lazy itself.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.BookingStoreModule;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingStoreProvider implements Factory {
  private final BookingStoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  public BookingStoreProvider(BookingStoreModule module, Provider<Context> contextProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
  }

  @Override
  public Object get() {
    return getActiveBookingStore();
  }

  public ActiveBookingStore getActiveBookingStore() {
    // DoubleCheck.lazy wraps the Provider, so the first Lazy.get() resolves the tracker and later
    // calls on that same Lazy return the same instance. A new Lazy is made for each store built,
    // so this caching is per store, not across stores.
    return Preconditions.checkNotNull(
        module.createActiveBookingStore(contextProvider.get(), conversationViewModelProvider.get(), DoubleCheck.lazy(driverAnalyticsTrackerProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingStoreProvider create(BookingStoreModule module,
      Provider<Context> contextProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider) {
    return new BookingStoreProvider(module,contextProvider, conversationViewModelProvider, driverAnalyticsTrackerProvider);
  }

  public static ActiveBookingStore provideBookingStore(BookingStoreModule bookingStoreModule, Context context, ConversationViewModel conversationProvider,
      Lazy<DriverAnalyticsTracker> driverAnalyticsTrackerProvider) {
    return Preconditions.checkNotNull(
        bookingStoreModule.createActiveBookingStore(context, conversationProvider, driverAnalyticsTrackerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
