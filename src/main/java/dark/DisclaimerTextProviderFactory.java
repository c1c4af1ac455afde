/*
 * Supplies a DisclaimerTextProvider by giving a BookingDisclaimerSource to the module's provider
 * method. get and createTextProvider take the source from its Provider on every call. The static
 * create builds the factory, and provideTextProvider obtains a provider directly.
 */
package dark;

import com.obvaria.driver.ulysses.summary.disclaimer.di.BookingDisclaimerModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DisclaimerTextProviderFactory implements Factory {
   private final BookingDisclaimerModule module;
   private final Provider<BookingDisclaimerSource> sourceProvider;

   @Override
   public Object get() {
      return this.createTextProvider();
   }

      public DisclaimerTextProviderFactory( BookingDisclaimerModule module,
                                            Provider<BookingDisclaimerSource> sourceProvider)
  {
      this.module = module;
      this.sourceProvider = sourceProvider;
   }

   public DisclaimerTextProvider createTextProvider() {
      return provideTextProvider(this.module, this.sourceProvider.get());
   }

   public static DisclaimerTextProviderFactory create(BookingDisclaimerModule module,
                                                      Provider<BookingDisclaimerSource> sourceProvider) {
      return new DisclaimerTextProviderFactory(module, sourceProvider);
   }

   public static DisclaimerTextProvider provideTextProvider(BookingDisclaimerModule module,
                                                            BookingDisclaimerSource source) {
      // checkNotNull turns a null from the module into a NullPointerException with this message,
      // so callers never receive null.
      return Preconditions.checkNotNull(module.provideDisclaimerTextProvider(source),
              "Cannot return null from a non-@Nullable @Provides method");
   }
}
