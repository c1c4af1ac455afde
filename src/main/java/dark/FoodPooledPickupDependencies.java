package dark;

/**
 * Objects the pooled-pickup screen takes from outside its module, one accessor per type.
 * RouteRepository and FeatureToggles2 are distinct types.
 */
public interface FoodPooledPickupDependencies {
  TelemetrySink ratingHelper();
  
  RouteRepository fareCalculator();
  
  LocationProvider locationProvider();
  
  ErrorHandler4 bookingListSource();
  
  ActiveBookingSource multiActiveBookingsStore();
  
  DriverProfileRepository driverProfileRepository();
  
  BookingNavigator bookingNavigator();
  
  FeatureToggles2 fareCalculator2();
  
  BookingStateRouter pickupConfig();
  
  ErrorHandler driverSession();
  
  DriverArrivedApi driverArrivedApi();
  
  FeatureToggles featureToggles();
  
  LocalBookingRepository bookingRepository2();
  
  InputTypeProvider bookingGuard();
  
  DialogHelper dialogHelper();
  
  TripAdviceContext imageRepository();
  
  BookingErrorMapper pickupDataSource();
  
  ConfigProvider2 configProvider2();
  
  MultiBookingRepository multiActiveBookings();
}
