package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a BookingService through the module's provideAccountState from a Context, a
 * NetworkFactory and a LocalBookingRepository.
 */
public final class UlyssesBookingServiceFactory implements Factory {
   private final UlyssesAppModule module;
   private final Provider<Context> contextProvider;
   private final Provider<NetworkFactory> networkFactoryProvider;
   private final Provider<LocalBookingRepository> bookingCacheProvider;

   @Override
   public Object get() {
      return this.provide();
   }

   public UlyssesBookingServiceFactory(UlyssesAppModule module, Provider<Context> contextProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<LocalBookingRepository> bookingCacheProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.networkFactoryProvider = networkFactoryProvider;
      this.bookingCacheProvider = bookingCacheProvider;
   }

   public BookingService provide() {
      // Java evaluates these arguments left to right, so the providers are asked in the order
      // Context, NetworkFactory, LocalBookingRepository. Keep that order if any provider has side effects.
      return provideNonNull(this.module, this.contextProvider.get(), this.networkFactoryProvider.get(), this.bookingCacheProvider.get());
   }

   public static UlyssesBookingServiceFactory create(UlyssesAppModule module, Provider<Context> contextProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<LocalBookingRepository> bookingCacheProvider) {
      return new UlyssesBookingServiceFactory(module, contextProvider, networkFactoryProvider, bookingCacheProvider);
   }

   public static BookingService provideNonNull(UlyssesAppModule module, Context context, NetworkFactory networkFactory, LocalBookingRepository bookingCache) {
      return Preconditions.checkNotNull(module.provideAccountState(context, networkFactory, bookingCache), "Cannot return null from a non-@Nullable @Provides method");
   }
}
