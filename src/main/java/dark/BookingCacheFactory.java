/*
 * Wraps a BookingStoreModule and a Context provider so an injection graph can obtain a
 * LocalBookingRepository. get() delegates to provide(), which reads the Context and passes it to
 * createBookingCache, rejecting a null result. The static proxy performs the same null-checked
 * call on values already in hand.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.BookingStoreModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a LocalBookingRepository from an Android Context. The module is called again on each get().
 */
public final class BookingCacheFactory implements Factory {
  private final BookingStoreModule module;

  private final Provider<Context> contextProvider;

  public BookingCacheFactory(BookingStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public LocalBookingRepository provide() {
    return Preconditions.checkNotNull(module.createBookingCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingCacheFactory create(BookingStoreModule module,
      Provider<Context> contextProvider) {
    return new BookingCacheFactory(module, contextProvider);
  }

  /**
   * Takes a ready Context instead of a Provider, so no provider lookup happens here.
   */
  public static LocalBookingRepository proxyCreateBookingCache(BookingStoreModule instance, Context context) {
    return Preconditions.checkNotNull(instance.createBookingCache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
