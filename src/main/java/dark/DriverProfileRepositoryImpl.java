package dark;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

/**
 * Reads the profile from the profile store; a refresh syncs it from the server and clears the
 * store's refresh flag, and a failed refresh is reported.
 */
public final class DriverProfileRepositoryImpl implements DriverProfileRepository {
  private final ProfileRepository profileStore;

  private final CrashReporter crashReporter;

  public DriverProfileRepositoryImpl(ProfileRepository profileStore, CrashReporter crashReporter) {
    this.profileStore = profileStore;
    this.crashReporter = crashReporter;
  }

  @Override
  public Driver getDriver() {
    return profileStore.getProfile();
  }

  @Override
  public boolean isRefreshNeeded() {
    return !profileStore.isProfileRefreshed();
  }

  @Override
  public Completable refreshProfile() {
    return profileStore.syncProfile()
        .doOnSuccess(new Consumer<Driver>() {
          @Override
          public void accept(Driver driver) {
            profileStore.setProfileRefreshed(true);
          }
        })
        .doOnError(new Consumer<Throwable>() {
          @Override
          public void accept(Throwable error) {
            crashReporter.logException(error);
          }
        })
        .ignoreElement();
  }
}
