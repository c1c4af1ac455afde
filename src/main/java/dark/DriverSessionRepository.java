package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Driver profile store. Profile-change callbacks are registered through addListener as
 * BookingUpdateListener.
 */
public interface DriverSessionRepository {
  void addListener(BookingUpdateListener bookingUpdateListener);

  void clearProfile();

  Completable fetchProfile(String str);

  Driver getCachedProfile();

  /** The cached profile's country, whose code picks the country's resources. */
  default DriverCountry getCountryConfig() {
    return getCachedProfile().getCountry();
  }

  default Driver getDriver() {
    return getCachedProfile();
  }

  String getDriverId();

  String getDriverUuid();

  String getFcmToken();

  boolean isLegacyMigrated();

  /** A driver is signed in while the store holds a profile. */
  default boolean isSignedIn() {
    return getCachedProfile() != null;
  }

  boolean isLegacySynced();

  /**
   * True while no driver session stands, neither logged in nor soft signed out (the legacy store's
   * two flags, as FcmService reads them): the push token is then neither saved nor synced.
   */
  default boolean isTokenSaved() {
    return !isLegacyMigrated() && !isLegacySynced();
  }

  boolean isProfileRefreshed();

  Single<Driver> loadProfile(String str);

  void saveFcmToken(String str);

  Single<Driver> getProfile();

  Completable syncProfile();

  /** Whether a driver is signed in, that is, has a profile: the help centre then serves its signed-in pages. */
  default boolean isOnline() {
    return getCachedProfile() != null;
  }

  /** The profile under the name that some callers use. */
  default Single<Driver> getDriverProfile() {
    return getProfile();
  }
}
