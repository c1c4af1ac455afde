/*
 * Sets the dependencies of a CourierCancelReasonDialogFragment from five Dagger providers. The
 * constructor stores the providers. injectMembers casts the instance to the fragment and calls
 * injectFragment, which first sets the base dialog field through
 * BaseDialogFragment_MembersInjector and then sets the four fragment fields through this class's
 * static setters, calling get() on each provider once.
 */
package dark;

import com.obvaria.driver.cancellations.CourierCancelReasonDialogFragment;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class CourierCancelReasonDialogFragmentInjector implements MembersInjector {
  /**
   * Each field holds a provider, not a dependency, so no instance is obtained until injectFragment
   * calls get().
   */
  private Provider<BookingCancellationService> cancellationServiceProvider;

  private Provider<DriverStatusService> driverStatusServiceProvider;

  private Provider<LastKnownLocationStore> locationTrackerServiceProvider;

  private Provider<AppResourceProvider> presenterProvider;

  private Provider<EventBus> eventBusProvider;

  public CourierCancelReasonDialogFragmentInjector(Provider<BookingCancellationService> cancellationServiceProvider,
      Provider<DriverStatusService> driverStatusServiceProvider,
      Provider<LastKnownLocationStore> locationTrackerServiceProvider,
      Provider<AppResourceProvider> presenterProvider, Provider<EventBus> eventBusProvider) {
    this.cancellationServiceProvider = cancellationServiceProvider;
    this.driverStatusServiceProvider = driverStatusServiceProvider;
    this.locationTrackerServiceProvider = locationTrackerServiceProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // A wrong instance type throws ClassCastException here, before any field is set.
    injectFragment((CourierCancelReasonDialogFragment) instance);
  }

  public void injectFragment(CourierCancelReasonDialogFragment fragment) {
    // The value from presenterProvider goes to the inherited resource-provider field. This happens
    // before the fragment's own fields are set, so the base-class part is filled first.
    BaseDialogFragment_MembersInjector.injectResourceProvider(
        fragment, presenterProvider.get());
    // If a get() call throws, the fields set by earlier lines stay assigned and the later fields
    // stay unset.
    injectCancellationService(fragment, cancellationServiceProvider.get());
    injectDriverStatusService(fragment, driverStatusServiceProvider.get());
    injectLocationTrackerService(fragment, locationTrackerServiceProvider.get());
    injectEventBus(fragment, eventBusProvider.get());
  }

  /**
   * The static setters assign the field directly without a null check. They can be called without
   * an injector instance, for example to set a single field.
   */
  public static void injectCancellationService(CourierCancelReasonDialogFragment instance,
      BookingCancellationService cancellationService) {
    instance.cancellationService = cancellationService;
  }

  public static void injectDriverStatusService(CourierCancelReasonDialogFragment instance,
      DriverStatusService driverStatusService) {
    instance.driverStatusService = driverStatusService;
  }

  public static void injectLocationTrackerService(CourierCancelReasonDialogFragment instance,
      LastKnownLocationStore locationTrackerService) {
    instance.locationTrackerService = locationTrackerService;
  }

  public static void injectEventBus(CourierCancelReasonDialogFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
