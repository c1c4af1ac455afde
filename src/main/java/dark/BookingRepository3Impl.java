package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The driver-profile use case over the profile store: reads come from the store's cached profile,
 * fetches and syncs go to the servers through it, and each fetched profile that differs from the
 * one held before is reported to the registered listeners.
 */
public final class BookingRepository3Impl implements DriverSessionRepository {
  private final ProfileRepository profileRepository;
  private final List<BookingUpdateListener> listeners = new CopyOnWriteArrayList<>();

  public BookingRepository3Impl(ProfileRepository profileRepository) {
    this.profileRepository = profileRepository;
  }

  @Override
  public void addListener(BookingUpdateListener bookingUpdateListener) {
    listeners.add(bookingUpdateListener);
  }

  @Override
  public void clearProfile() {
    profileRepository.clearProfile();
  }

  @Override
  public Completable fetchProfile(String driverId) {
    return loadProfile(driverId).ignoreElement();
  }

  @Override
  public Driver getCachedProfile() {
    return profileRepository.getProfile();
  }

  @Override
  public String getDriverId() {
    return profileRepository.getDriverId();
  }

  @Override
  public String getDriverUuid() {
    return getCachedProfile().getId();
  }

  @Override
  public String getFcmToken() {
    return profileRepository.getFcmToken();
  }

  @Override
  public boolean isLegacyMigrated() {
    return profileRepository.isLegacyMigrated();
  }

  @Override
  public boolean isLegacySynced() {
    return profileRepository.isLegacySynced();
  }

  @Override
  public boolean isProfileRefreshed() {
    return profileRepository.isProfileRefreshed();
  }

  @Override
  public Single<Driver> loadProfile(String driverId) {
    return reporting(profileRepository.fetchProfile(driverId));
  }

  @Override
  public void saveFcmToken(String fcmToken) {
    profileRepository.setFcmToken(fcmToken);
  }

  @Override
  public Single<Driver> getProfile() {
    return Single.fromCallable(this::getCachedProfile);
  }

  @Override
  public Completable syncProfile() {
    return reporting(profileRepository.syncProfile()).ignoreElement();
  }

  /** The request, telling the listeners of the profile it brings when it differs from the held one. */
  private Single<Driver> reporting(Single<Driver> request) {
    return Single.defer(() -> {
      Driver previous = getCachedProfile();
      return request.doOnSuccess(updated -> {
        if (!updated.equals(previous)) {
          for (BookingUpdateListener listener : listeners) {
            listener.onProfileChanged(previous, updated);
          }
        }
      });
    });
  }
}
