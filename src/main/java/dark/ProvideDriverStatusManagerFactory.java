/*
 * Assembles a DriverStatusService by resolving eleven dependency providers and handing their
 * values to the module's provider method. Construction only records the providers. Each get
 * resolves all eleven again in a fixed order and calls the module, so no instance is held here,
 * and any reuse depends on what the providers and the module return. A null from the module
 * becomes a NullPointerException. create mirrors the constructor, and the static
 * provideDriverStatusManager accepts already resolved values.
 */
package dark;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvaria.driver.deps.UtilModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class ProvideDriverStatusManagerFactory implements Factory {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DownloadApi> downloadApiProvider;

  private final Provider<DriverProfilePrefs> driverProfilePrefsProvider;

  private final Provider<LastKnownLocationStore> lastKnownLocationStoreProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LocationPingScheduler> locationPingSchedulerProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<VehicleTypeSelection> vehicleTypeSelectionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  /**
   * The module is stored alongside the providers because the provider method is an instance method
   * on it. The module itself is not obtained through a provider.
   */
  public ProvideDriverStatusManagerFactory(UtilModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DownloadApi> downloadApiProvider, Provider<DriverProfilePrefs> driverProfilePrefsProvider,
      Provider<LastKnownLocationStore> lastKnownLocationStoreProvider,
      Provider<Clock> clockProvider, Provider<LocationPingScheduler> locationPingSchedulerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<VehicleTypeSelection> vehicleTypeSelectionProvider, Provider<EventBus> eventBusProvider,
      Provider<ConversationViewModel> conversationViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.downloadApiProvider = downloadApiProvider;
    this.driverProfilePrefsProvider = driverProfilePrefsProvider;
    this.lastKnownLocationStoreProvider = lastKnownLocationStoreProvider;
    this.clockProvider = clockProvider;
    this.locationPingSchedulerProvider = locationPingSchedulerProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.vehicleTypeSelectionProvider = vehicleTypeSelectionProvider;
    this.eventBusProvider = eventBusProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
  }

  @Override
  public Object get() {
    return getDriverStatusManager();
  }

  public DriverStatusService getDriverStatusManager() {
    // Each get performs eleven provider lookups before the module is called. If any lookup throws,
    // the module method is never reached and nothing is built.
    return provideDriverStatusManager(module, contextProvider.get(), sharedPreferencesProvider.get(), downloadApiProvider.get(), driverProfilePrefsProvider.get(), lastKnownLocationStoreProvider.get(), clockProvider.get(), locationPingSchedulerProvider.get(), analyticsEventsProvider.get(), vehicleTypeSelectionProvider.get(), eventBusProvider.get(), conversationViewModelProvider.get());
  }

  public static ProvideDriverStatusManagerFactory create(UtilModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DownloadApi> downloadApiProvider,
      Provider<DriverProfilePrefs> driverProfilePrefsProvider,
      Provider<LastKnownLocationStore> lastKnownLocationStoreProvider,
      Provider<Clock> clockProvider, Provider<LocationPingScheduler> locationPingSchedulerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<VehicleTypeSelection> vehicleTypeSelectionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ConversationViewModel> conversationViewModelProvider) {
    // This static form is equivalent to the constructor and takes the module and the eleven
    // providers in the same order.
    return new ProvideDriverStatusManagerFactory(module, contextProvider, sharedPreferencesProvider,
        downloadApiProvider, driverProfilePrefsProvider, lastKnownLocationStoreProvider, clockProvider,
        locationPingSchedulerProvider, analyticsEventsProvider, vehicleTypeSelectionProvider,
        eventBusProvider, conversationViewModelProvider);
  }

  public static DriverStatusService provideDriverStatusManager(UtilModule instance, Context context,
      SharedPreferences preferences, DownloadApi downloadApi, DriverProfilePrefs driverProfilePrefs,
      LastKnownLocationStore lastKnownLocationStore, Clock clock,
      LocationPingScheduler locationPingScheduler, AnalyticsEvents analyticsEvents,
      VehicleTypeSelection vehicleTypeSelection, EventBus eventBus,
      ConversationViewModel conversationViewModel) {
    // The eleven values are forwarded in the order received. checkNotNull converts a null return
    // into a NullPointerException with the fixed message, so a DriverStatusService returned from
    // here is never null.
    return Preconditions.checkNotNull(instance.provideDriverStatusManager(context, preferences, downloadApi, driverProfilePrefs, lastKnownLocationStore, clock, locationPingScheduler, analyticsEvents, vehicleTypeSelection, eventBus, conversationViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
