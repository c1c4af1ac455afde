/*
 * Yields a WelrolixPresenter. get defers to newInstance, which gets one value from each provider
 * in the order provideWelrolixPresenter declares its parameters. That static method hands the
 * values unchanged to the module's method of the same name. A null from the module becomes a
 * NullPointerException carrying the message, so callers never receive null.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.deps.PresenterModule;
import com.google.gson.Gson;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Produces the WelrolixPresenter from fifteen collaborators, among them Gson, UploadApi and
 * SupportTicketService.
 */
public final class PresenterWelrolixFactory implements Factory {
  private PresenterModule presenterModule;

  private Provider<Resources> resourcesProvider;

  private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  private Provider<EventBus> eventBusProvider;

  /**
   * Named bookingService3 but typed SupportTicketService. It is the fourth argument, right after
   * eventBus.
   */
  private Provider<SupportTicketService> bookingService3Provider;

  private Provider<Gson> gsonProvider;

  private Provider<DriverProfilePrefs> driverProfilePrefsProvider;

  private Provider<DeviceInfo3> deviceInfoProvider;

  /**
   * A DriverStatusService under the driverStatusManager name, matching PresenterBookingFactory
   * rather than the Object-typed provider in PickupComponentFactory.
   */
  private Provider<DriverStatusService> driverStatusManagerProvider;

  private Provider<PerformanceService2> performanceServiceProvider;

  private Provider<CustomFieldBuilder> customFieldBuilderProvider;

  private Provider<AnalyticsEvents> analyticsEventsProvider;

  private Provider<UploadApi> uploadApiProvider;

  /**
   * BookingRepository4 is the same repository type PickupComponentFactory injects, and a different
   * type from the BookingRepository used by PresenterOtpFactory.
   */
  private Provider<BookingRepository4> bookingRepositoryProvider;

  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;

  private Provider<LocalizedStrings> localizedStringsProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public WelrolixPresenter newInstance() {
    // Each call queries all fifteen providers again. The Gson, for instance, is whatever
    // gsonProvider returns at that moment, so whether it is shared depends on that provider's
    // binding.
    return provideWelrolixPresenter(presenterModule, resourcesProvider.get(), vehicleTypeHelperProvider.get(), eventBusProvider.get(), bookingService3Provider.get(), gsonProvider.get(), driverProfilePrefsProvider.get(), deviceInfoProvider.get(), driverStatusManagerProvider.get(), performanceServiceProvider.get(), customFieldBuilderProvider.get(), analyticsEventsProvider.get(), uploadApiProvider.get(), bookingRepositoryProvider.get(), firebaseConfigServiceProvider.get(), localizedStringsProvider.get());
  }

  /**
   * Keep the parameter order matching provideWelrolixPresenter. Every parameter has its own type,
   * so a misplaced argument fails to compile instead of silently swapping values.
   */
  public static WelrolixPresenter provideWelrolixPresenter(PresenterModule instance, Resources resources,
      VehicleTypeHelper vehicleTypeHelper, EventBus eventBus,
      SupportTicketService bookingService3, Gson gson, DriverProfilePrefs driverProfilePrefs,
      DeviceInfo3 deviceInfo, DriverStatusService driverStatusManager, PerformanceService2 performanceService,
      CustomFieldBuilder customFieldBuilder, AnalyticsEvents analyticsEvents,
      UploadApi uploadApi, BookingRepository4 bookingRepository, FirebaseConfigService firebaseConfigService,
      LocalizedStrings localizedStrings) {
    // The module method receives its arguments in exactly the order this method declares them. The
    // returned presenter passes through checkNotNull before newInstance sees it.
    return Preconditions.checkNotNull(instance.provideWelrolixPresenter(resources, vehicleTypeHelper, eventBus, bookingService3, gson, driverProfilePrefs, deviceInfo, driverStatusManager, performanceService, customFieldBuilder, analyticsEvents, uploadApi, bookingRepository, firebaseConfigService, localizedStrings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
