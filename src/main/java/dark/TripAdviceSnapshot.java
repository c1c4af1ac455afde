/*
 * Read-only front over driver, location, booking, rating and device sources, which the trip advice
 * code queries for current values. No method caches anything: each call goes back to its source,
 * so two calls can see different data. Location getters fall back to 0.0 and several lookups to a
 * marker value ("Unknown", -1, null) instead of throwing. The driver getters, however, use the
 * profile without a null check.
 */
package dark;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

public final class TripAdviceSnapshot
{
  private final ProfileRepository driverSession;
  private final LocationCache locationStore;
  private final NavigationSettings featureFlags;
  private final DriverStatusStore2 appState;
  private final DgDateFormatter cacheStore;
  private final LocalBookingRepository repository;
  private final VehicleTypeSelection userStore;
  private final FeatureToggles featureToggles;
  private final CustomerRatingSource tripsStore;
  private final DeviceInfo countStore;
  private final DriverStatusController networkStore;
  private final AppGlobalPreferences remoteConfig;
  
  public final double getLatitude()
  {
    // With no current fix, both coordinates come back as 0.0, the same as a real fix at zero;
    // getLocation() returns the fix itself, or null, when the difference matters.
    LastLocationFix localActiveBooking2 = this.locationStore.getCurrentLocation();
    double d;
    if (localActiveBooking2 != null) {
      d = localActiveBooking2.getLatitude();
    } else {
      d = 0.0D;
    }
    return d;
  }
  
  public final double getLongitude()
  {
    // Reads the fix again instead of sharing it with getLatitude(), so a pair of calls can
    // straddle a location update.
    LastLocationFix localActiveBooking2 = this.locationStore.getCurrentLocation();
    double d;
    if (localActiveBooking2 != null) {
      d = localActiveBooking2.getLongitude();
    } else {
      d = 0.0D;
    }
    return d;
  }
  
  public final Driver getDriverInfo()
  {
    return driverSession.getProfile();
  }
  
  public final String getDriverId()
  {
    // Each driver getter fetches the profile anew and dereferences it directly, so it relies on
    // getProfile() returning non-null.
    return driverSession.getProfile().getId();
  }
  
  public final String getDriverName()
  {
    return driverSession.getProfile().getName();
  }
  
  public final String getDriverPhoto()
  {
    return driverSession.getProfile().getPhotograph();
  }
  
  public final String getDriverRating()
  {
    return driverSession.getProfile().getRating();
  }
  
  public final String getDriverCity()
  {
    return driverSession.getProfile().getCity();
  }
  
  public final String getDriverToken()
  {
    return driverSession.getProfile().getToken();
  }
  
  public final String getDriverEmail()
  {
    return driverSession.getProfile().getEmail();
  }
  
  public final LastLocationFix getLocation()
  {
    return locationStore.getCurrentLocation();
  }
  
  public final boolean isOnline()
  {
    return featureFlags.isFeatureEnabled();
  }
  
  public final boolean isConnected()
  {
    return appState.isOnline();
  }
  
  public final boolean isAppInForeground()
  {
    // Reads a stored flag, which defaults to false when the key was never written.
    return remoteConfig.getBoolean("is app in foreground", false);
  }
  
  public final boolean isFeatureEnabled(String paramString)
  {
    return featureToggles.isEnabled(paramString);
  }
  
  public final String getTypeName(int paramInt)
  {
    // Linear search for the first service type whose getType() equals the argument; that type's
    // enum name is returned, or "Unknown" when none matches.
    ServiceType[] arrayOfServiceType = ServiceType.values();
    int i = arrayOfServiceType.length;
    int j = 0;
    ServiceType localServiceType;
    while (true)
    {
      if (j >= i)
      {
        localServiceType = null;
        break;
      }
      localServiceType = arrayOfServiceType[j];
      if (paramInt == localServiceType.getType()) {
        break;
      }
      j++;
    }
    if (localServiceType != null)
    {
      String str = localServiceType.name();
      if (str != null) {
        return str;
      }
    }
    return "Unknown";
  }
  
  public final long getElapsedSeconds(String paramString, int paramInt, long paramLong)
  {
    // The int is turned into a service type before parsing, so the same string may parse
    // differently per type; a null result means no usable time.
    Long localLong = cacheStore.parseTime(paramString, Booking.Companion.resolveServiceType(paramInt));
    long l;
    if (localLong != null) {
      // paramLong is in milliseconds: 10,500 against a parsed 1,000 gives 9,500 ms, truncated to 9
      // seconds. A parsed time 1,000 to 1,999 ms after paramLong also gives -1, since toSeconds
      // truncates toward zero.
      l = TimeUnit.MILLISECONDS.toSeconds(paramLong - localLong.longValue());
    } else {
      // -1 marks a missing or unparseable time.
      l = -1L;
    }
    return l;
  }
  
  public final BookingState getMessage(String paramString)
  {
    return repository.getBookingState(paramString);
  }
  
  public final String getLastTripId()
  {
    NullableValue<Booking<?, ?>> lastTrip = repository.getActiveBooking();
    // When an active booking is present, the title mapper turns it into the returned string; with
    // no active booking the result is null.
    return lastTrip.hasValue() ? (String) BookingTitleMapper.INSTANCE.invoke(lastTrip.getValue()) : null;
  }
  
  public final NullableValue<Booking<?, ?>> observeCache(String paramString)
  {
    return repository.getBooking(paramString);
  }
  
  public final LocalBookingRepository getRepository()
  {
    return repository;
  }
  
  public final String getUserId()
  {
    return userStore.getActiveVehicleType();
  }
  
  public final int getTripCount()
  {
    return countStore.getDeviceYearClass();
  }
  
  public final NullableValue<CustomerRating> observeTrips()
  {
    return tripsStore.getCustomerRating();
  }
  
  public TripAdviceSnapshot(ProfileRepository paramProfileRepository, LocationCache paramLocationCache, NavigationSettings paramNavigationSettings, DriverStatusStore2 paramDriverStatusStore2, DgDateFormatter paramDgDateFormatter, LocalBookingRepository paramBookingRepository2, VehicleTypeSelection paramVehicleTypeSelection, FeatureToggles paramFeatureToggles, CustomerRatingSource paramCustomerRatingSource, DeviceInfo paramDeviceInfo, DriverStatusController paramDriverStatusController, AppGlobalPreferences paramAppGlobalPreferences)
  {
  	driverSession = paramProfileRepository;
  	locationStore = paramLocationCache;
  	featureFlags = paramNavigationSettings;
  	appState = paramDriverStatusStore2;
  	cacheStore = paramDgDateFormatter;
  	repository = paramBookingRepository2;
  	userStore = paramVehicleTypeSelection;
  	featureToggles = paramFeatureToggles;
  	tripsStore = paramCustomerRatingSource;
  	countStore = paramDeviceInfo;
  	networkStore = paramDriverStatusController;
  	remoteConfig = paramAppGlobalPreferences;
  }
}
