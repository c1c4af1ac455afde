/*
 * Fills in a HomeFragment's dependency fields for Dagger. injectMembers delegates to
 * injectFragment, which takes one value from each Provider and hands it either to
 * BaseFragmentInjector, for the resource provider, or to a static setter of this class that
 * assigns the matching fragment field directly. Every injection calls get on each provider again,
 * so whether the fragment receives fresh or shared instances depends on how each provider is
 * bound. The setters are public and static, so other code can set a single field without running
 * the full injection.
 */
package dark;

import com.obvaria.driver.home.HomeFragment;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Each provider supplies exactly one fragment field; several field names differ from the types
   * they supply, for example heatmapRepositoryProvider yields a RouteFetcher and heartbeatProvider
   * an AnalyticsEvents.
   */
  private Provider<ShuffleCardApi> shuffleNetworkInteractorProvider;
  private Provider<LastKnownLocationStore> locationTrackerServiceProvider;
  private Provider<VehicleTypeHelper> goDriverConfigProvider;
  private Provider<NudgeMessageRepository> nudgeMessageRepositoryProvider;
  private Provider<RouteFetcher> heatmapRepositoryProvider;
  private Provider<HeatmapPreferences> heatmapPreferencesProvider;
  private Provider<DriverPreferencesService> driverPreferencesServiceProvider;
  private Provider<PerformanceService2> performanceServiceProvider;
  /**
   * Supplies the IntervalFunction that is stored in the fragment's rxRepeatWithFixedDelay field.
   */
  private Provider<IntervalFunction> rxRepeatProvider;
  private Provider<FirebaseConfigService> firebaseConfigServiceProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<RetryScheduler> heatmapPollingServiceProvider;
  private Provider<AnalyticsEvents> heartbeatProvider;
  private Provider<PerformanceStorage> performancePreferencesProvider;
  private Provider<DriverProfilePrefs> driverProfileServiceProvider;
  private Provider<OnBoardingPreferences> onBoardingPrefProvider;
  private Provider<LocationServiceManager> locationServiceClientProvider;
  /**
   * Yields the AppResourceProvider, which goes to BaseFragmentInjector instead of a setter in this
   * class.
   */
  private Provider<AppResourceProvider> fragmentInjector;

  /**
   * Dagger calls this on a fragment that already exists, so the fields are set after construction,
   * and constructor code in the fragment cannot rely on them yet.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectFragment(instance);
  }

  /**
   * The base resource provider is set first and the fragment's own fields afterwards; each
   * provider's get runs exactly once per call.
   */
  public void injectFragment(HomeFragment instance) {
    BaseFragmentInjector.injectResourceProvider(instance, fragmentInjector.get());
    setHeatmapRepository(instance, heatmapRepositoryProvider.get());
    setLocationTrackerService(instance, locationTrackerServiceProvider.get());
    setLocationServiceClient(instance, locationServiceClientProvider.get());
    setGoDriverConfig(instance, goDriverConfigProvider.get());
    setFirebaseConfigService(instance, firebaseConfigServiceProvider.get());
    setHeartbeat(instance, heartbeatProvider.get());
    setEventBus(instance, eventBusProvider.get());
    setOnBoardingPref(instance, onBoardingPrefProvider.get());
    setHeatmapPollingService(instance, heatmapPollingServiceProvider.get());
    setHeatmapPreferences(instance, heatmapPreferencesProvider.get());
    setPerformanceService(instance, performanceServiceProvider.get());
    setNudgeMessageRepository(instance, nudgeMessageRepositoryProvider.get());
    setPerformancePreferences(instance, performancePreferencesProvider.get());
    setDriverPreferencesService(instance, driverPreferencesServiceProvider.get());
    setShuffleNetworkInteractor(instance, shuffleNetworkInteractorProvider.get());
    setRxRepeatWithFixedDelay(instance, rxRepeatProvider.get());
    setDriverProfileService(instance, driverProfileServiceProvider.get());
  }

  /**
   * Assigns across packages (the fragment is in com.obvaria.driver.home), so every field written
   * by these setters must be public in HomeFragment. No null check is made, so a null value leaves
   * the field null.
   */
  public static void setHeatmapRepository(HomeFragment instance,
      RouteFetcher heatmapRepository) {
    instance.heatmapRepository = heatmapRepository;
  }

  public static void setLocationTrackerService(HomeFragment instance,
      LastKnownLocationStore locationTrackerService) {
    instance.locationTrackerService = locationTrackerService;
  }

  public static void setLocationServiceClient(HomeFragment instance,
      LocationServiceManager locationServiceClient) {
    instance.locationServiceClient = locationServiceClient;
  }

  /**
   * Stores the VehicleTypeHelper supplied by goDriverConfigProvider in the goDriverConfig field.
   */
  public static void setGoDriverConfig(HomeFragment instance, VehicleTypeHelper goDriverConfig) {
    instance.goDriverConfig = goDriverConfig;
  }

  public static void setFirebaseConfigService(HomeFragment instance,
      FirebaseConfigService firebaseConfigService) {
    instance.firebaseConfigService = firebaseConfigService;
  }

  public static void setHeartbeat(HomeFragment instance, AnalyticsEvents heartbeat) {
    instance.heartbeat = heartbeat;
  }

  public static void setEventBus(HomeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setOnBoardingPref(HomeFragment instance,
      OnBoardingPreferences onBoardingPref) {
    instance.onBoardingPref = onBoardingPref;
  }

  public static void setHeatmapPollingService(HomeFragment instance,
      RetryScheduler heatmapPollingService) {
    // Stores the RetryScheduler supplied by heatmapPollingServiceProvider.
    instance.heatmapPollingService = heatmapPollingService;
  }

  public static void setHeatmapPreferences(HomeFragment instance,
      HeatmapPreferences heatmapPreferences) {
    instance.heatmapPreferences = heatmapPreferences;
  }

  public static void setPerformanceService(HomeFragment instance,
      PerformanceService2 performanceService) {
    // Stores the PerformanceService2 supplied by performanceServiceProvider.
    instance.performanceService = performanceService;
  }

  public static void setNudgeMessageRepository(HomeFragment instance,
      NudgeMessageRepository nudgeMessageRepository) {
    instance.nudgeMessageRepository = nudgeMessageRepository;
  }

  public static void setPerformancePreferences(HomeFragment instance,
      PerformanceStorage performancePreferences) {
    // Stores the PerformanceStorage supplied by performancePreferencesProvider in
    // performancePreferences.
    instance.performancePreferences = performancePreferences;
  }

  public static void setDriverPreferencesService(HomeFragment instance,
      DriverPreferencesService driverPreferencesService) {
    instance.driverPreferencesService = driverPreferencesService;
  }

  public static void setShuffleNetworkInteractor(HomeFragment instance,
      ShuffleCardApi shuffleNetworkInteractor) {
    // Stores the ShuffleCardApi supplied by shuffleNetworkInteractorProvider.
    instance.shuffleNetworkInteractor = shuffleNetworkInteractor;
  }

  public static void setRxRepeatWithFixedDelay(HomeFragment instance,
      IntervalFunction rxRepeatWithFixedDelay) {
    instance.rxRepeatWithFixedDelay = rxRepeatWithFixedDelay;
  }

  public static void setDriverProfileService(HomeFragment instance,
      DriverProfilePrefs driverProfileService) {
    // Stores the DriverProfilePrefs supplied by driverProfileServiceProvider in
    // driverProfileService.
    instance.driverProfileService = driverProfileService;
  }
}
