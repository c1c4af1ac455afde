/*
 * Sets up a LoginOtpActivity by pulling one instance from each provider and writing it directly
 * into the activity's fields. The order is use case, then callback, then OTP error handler, and
 * the static setters allow each field to be set on its own.
 */
package dark;

import com.obvaria.driverregistration.leadlogin.LoginOtpActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginOtpActivityMembersInjector implements MembersInjector {
   private Provider<LoginUseCase> loginUsecaseProvider;
   private Provider<ReferralOtpErrorHandler> loginOtpErrorHandlerProvider;
   private Provider<DriverRegistrationClient.FlowCallback> callbackProvider;

   @Override
   public void injectMembers(Object instance) {
      // Any object that is not a LoginOtpActivity fails the cast with ClassCastException.
      this.injectLoginOtpActivity((LoginOtpActivity)instance);
   }

   public void injectLoginOtpActivity(LoginOtpActivity instance) {
      // Each injection calls get() again, so instance sharing follows the provider's scope.
      injectLoginUsecase(instance, this.loginUsecaseProvider.get());
      injectCallback(instance, this.callbackProvider.get());
      injectLoginOtpErrorHandler(instance, this.loginOtpErrorHandlerProvider.get());
   }

   public static void injectLoginUsecase(LoginOtpActivity instance, LoginUseCase loginUsecase) {
      instance.loginUsecase = loginUsecase;
   }

   public static void injectCallback(LoginOtpActivity instance, DriverRegistrationClient.FlowCallback callback) {
      instance.callback = callback;
   }

   public static void injectLoginOtpErrorHandler(LoginOtpActivity instance, ReferralOtpErrorHandler loginOtpErrorHandler) {
      instance.loginOtpErrorHandler = loginOtpErrorHandler;
   }

}
