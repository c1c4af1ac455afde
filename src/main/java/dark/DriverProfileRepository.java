package dark;

import io.reactivex.Completable;

/**
 * The signed-in driver's profile as the app's screens read it, and its refresh from the server.
 */
public interface DriverProfileRepository {
  Driver getDriver();

  boolean isRefreshNeeded();

  Completable refreshProfile();
}
