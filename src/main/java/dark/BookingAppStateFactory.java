/*
 * Yields a MultiBookingStore made by createMultiBookingStore from a Context, which it reads from
 * the provider on every call.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.BookingStoreModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BookingAppStateFactory implements Factory {
  private final BookingStoreModule module;

  private final Provider<Context> contextProvider;

  public BookingAppStateFactory(BookingStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * This factory keeps no cached instance, so each call reads contextProvider once and goes back
   * to the module. A null result throws NullPointerException carrying the message below.
   */
  public MultiBookingStore provide() {
    return Preconditions.checkNotNull(module.createMultiBookingStore(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingAppStateFactory create(BookingStoreModule module,
      Provider<Context> contextProvider) {
    return new BookingAppStateFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context.
   */
  public static MultiBookingStore proxyCreateBookingAppState(BookingStoreModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.createMultiBookingStore(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
