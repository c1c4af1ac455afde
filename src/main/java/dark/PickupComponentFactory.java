/*
 * Builds the BookingController from twenty inputs. get delegates to newInstance. newInstance calls
 * get once on every provider and passes the values, with pickupModule, to providePickupController.
 * That static method forwards them to createPickupPresenter and rejects a null result. No result
 * is cached, so each get call queries all twenty providers again.
 */
package dark;

import com.obvaria.driver.deps.PickupModule;
import com.obvaria.driver.pickup.PickupActivity;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import dagger.internal.Preconditions;

public final class PickupComponentFactory implements Factory {
  private PickupModule pickupModule;

  /**
   * Declared as Object, like appComponentProvider and driverStatusManagerProvider. These three are
   * the only untyped inputs, so the compiler cannot catch two of them being swapped in the calls
   * below.
   */
  private Provider<Object> contextProvider;

  private Provider<Object> appComponentProvider;

  private Provider<LastKnownLocationStore> lastKnownLocationStoreProvider;

  private Provider<Object> driverStatusManagerProvider;

  /**
   * This provider yields a DriverStatusService, which is passed as
   * activeBookingNotificationManager. It is separate from the Object-typed
   * driverStatusManagerProvider.
   */
  private Provider<DriverStatusService> activeBookingNotificationManagerProvider;

  private Provider<BookingRepository4> bookingRepositoryProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<DriverProfilePrefs> driverProfilePrefsProvider;

  private Provider<DeviceInfo3> deviceInfoProvider;

  private Provider<DriverPreferencesService> driverPreferencesProvider;

  private Provider<AnalyticsEvents> analyticsEventsProvider;

  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  private Provider<ConfigLoader> configLoaderProvider;

  private Provider<OnBoardingPreferences> onBoardingPreferencesProvider;

  private Provider<BookingCancellationService> bookingCancellationServiceProvider;

  private Provider<BookingApiClient> bookingApiClientProvider;

  /**
   * Its declared type is DataSource3, not the ActiveBookingHandler type that
   * ActiveBookingHandlerFactory builds, even though the name suggests otherwise. It fills
   * createPickupPresenter's activeBookingHandler parameter.
   */
  private Provider<DataSource3> activeBookingHandlerProvider;

  private Provider<PickupActivity> pickupActivityProvider;

  private Provider<VehicleTypeSelection> vehicleTypeSelectionProvider;

  private Provider<ParkingFeeStore> parkingFeeStoreProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public BookingController newInstance() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order.
    // If one provider throws, the providers after it are never called and no controller is built.
    return providePickupController(pickupModule, contextProvider.get(), appComponentProvider.get(), lastKnownLocationStoreProvider.get(), driverStatusManagerProvider.get(), activeBookingNotificationManagerProvider.get(), bookingRepositoryProvider.get(), eventBusProvider.get(), driverProfilePrefsProvider.get(), deviceInfoProvider.get(), driverPreferencesProvider.get(), analyticsEventsProvider.get(), firebaseConfigServiceProvider.get(), configLoaderProvider.get(), onBoardingPreferencesProvider.get(), bookingCancellationServiceProvider.get(), bookingApiClientProvider.get(), activeBookingHandlerProvider.get(), pickupActivityProvider.get(), vehicleTypeSelectionProvider.get(), parkingFeeStoreProvider.get());
  }

  public static BookingController providePickupController(PickupModule instance, Object context,
      Object appComponent, LastKnownLocationStore lastKnownLocationStore, Object driverStatusManager,
      DriverStatusService activeBookingNotificationManager, BookingRepository4 bookingRepository, EventBus eventBus,
      DriverProfilePrefs driverProfilePrefs, DeviceInfo3 deviceInfo,
      DriverPreferencesService driverPreferences, AnalyticsEvents analyticsEvents,
      FirebaseConfigService firebaseConfigService, ConfigLoader configLoader,
      OnBoardingPreferences onBoardingPreferences, BookingCancellationService bookingCancellationService,
      BookingApiClient bookingApiClient, DataSource3 activeBookingHandler,
      PickupActivity pickupActivity, VehicleTypeSelection vehicleTypeSelection,
      ParkingFeeStore parkingFeeStore) {
    // This argument list must stay in step with createPickupPresenter's parameter list. Context,
    // appComponent and driverStatusManager are all Object, so a mix-up among those three still
    // compiles. A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.createPickupPresenter(context, appComponent, lastKnownLocationStore, driverStatusManager, activeBookingNotificationManager, bookingRepository, eventBus, driverProfilePrefs, deviceInfo, driverPreferences, analyticsEvents, firebaseConfigService, configLoader, onBoardingPreferences, bookingCancellationService, bookingApiClient, activeBookingHandler, pickupActivity, vehicleTypeSelection, parkingFeeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
