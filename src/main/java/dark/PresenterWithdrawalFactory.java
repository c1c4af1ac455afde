/*
 * Creates a WithdrawalPresenter from seven providers. newInstance resolves each once per call, in
 * the same order as the fields, and the static provideWithdrawalPresenter passes the values to the
 * PresenterModule method of that name, rejecting a null result with NullPointerException.
 */
package dark;

import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import dagger.internal.Preconditions;

public final class PresenterWithdrawalFactory implements Factory {
  private PresenterModule presenterModule;

  private Provider<BookingRepository4> bookingRepositoryProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<DeviceInfo3> deviceInfoProvider;

  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  /**
   * StatusRepository is the same type the navigation factory uses.
   */
  private Provider<StatusRepository> statusRepositoryProvider;

  private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  private Provider<UrlConfig> urlConfigProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Reached through get, so each get call re-resolves all seven providers.
   */
  public WithdrawalPresenter newInstance() {
    return provideWithdrawalPresenter(presenterModule, bookingRepositoryProvider.get(), eventBusProvider.get(), deviceInfoProvider.get(), firebaseConfigServiceProvider.get(), statusRepositoryProvider.get(), vehicleTypeHelperProvider.get(), urlConfigProvider.get());
  }

  public static WithdrawalPresenter provideWithdrawalPresenter(PresenterModule instance,
      BookingRepository4 bookingRepository, EventBus eventBus, DeviceInfo3 deviceInfo,
      FirebaseConfigService firebaseConfigService, StatusRepository statusRepository,
      VehicleTypeHelper vehicleTypeHelper, UrlConfig urlConfig) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideWithdrawalPresenter(bookingRepository, eventBus, deviceInfo, firebaseConfigService, statusRepository, vehicleTypeHelper, urlConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
