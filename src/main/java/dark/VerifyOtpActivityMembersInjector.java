/*
 * Fills the dependency fields of the OTP validation activity for Dagger. injectMembers casts its
 * target, so anything that is not that activity throws ClassCastException. injectFields calls
 * get() once on each provider, in the order presenter, event bus, device info, job scheduler,
 * environment strings, URL config, and hands each value to a static helper. Each helper only
 * assigns one field, so generated component code can call it on its own.
 */
package dark;

import com.obvaria.driver.otplogin.SignInOtpValidationActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class VerifyOtpActivityMembersInjector implements MembersInjector {
  private Provider<SignInOtpValidationPresenter> presenterProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<DeviceInfo3> androidUtilsProvider;

  private Provider<GcmRegistrationJobScheduler> gcmJobSchedulerProvider;

  private Provider<LocalizedStrings> environmentManagerProvider;

  private Provider<UrlConfig> deviceInfoUsecaseProvider;

  @Override
  public void injectMembers(Object target) {
    // The cast is what narrows the raw MembersInjector contract to the activity type.
    injectFields((SignInOtpValidationActivity) target);
  }

  public void injectFields(SignInOtpValidationActivity target) {
    // Each provider is queried at injection time, so whether a call here yields a new instance or
    // a shared one depends on that provider's scope.
    injectPresenter(target, presenterProvider.get());
    injectEventBus(target, eventBusProvider.get());
    injectAndroidUtils(target, androidUtilsProvider.get());
    injectGcmRegistrationJobScheduler(target, gcmJobSchedulerProvider.get());
    injectEnvironmentManager(target, environmentManagerProvider.get());
    injectDeviceInfoUsecase(target, deviceInfoUsecaseProvider.get());
  }

  public static void injectPresenter(SignInOtpValidationActivity instance, SignInOtpValidationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(SignInOtpValidationActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAndroidUtils(SignInOtpValidationActivity instance, DeviceInfo3 androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void injectGcmRegistrationJobScheduler(SignInOtpValidationActivity instance, GcmRegistrationJobScheduler gcmRegistrationJobScheduler) {
    instance.gcmRegistrationJobScheduler = gcmRegistrationJobScheduler;
  }

  public static void injectEnvironmentManager(SignInOtpValidationActivity instance, LocalizedStrings environmentManager) {
    instance.environmentManager = environmentManager;
  }

  public static void injectDeviceInfoUsecase(SignInOtpValidationActivity instance, UrlConfig deviceInfoUsecase) {
    instance.deviceInfoUsecase = deviceInfoUsecase;
  }
}
