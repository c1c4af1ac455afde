package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.otpvalidate.GoMartOtpScreenInjector;

/**
 * Builds the presenter for the GoMart OTP screen. Its type is GoMartPickupPresenter, not a screen
 * object.
 */
public final class GoMartOtpFactory implements cpA {
   private cwK<CourierCancellationApi> cancellationApiProvider;
   private cwK<DriverAnalyticsTracker> analyticsTrackerProvider;
   private cwK<BookingRepository3> bookingRepositoryProvider;
   private GoMartOtpScreenInjector.GoMartOtpModule otpModule;
   private cwK<TripAdviceContext> tripAdviceContextProvider;
   private cwK<GoMartOtpFragment> fragmentProvider;
   private cwK<MartShoppingBookingRepository> martRepositoryProvider;
   private cwK<ChatComponent> chatComponentProvider;

   @Override
   public Object get() {
      return this.createOtpScreen();
   }

   public GoMartPickupPresenter createOtpScreen() {
      return provideOtpScreen(this.otpModule, this.fragmentProvider.get(), this.cancellationApiProvider.get(), this.bookingRepositoryProvider.get(), this.martRepositoryProvider.get(), this.analyticsTrackerProvider.get(), this.chatComponentProvider.get(), this.tripAdviceContextProvider.get());
   }

   /**
    * Both the general BookingRepository3 and the MartShoppingBookingRepository are required. They
    * are passed in that order, after the cancellation API.
    */
   public static GoMartPickupPresenter provideOtpScreen(GoMartOtpScreenInjector.GoMartOtpModule otpModule, GoMartOtpFragment fragment, CourierCancellationApi api, BookingRepository3 repository, MartShoppingBookingRepository mRepository, DriverAnalyticsTracker analyticsTracker, ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
      return cpF.Ι(otpModule.providePresenter(fragment, api, repository, mRepository, analyticsTracker, chatComponent, tripAdviceContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}
