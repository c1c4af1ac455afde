/*
 * Builds the OTP screen's GoMartPickupPresenter. Each get() pulls a fresh value from each of seven
 * Providers and passes them, with the module, to the module's providePresenter. A null result is
 * turned into an immediate failure instead of being handed to the injection graph.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.otpvalidate.GoMartOtpScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMartOtpFactory implements Factory {
   private Provider<CourierCancellationApi> cancellationApiProvider;
   private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;
   private Provider<DriverSessionRepository> bookingRepositoryProvider;
   private GoMartOtpScreenInjector.GoMartOtpModule otpModule;
   private Provider<TripAdviceContext> tripAdviceContextProvider;
   private Provider<GoMartOtpFragment> fragmentProvider;
   private Provider<MartShoppingBookingRepository> martRepositoryProvider;
   private Provider<ChatComponent> chatComponentProvider;

   @Override
   public Object get() {
      // Factory.get is untyped, so it returns the typed result of createOtpScreen.
      return this.createOtpScreen();
   }

   public GoMartPickupPresenter createOtpScreen() {
      // Each call asks every Provider again, so the presenter gets whatever each provider hands
      // out now. The argument order must match provideOtpScreen's parameter list.
      return provideOtpScreen(this.otpModule, this.fragmentProvider.get(), this.cancellationApiProvider.get(), this.bookingRepositoryProvider.get(), this.martRepositoryProvider.get(), this.analyticsTrackerProvider.get(), this.chatComponentProvider.get(), this.tripAdviceContextProvider.get());
   }

   /**
    * Both the general DriverSessionRepository and the MartShoppingBookingRepository are required. They
    * are passed in that order, after the cancellation API.
    */
   public static GoMartPickupPresenter provideOtpScreen(GoMartOtpScreenInjector.GoMartOtpModule otpModule, GoMartOtpFragment fragment, CourierCancellationApi api, DriverSessionRepository repository, MartShoppingBookingRepository mRepository, DriverAnalyticsTracker analyticsTracker, ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
      // A null from the module throws a NullPointerException carrying this message, so callers
      // never receive null.
      return Preconditions.checkNotNull(otpModule.providePresenter(fragment, api, repository, mRepository, analyticsTracker, chatComponent, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}
