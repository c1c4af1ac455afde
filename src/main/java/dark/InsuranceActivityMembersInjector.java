/*
 * Dagger members injector that fills four fields of an InsuranceActivity from their providers:
 * driver profile prefs, analytics events, the cookie session and the cookie manager wrapper.
 * injectMembers casts the raw object and delegates to injectInsuranceActivity, which calls each
 * provider once. Each static helper assigns a single field and can also be called on its own.
 */
package dark;

import com.obvaria.driver.insurance.InsuranceActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Members injector implementation for {@link InsuranceActivity}.
 */
public final class InsuranceActivityMembersInjector implements MembersInjector {
  private Provider<DriverProfilePrefs> driverProfileServiceProvider;

  private Provider<AnalyticsEvents> heartbeatProvider;

  private Provider<CookieSession> insuranceUsecaseProvider;

  private Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not an InsuranceActivity fails here with a ClassCastException.
    injectInsuranceActivity((InsuranceActivity) instance);
  }

  public void injectInsuranceActivity(InsuranceActivity instance) {
    // Fields are set in this fixed order, so an exception from a later provider leaves the earlier
    // fields already assigned.
    injectDriverProfileService(instance, driverProfileServiceProvider.get());
    injectHeartbeat(instance, heartbeatProvider.get());
    injectInsuranceUsecase(instance, insuranceUsecaseProvider.get());
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
  }

  public static void injectDriverProfileService(
      InsuranceActivity instance, DriverProfilePrefs driverProfileService) {
    instance.driverProfileService = driverProfileService;
  }

  public static void injectHeartbeat(InsuranceActivity instance, AnalyticsEvents heartbeat) {
    instance.heartbeat = heartbeat;
  }

  public static void injectInsuranceUsecase(
      InsuranceActivity instance, CookieSession insuranceUsecase) {
    instance.insuranceUsecase = insuranceUsecase;
  }

  public static void injectCookieManagerWrapper(
      InsuranceActivity instance, CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }
}
