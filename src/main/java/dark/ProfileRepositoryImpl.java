/*
 * Keeps the driver profile, the FCM token and a refreshed flag. Values are stored under fixed keys
 * in AppGlobalPreferences and mirrored in the legacy DriverProfilePrefs, and the profile is also
 * held in memory. Reads reconcile toward the legacy store and write the result back. saveProfile
 * is the write path for the profile and updates both stores and the cache under a lock on
 * ProfileRepository.class. syncProfile and fetchProfile call ProfileApi through the RetryPolicy
 * operator, turn unsuccessful responses into HttpException, and save any returned Driver before
 * emitting it. clearProfile empties the cache and both stores.
 */
package dark;

import java.util.concurrent.Callable;

import retrofit2.HttpException;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ProfileRepositoryImpl implements ProfileRepository {
  public static final Companion defaultInstance = new Companion(null);

  private final AppGlobalPreferences preferences;

  private final DriverProfilePrefs legacyDriverProfileService;

  private final ProfileApi endpoint;

  /**
   * Its toOperator() is composed into both network calls, before the subscription moves to the io
   * scheduler.
   */
  private final RetryPolicy<Response<DriverProfileResponse>> schedulerProvider;

  private final SessionStore driverIdStore;

  /**
   * Null means not loaded. saveProfile sets this field and clearProfile nulls it.
   */
  private Driver cachedProfile;

  @Override
  public Driver getProfile() {
    // An unlocked check followed by a locked recheck means the preferences are read at most once
    // while another thread fills the cache.
    if (cachedProfile == null) {
      // The legacy store wins; the stored copy is kept only while it still matches it.
      Driver.Companion companion = Driver.Companion;
      DriverProfileEntity legacyProfile = legacyDriverProfileService.getProfile();
      Driver profile = companion.fromLegacy(legacyProfile);
      synchronized (ProfileRepository.class) {
        if (cachedProfile == null) {
          Driver storedProfile = preferences.getObject("profile", Driver.class);
          // A stored profile equal to the legacy one is kept. A missing or different stored
          // profile is replaced by the legacy-derived one.
          cachedProfile = storedProfile == null || !Intrinsics.areEqual(storedProfile, profile) ? profile : storedProfile;
        }
      }
      // This runs whenever the first check saw an empty cache. It writes the legacy-derived
      // profile to both stores and sets the cache to it.
      saveProfile(profile);
    }
    return cachedProfile;
  }

  public void saveProfile(final Driver profile) {
    synchronized (ProfileRepository.class) {
      preferences.put("profile", profile);
      legacyDriverProfileService.saveProfile(DriverProfileEntity.FACTORY.create(profile));
      cachedProfile = profile;
    }
  }

  @Override
  public String getFcmToken() {
    // A missing token reads as an empty string, so it takes the first branch.
    String fcmToken = preferences.getString("fcm_token", "");
    String legacyFcmToken = legacyDriverProfileService.getFcmToken();
    // The legacy token replaces a missing or different stored one.
    if (fcmToken.length() == 0) {
      setFcmToken(legacyFcmToken);
      return legacyFcmToken;
    }
    if (!Intrinsics.areEqual(fcmToken, legacyFcmToken)) {
      setFcmToken(legacyFcmToken);
      return legacyFcmToken;
    }
    return fcmToken;
  }

  @Override
  public void setFcmToken(final String fcmToken) {
    preferences.put("fcm_token", fcmToken);
    legacyDriverProfileService.saveFcmToken(fcmToken);
  }

  @Override
  public Single<Driver> syncProfile() {
    // Throwing in doOnSuccess turns the Single into an error, which skips the save and the map
    // step.
    Single single = endpoint.syncDriverProfile().compose(schedulerProvider.toOperator()).subscribeOn(Schedulers.io())
        .doOnSuccess((Consumer) new Consumer() {
          @Override
          public void accept(Object o) {
            Response<DriverProfileResponse> response = (Response<DriverProfileResponse>) o;
            if (!response.isSuccessful()) {
              throw new HttpException(response);
            }
            DriverProfileResponse body = response.body();
            if (body != null) {
              Driver profile = body.getData();
              if (profile != null) {
                saveProfile(profile);
              }
            }
          }
        }).map((Function) ProfileDataMapper.INSTANCE);
    return single;
  }

  @Override
  public void setProfileRefreshed(final boolean isProfileRefreshed) {
    preferences.putBoolean("is_profile_refreshed", isProfileRefreshed);
  }

  @Override
  public boolean isProfileRefreshed() {
    // This is true when the flag has never been written.
    return preferences.getBoolean("is_profile_refreshed", true);
  }

  @Override
  public boolean isLegacyMigrated() {
    return legacyDriverProfileService.isDriverOnline();
  }

  @Override
  public Single<Driver> fetchProfile(final String driverId) {
    // This is the same pipeline as syncProfile, but the request goes through endpoint.fetch with
    // the given id.
    Single single = endpoint.fetch(driverId).compose(schedulerProvider.toOperator()).subscribeOn(Schedulers.io())
        .doOnSuccess((Consumer) new Consumer() {
          @Override
          public void accept(Object o) {
            Response<DriverProfileResponse> response = (Response<DriverProfileResponse>) o;
            if (!response.isSuccessful()) {
              throw new HttpException(response);
            }
            DriverProfileResponse body = response.body();
            if (body != null) {
              Driver profile = body.getData();
              if (profile != null) {
                // The class-name call runs before the profile is saved, and only when the response
                // carries data.
                DebugUtilsKt.getClassName(ProfileRepositoryImpl.this);
                saveProfile(profile);
              }
            }
          }
        }).map((Function) ProfileDataMapperAlt.INSTANCE);
    return single;
  }

  @Override
  public String getDriverId() {
    // The driver id is whatever SessionStore holds as its access token.
    return driverIdStore.getAccessToken();
  }

  @Override
  public void clearProfile() {
    // With the cache nulled, the next getProfile rebuilds the profile from the legacy store.
    cachedProfile = null;
    preferences.remove("profile");
    preferences.remove("fcm_token");
    preferences.remove("is_profile_refreshed");
    legacyDriverProfileService.clearPreferences();
  }

  @Override
  public boolean isLegacySynced() {
    return legacyDriverProfileService.isCashEnabled();
  }

  @Override
  public Completable updateProfileField(final String email) {
    // The profile is read when this method is called, not on subscription. A profile saved in
    // between is overwritten by a copy of this snapshot.
    final Driver profile = getProfile();
    Completable completable = Completable.fromCallable((Callable) new Callable<Object>() {
      @Override
      public Object call() {
        // Every field but the taxi id keeps its current value.
        saveProfile(profile.copy(profile.getId(), profile.getName(), profile.getPhone(), profile.getPhotograph(),
            profile.getVehiclePlateNumber(), profile.getVehicleType(), profile.getEmail(), email, profile.getChatHandle(),
            profile.getChatToken(), profile.getStatus(), profile.getServiceArea(), profile.getFleetName(), profile.getCountry(),
            profile.getBlockedActions()));
        // Completable.fromCallable ignores this value; only completion or a thrown exception
        // matters.
        return Unit.INSTANCE;
      }
    }).subscribeOn(Schedulers.io());
    return completable;
  }

  public ProfileRepositoryImpl(AppGlobalPreferences preferences, DriverProfilePrefs legacyDriverProfileService,
      ProfileApi endpoint, RetryPolicy<Response<DriverProfileResponse>> schedulerProvider,
      SessionStore driverIdStore) {
    this.preferences = preferences;
    this.legacyDriverProfileService = legacyDriverProfileService;
    this.endpoint = endpoint;
    this.schedulerProvider = schedulerProvider;
    this.driverIdStore = driverIdStore;
  }

  @Override
  public Completable clearProfileField() {
    // As in updateProfileField, this snapshot is taken at call time and is what gets copied later.
    final Driver profile = getProfile();
    Completable completable = Completable.fromCallable((Callable) new Callable<Object>() {
      @Override
      public Object call() {
        // Sets the taxi id, the field updateProfileField writes, to null.
        saveProfile(profile.copy(profile.getId(), profile.getName(), profile.getPhone(), profile.getPhotograph(),
            profile.getVehiclePlateNumber(), profile.getVehicleType(), profile.getEmail(), null, profile.getChatHandle(),
            profile.getChatToken(), profile.getStatus(), profile.getServiceArea(), profile.getFleetName(), profile.getCountry(),
            profile.getBlockedActions()));
        // The value is discarded, and the Completable completes once saveProfile returns.
        return Unit.INSTANCE;
      }
    }).subscribeOn(Schedulers.io());
    return completable;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
