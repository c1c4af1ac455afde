/*
 * Sets up a LoginActivity by taking one instance from each provider and assigning it straight to
 * the activity's fields. The order is use case, then callback, then error handler. The static
 * setters let any single field be set on its own.
 */
package dark;

import com.obvaria.driverregistration.leadlogin.LoginActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector {
   private Provider<ReferralPhoneErrorHandler> loginErrorHandlerProvider;
   private Provider<DriverRegistrationClient.FlowCallback> callbackProvider;
   private Provider<LoginUseCase> loginUsecaseProvider;

   @Override
   public void injectMembers(Object instance) {
      // Any object that is not a LoginActivity fails the cast with ClassCastException.
      this.injectLoginActivity((LoginActivity)instance);
   }

   public void injectLoginActivity(LoginActivity instance) {
      // get() runs on every injection, so whether activities share an instance depends on how each
      // provider is scoped.
      injectLoginUsecase(instance, this.loginUsecaseProvider.get());
      injectCallback(instance, this.callbackProvider.get());
      injectLoginErrorHandler(instance, this.loginErrorHandlerProvider.get());
   }

   public static void injectLoginUsecase(LoginActivity instance, LoginUseCase loginUsecase) {
      instance.loginUsecase = loginUsecase;
   }

   public static void injectCallback(LoginActivity instance, DriverRegistrationClient.FlowCallback callback) {
      instance.callback = callback;
   }

   public static void injectLoginErrorHandler(LoginActivity instance, ReferralPhoneErrorHandler loginErrorHandler) {
      instance.loginErrorHandler = loginErrorHandler;
   }

}
