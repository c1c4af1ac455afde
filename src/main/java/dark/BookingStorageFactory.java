/*
 * Yields a BookingStorage for the graph by passing a Context from its provider to
 * BookingStoreModule.createPendingBookingStore.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.BookingStoreModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BookingStorageFactory implements Factory {
  private final BookingStoreModule module;

  private final Provider<Context> contextProvider;

  public BookingStorageFactory(BookingStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public BookingStorage provide() {
    // Both this method and proxyCreateBookingStorage go through createPendingBookingStore. A null
    // result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.createPendingBookingStore(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingStorageFactory create(BookingStoreModule module,
      Provider<Context> contextProvider) {
    return new BookingStorageFactory(module, contextProvider);
  }

  /**
   * Takes a resolved Context, so contextProvider is not read.
   */
  public static BookingStorage proxyCreateBookingStorage(BookingStoreModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.createPendingBookingStore(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
