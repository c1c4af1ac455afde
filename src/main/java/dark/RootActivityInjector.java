/*
 * Fills the dependency fields of a RootActivity from Dagger providers. injectMembers casts its
 * argument and hands it to injectRootActivity, which asks each provider for a value and stores it
 * through a public static setter, one per field. These setters can also be called on their own.
 * Every provider is read during injection except the taxi association view, which is wrapped in a
 * lazy holder and created on first use. All providers must be assigned before injection runs,
 * because each one is dereferenced without a check.
 */
package dark;

import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.views.map.AsphaltMap;

import dagger.Lazy;

import java.util.List;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class RootActivityInjector implements MembersInjector {
   /**
    * Supplies the presenter, which goes through ActivityInjectionHelper rather than a setter in
    * this class.
    */
   private Provider<DriverHomePresenter> activityPresenterProvider;
   private Provider<CompositeAnalyticsTracker> eventTrackerProvider;
   private Provider<ConversationViewModel> remoteConfigDelegateProvider;
   private Provider<DeviceInfo> appConfigProvider;
   private Provider<BidManager> readyBookingManagerProvider;
   private Provider<LocalBookingRepository> bookingManagerProvider;
   private Provider<FeatureToggles> featureTogglesProvider;
   private Provider<TelemetryUploader> traceUploadManagerProvider;
   private Provider<AssociateTaxiView> taxiDisAssociationCardProvider;
   /**
    * The map's own AsphaltMap.MapConfig, a different type from the MapConfig read by
    * locationSourceProvider.
    */
   private Provider<AsphaltMap.MapConfig> mapConfigProvider;
   private Provider<DataCollectorContract> dataCollectorClientProvider;
   private Provider<DriverSessionRepository> driverProfileUsecaseProvider;
   /**
    * Read twice per injection, for goDriverConfig and for driverConfig.
    */
   private Provider<VehicleTypeHelper> goDriverConfigProvider;
   private Provider<BookingStateRouter> bookingRouterFactoryProvider;
   private Provider<DispatchingScreenInjector> screenInjectorFactoryProvider;
   private Provider<DefaultMapLocation> defaultMapLocationProvider;
   /**
    * The primary and secondary menu lists share one element type but come from separate providers,
    * so the two lists stay distinct.
    */
   private Provider<List<MenuItemModel>> primaryMenuItemsProvider;
   private Provider<List<MenuItemModel>> secondaryMenuItemsProvider;
   private Provider<TelemetryTag> debugRouterProvider;
   private Provider<BenefitsApi> benefitsClientProvider;
   private Provider<LocationProvider> locationProviderProvider;
   /**
    * Plain MapConfig binding, stored in the activity's locationSource field.
    */
   private Provider<MapConfig> locationSourceProvider;
   private Provider<LocationRequestFactory> locationRequestProviderProvider;
   private Provider<BidAnalytics> bidStateMachineAnalyticsHelperProvider;
   private Provider<OrderNumberStore> orderNumberRepoProvider;

   @Override
   public void injectMembers(Object instance) {
      // Any argument that is not a RootActivity fails here with ClassCastException.
      injectRootActivity((RootActivity) instance);
   }

   public void injectRootActivity(RootActivity instance) {
      // The presenter is injected first, before any of the activity's own fields.
      ActivityInjectionHelper.injectPresenter(instance, this.activityPresenterProvider.get());
      setEventTracker(instance, this.eventTrackerProvider.get());
      setRemoteConfigDelegate(instance, this.remoteConfigDelegateProvider.get());
      setAppConfig(instance, this.appConfigProvider.get());
      setReadyBookingManager(instance, this.readyBookingManagerProvider.get());
      setBookingManager(instance, this.bookingManagerProvider.get());
      setFeatureToggles(instance, this.featureTogglesProvider.get());
      setTraceUploadManager(instance, this.traceUploadManagerProvider.get());
      // DoubleCheck.lazy delays creating the view until the first get() on the handle, then
      // returns that same instance on every later call.
      setTaxiDisAssociationCard(instance, DoubleCheck.lazy(this.taxiDisAssociationCardProvider));
      setBenefitsClient(instance, this.benefitsClientProvider.get());
      setDataCollectorClient(instance, this.dataCollectorClientProvider.get());
      setDriverProfileUsecase(instance, this.driverProfileUsecaseProvider.get());
      // goDriverConfigProvider is read again below for driverConfig; whether both fields end up
      // with one instance depends on the binding's scope, since each get() may build a new object.
      setGoDriverConfig(instance, this.goDriverConfigProvider.get());
      setBookingRouterFactory(instance, this.bookingRouterFactoryProvider.get());
      setScreenInjectorFactory(instance, this.screenInjectorFactoryProvider.get());
      setDefaultMapLocation(instance, this.defaultMapLocationProvider.get());
      setPrimaryMenuItems(instance, this.primaryMenuItemsProvider.get());
      setSecondaryMenuItems(instance, this.secondaryMenuItemsProvider.get());
      setDebugRouter(instance, this.debugRouterProvider.get());
      setMapConfig(instance, this.mapConfigProvider.get());
      // Second read of goDriverConfigProvider, stored in driverConfig.
      setDriverConfig(instance, this.goDriverConfigProvider.get());
      setLocationProvider(instance, this.locationProviderProvider.get());
      setLocationSource(instance, this.locationSourceProvider.get());
      setLocationRequestProvider(instance, this.locationRequestProviderProvider.get());
      setBidStateMachineAnalyticsHelper(instance, this.bidStateMachineAnalyticsHelperProvider.get());
      setOrderNumberRepo(instance, this.orderNumberRepoProvider.get());
   }

   /**
    * Each setter writes one activity field directly with no checks, so a null value is stored as
    * given.
    */
   public static void setEventTracker(RootActivity instance, CompositeAnalyticsTracker eventTracker) {
      instance.eventTracker = eventTracker;
   }

   public static void setRemoteConfigDelegate(RootActivity instance, ConversationViewModel remoteConfigDelegate) {
      instance.remoteConfigDelegate = remoteConfigDelegate;
   }

   public static void setAppConfig(RootActivity instance, DeviceInfo appConfig) {
      instance.appConfig = appConfig;
   }

   public static void setReadyBookingManager(RootActivity instance, BidManager readyBookingManager) {
      instance.readyBookingManager = readyBookingManager;
   }

   public static void setBookingManager(RootActivity instance, LocalBookingRepository bookingManager) {
      instance.bookingManager = bookingManager;
   }

   public static void setFeatureToggles(RootActivity instance, FeatureToggles featureToggles) {
      instance.featureToggles = featureToggles;
   }

   public static void setTraceUploadManager(RootActivity instance, TelemetryUploader traceUploadManager) {
      instance.traceUploadManager = traceUploadManager;
   }

   /**
    * Takes the Lazy handle rather than the view itself, so the activity resolves the view only
    * when it first needs it.
    */
   public static void setTaxiDisAssociationCard(RootActivity instance, Lazy<AssociateTaxiView> taxiDisAssociationCard) {
      instance.taxiDisAssociationCard = taxiDisAssociationCard;
   }

   public static void setBenefitsClient(RootActivity instance, BenefitsApi benefitsClient) {
      instance.benefitsClient = benefitsClient;
   }

   public static void setDataCollectorClient(RootActivity instance, DataCollectorContract dataCollectorClient) {
      instance.dataCollectorClient = dataCollectorClient;
   }

   public static void setDriverProfileUsecase(RootActivity instance, DriverSessionRepository driverProfileUsecase) {
      instance.driverProfileUsecase = driverProfileUsecase;
   }

   public static void setGoDriverConfig(RootActivity instance, VehicleTypeHelper goDriverConfig) {
      instance.goDriverConfig = goDriverConfig;
   }

   public static void setBookingRouterFactory(RootActivity instance, BookingStateRouter bookingRouterFactory) {
      instance.bookingRouterFactory = bookingRouterFactory;
   }

   public static void setScreenInjectorFactory(RootActivity instance, DispatchingScreenInjector screenInjectorFactory) {
      instance.screenInjectorFactory = screenInjectorFactory;
   }

   public static void setDefaultMapLocation(RootActivity instance, DefaultMapLocation defaultMapLocation) {
      instance.defaultMapLocation = defaultMapLocation;
   }

   public static void setPrimaryMenuItems(RootActivity instance, List<MenuItemModel> primaryMenuItems) {
      instance.primaryMenuItems = primaryMenuItems;
   }

   public static void setSecondaryMenuItems(RootActivity instance, List<MenuItemModel> secondaryMenuItems) {
      instance.secondaryMenuItems = secondaryMenuItems;
   }

   public static void setDebugRouter(RootActivity instance, TelemetryTag debugRouter) {
      instance.debugRouter = debugRouter;
   }

   public static void setMapConfig(RootActivity instance, AsphaltMap.MapConfig mapConfig) {
      instance.mapConfig = mapConfig;
   }

   public static void setDriverConfig(RootActivity instance, VehicleTypeHelper driverConfig) {
      instance.driverConfig = driverConfig;
   }

   public static void setLocationProvider(RootActivity instance, LocationProvider locationProvider) {
      instance.locationProvider = locationProvider;
   }

   /**
    * Stores the plain MapConfig binding, separate from the AsphaltMap.MapConfig that setMapConfig
    * stores.
    */
   public static void setLocationSource(RootActivity instance, MapConfig locationSource) {
      instance.locationSource = locationSource;
   }

   public static void setLocationRequestProvider(RootActivity instance, LocationRequestFactory locationRequestProvider) {
      instance.locationRequestProvider = locationRequestProvider;
   }

   public static void setBidStateMachineAnalyticsHelper(RootActivity instance, BidAnalytics bidStateMachineAnalyticsHelper) {
      instance.bidStateMachineAnalyticsHelper = bidStateMachineAnalyticsHelper;
   }

   public static void setOrderNumberRepo(RootActivity instance, OrderNumberStore orderNumberRepo) {
      instance.orderNumberRepo = orderNumberRepo;
   }
}
