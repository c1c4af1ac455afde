/*
 * Supplies a BookingDisclaimerSource by handing the remote configuration to the module's provider
 * method. get and createSource fetch the configuration from its Provider on each call. The static
 * createFactory builds the factory, and provideSource skips it by taking a ready configuration.
 */
package dark;

import com.obvaria.driver.ulysses.summary.disclaimer.di.BookingDisclaimerModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingDisclaimerSourceFactory implements Factory {
   private final BookingDisclaimerModule module;
   private final Provider<ConversationViewModel> remoteConfigProvider;

   @Override
   public Object get() {
      return this.createSource();
   }

      public BookingDisclaimerSourceFactory( BookingDisclaimerModule module,
                                             Provider<ConversationViewModel> remoteConfigProvider)
  {
      this.module = module;
      this.remoteConfigProvider = remoteConfigProvider;
   }

   public BookingDisclaimerSource createSource() {
      return provideSource(this.module, this.remoteConfigProvider.get());
   }

   public static BookingDisclaimerSourceFactory createFactory(BookingDisclaimerModule module,
                                                              Provider<ConversationViewModel> remoteConfigProvider) {
      return new BookingDisclaimerSourceFactory(module, remoteConfigProvider);
   }

   public static BookingDisclaimerSource provideSource(BookingDisclaimerModule module,
                                                       ConversationViewModel remoteConfig) {
      // If the module returns null, checkNotNull throws a NullPointerException carrying this
      // message instead of passing null on.
      return Preconditions.checkNotNull(module.provideBookingDisclaimerSource(remoteConfig),
              "Cannot return null from a non-@Nullable @Provides method");
   }
}
