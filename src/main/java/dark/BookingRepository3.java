package dark;

/**
 * Driver profile store. Profile-change callbacks are registered through addListener as
 * BookingUpdateListener.
 */
public interface BookingRepository3 {
  void addListener(BookingUpdateListener bookingUpdateListener);

  void clearProfile();

  Completable2 fetchProfile(String str);

  Driver getCachedProfile();

  String getDriverId();

  String getDriverUuid();

  String getFcmToken();

  boolean isLegacyMigrated();

  boolean isLegacySynced();

  boolean isProfileRefreshed();

  Single<Driver> loadProfile(String str);

  void saveFcmToken(String str);

  Single<Driver> getProfile();

  Completable2 syncProfile();
}
