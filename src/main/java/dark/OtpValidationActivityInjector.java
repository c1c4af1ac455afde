/*
 * Dagger members injector for OtpValidationActivity. injectMembers casts the target and calls
 * inject, which takes a presenter and a crash reporter from their providers and assigns them,
 * presenter first.
 */
package dark;

import com.obvaria.driver.otprejection.OtpValidationActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OtpValidationActivityInjector implements MembersInjector {
  private Provider<CrashReporter> loggerProvider;

  private Provider<OtpValidationPresenter2> presenterProvider;

  @Override
  public void injectMembers(Object target) {
    // Any target that is not an OtpValidationActivity fails here with a ClassCastException.
    inject((OtpValidationActivity) target);
  }

  public void inject(OtpValidationActivity activity) {
    ActivityInjectionHelper.injectPresenter(activity, presenterProvider.get());
    injectLogger(activity, loggerProvider.get());
  }

  public static void injectLogger(OtpValidationActivity activity, CrashReporter logger) {
    activity.logger = logger;
  }
}
