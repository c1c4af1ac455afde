/*
 * Builds an AnalyticsTracker by handing a BookingRepository, a LocalBookingRepository, a
 * BookingStorage and FeatureToggles to the module's createBookingCoordinator. get() calls
 * provide(), which pulls one value from each of the four providers at call time, so this class
 * keeps nothing between calls. The constructor and create differ only in form. The static proxy
 * runs the same null-checked module call on values supplied directly.
 */
package dark;

import com.obvaria.driver.ulysses.di.BookingStoreModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BookingCoordinatorFactory implements Factory {
  private final BookingStoreModule module;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<LocalBookingRepository> bookingCacheProvider;

  private final Provider<BookingStorage> bookingStorageProvider;

  /**
   * Supplies the FeatureToggles passed as the last argument to createBookingCoordinator.
   */
  private final Provider<FeatureToggles> analyticsProvider;

  public BookingCoordinatorFactory(BookingStoreModule module,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<LocalBookingRepository> bookingCacheProvider,
      Provider<BookingStorage> bookingStorageProvider,
      Provider<FeatureToggles> analyticsProvider) {
    this.module = module;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.bookingCacheProvider = bookingCacheProvider;
    this.bookingStorageProvider = bookingStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public AnalyticsTracker provide() {
    // Providers are read left to right in argument order. If the module returns null, checkNotNull
    // throws a NullPointerException with the message below instead of handing null to dependents.
    return Preconditions.checkNotNull(
        module.createBookingCoordinator(bookingRepositoryProvider.get(),
            bookingCacheProvider.get(), bookingStorageProvider.get(), analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingCoordinatorFactory create(BookingStoreModule module,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<LocalBookingRepository> bookingCacheProvider,
      Provider<BookingStorage> bookingStorageProvider,
      Provider<FeatureToggles> analyticsProvider) {
    return new BookingCoordinatorFactory(module, bookingRepositoryProvider, bookingCacheProvider,
        bookingStorageProvider, analyticsProvider);
  }

  public static AnalyticsTracker proxyCreateBookingCoordinator(BookingStoreModule instance,
      BookingRepository bookingRepository,
      LocalBookingRepository bookingCache,
      BookingStorage bookingStorage,
      FeatureToggles featureToggles) {
    return Preconditions.checkNotNull(
        instance.createBookingCoordinator(bookingRepository, bookingCache, bookingStorage, featureToggles),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
