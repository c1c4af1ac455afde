/*
 * Supplies a BookingsPresenter on demand. get goes through newInstance, which pulls one value from
 * each provider in parameter order and hands them, with presenterModule, to
 * provideBookingPresenter. That static method forwards them unchanged to the module and throws
 * NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import dagger.internal.Preconditions;

/**
 * Produces BookingsPresenter from seven collaborators. One of them is an ActiveBookingHandler, the
 * same type ActiveBookingHandlerFactory produces.
 */
public final class PresenterBookingFactory implements Factory {
  private PresenterModule presenterModule;

  /**
   * Typed DriverStatusService despite the driverStatusManager name. PickupComponentFactory's input
   * of the same name is typed Object instead.
   */
  private Provider<DriverStatusService> driverStatusManagerProvider;

  private Provider<DriverPreferencesService> driverPreferencesProvider;

  private Provider<BookingOrderService> bookingServiceProvider;

  private Provider<ActiveBookingHandler> activeBookingHandlerProvider;

  private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  private Provider<AnalyticsEvents> analyticsEventsProvider;

  private Provider<EventBus> eventBusProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public BookingsPresenter newInstance() {
    // The ActiveBookingHandler here comes from this factory's own provider. Whether it is the same
    // instance that ActiveBookingHandlerFactory produces depends on how that provider is bound.
    return provideBookingPresenter(presenterModule, driverStatusManagerProvider.get(), driverPreferencesProvider.get(), bookingServiceProvider.get(), activeBookingHandlerProvider.get(), vehicleTypeHelperProvider.get(), analyticsEventsProvider.get(), eventBusProvider.get());
  }

  public static BookingsPresenter provideBookingPresenter(PresenterModule instance,
      DriverStatusService driverStatusManager, DriverPreferencesService driverPreferences, BookingOrderService bookingService,
      ActiveBookingHandler activeBookingHandler, VehicleTypeHelper vehicleTypeHelper,
      AnalyticsEvents analyticsEvents, EventBus eventBus) {
    // Arguments go to the module in the order declared above. None of the seven parameter types
    // repeats, so each position is checked against a distinct declared type.
    return Preconditions.checkNotNull(instance.provideBookingPresenter(driverStatusManager, driverPreferences, bookingService, activeBookingHandler, vehicleTypeHelper, analyticsEvents, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
