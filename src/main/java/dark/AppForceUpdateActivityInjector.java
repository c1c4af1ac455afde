/*
 * Fills an AppForceUpdateActivity's dependencies. injectMembers casts the target and delegates to
 * injectAppForceUpdateActivity, which calls get() on both providers per injection. The presenter
 * goes first, through ActivityInjectionHelper. The repository is then written straight into the
 * activity's driverProfileUsecase field via the static setter, which can also be called on its
 * own.
 */
package dark;

import com.obvaria.driver.ulysses.appUpdate.AppForceUpdateActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the presenter from driverStatusProvider and a DriverSessionRepository from
 * driverProfileUsecaseProvider.
 */
public final class AppForceUpdateActivityInjector implements MembersInjector {
  private Provider<AppForceUpdatePresenter> driverStatusProvider;
  private Provider<DriverSessionRepository> driverProfileUsecaseProvider;

  public AppForceUpdateActivityInjector(Provider<AppForceUpdatePresenter> driverStatusProvider,
      Provider<DriverSessionRepository> driverProfileUsecaseProvider) {
    this.driverStatusProvider = driverStatusProvider;
    this.driverProfileUsecaseProvider = driverProfileUsecaseProvider;
  }

  public void injectMembers(Object target) {
    // Throws ClassCastException for any target that is not an AppForceUpdateActivity.
    injectAppForceUpdateActivity((AppForceUpdateActivity) target);
  }

  public void injectAppForceUpdateActivity(AppForceUpdateActivity instance) {
    ActivityInjectionHelper.injectPresenter(instance, driverStatusProvider.get());
    setDriverProfileUsecase(instance, driverProfileUsecaseProvider.get());
  }

  public static void setDriverProfileUsecase(AppForceUpdateActivity instance,
      DriverSessionRepository driverProfileUsecase) {
    // Direct field write, so the field must be reachable from this package.
    instance.driverProfileUsecase = driverProfileUsecase;
  }
}
