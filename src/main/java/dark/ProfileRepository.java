/*
 * Contract for reading, syncing, editing and clearing the driver profile and its FCM token, plus a
 * few stored flags.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ProfileRepository {
  public Driver getProfile();

  public String getFcmToken();

  public void setFcmToken(String fcmToken);

  public Single<Driver> syncProfile();

  public void setProfileRefreshed(boolean isProfileRefreshed);

  public boolean isProfileRefreshed();

  public boolean isLegacyMigrated();

  /**
   * Unlike syncProfile, takes the driver id the request is made for.
   */
  public Single<Driver> fetchProfile(String driverId);

  public String getDriverId();

  public void clearProfile();

  public boolean isLegacySynced();

  public Completable updateProfileField(String email);

  public Completable clearProfileField();
}
