/*
 * Manages the device's FCM push token. It generates the token through FcmRepository, stores it in
 * DriverSessionRepository, and keeps a synced flag in FcmRepository. refreshToken generates a
 * token and, when it differs from the stored one or is not yet synced, saves it and calls
 * syncFcmToken. syncFcmToken enables push for the token, schedules a background update job and
 * logs an event. removeToken does the reverse: it disables push for the current token, then on an
 * io thread deletes the instance id and clears the stored token, logging the outcome as an
 * analytics event.
 */
package dark;

import android.annotation.SuppressLint;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Owns and tracks Fcm token status.
 */
public final class FcmTokenManagerImpl implements FcmTokenManager {

  private final FcmTokenJobScheduler fcmJobScheduler;
  private final DriverSessionRepository driverProfileUsecase;
  private final FcmRepository fcmRepo;
  private final CleverTapTracker tokenStore;
  private final CompositeAnalyticsTracker eventTracker;

  public FcmTokenManagerImpl(CleverTapTracker tokenStore,
                      DriverSessionRepository driverProfileUsecase,
                      FcmTokenJobScheduler fcmJobScheduler,
                      CompositeAnalyticsTracker eventTracker,
                      FcmRepository fcmRepo) {
    this.tokenStore = tokenStore;
    this.driverProfileUsecase = driverProfileUsecase;
    this.fcmJobScheduler = fcmJobScheduler;
    this.eventTracker =  eventTracker;
    this.fcmRepo = fcmRepo;
  }

  @Override public boolean isTokenSynced() {
    return fcmRepo.isTokenSynced();
  }

  @Override public Single<FcmToken> generateToken() {
    return fcmRepo.generateToken();
  }

  @Override public String getFcmToken() {
    return driverProfileUsecase.getFcmToken();
  }

  @Override public void markTokenUnsynced() {
    fcmRepo.setTokenSynced(false);
  }

  /**
   * Any error above doOnError, including one thrown while saving or syncing, is sent to analytics
   * and to ErrorReporter2 and then turned into completion. Callers therefore never see a failure,
   * only completion.
   */
  @Override public Completable refreshToken() {
    return generateToken()
        .observeOn(Schedulers.io())
        .doOnSuccess(fcmToken -> {
          final String newFcmToken = fcmToken.getToken();
          final boolean isTokenChanged = isChangedFromStored(newFcmToken);
          if (isTokenChanged) {
            saveToken(newFcmToken);
            syncFcmToken();
          }
        })
        .doOnError(error -> {
          reportTokenError(error);
          ErrorReporter2.report(error);
        })
        .toCompletable()
        .onErrorComplete();
  }

  /**
   * Writes only when the session repository reports no saved token. After writing it clears the
   * synced flag, so the token still counts as pending.
   */
  @Override public void saveToken(final String token) {
    if (!driverProfileUsecase.isTokenSaved()) {
      driverProfileUsecase.saveFcmToken(token);
      fcmRepo.setTokenSynced(false);
    }
  }

  /**
   * Reads the token back from the session repository instead of taking a parameter, so it syncs
   * whatever was last saved. Returns false, with no side effects, when isTokenSaved reports true.
   */
  @Override public boolean syncFcmToken() {
    if (!driverProfileUsecase.isTokenSaved()) {
      String token = getFcmToken();
      storeToken(token);
      this.fcmJobScheduler.scheduleTokenUpdate(token);
      CompositeAnalyticsTracker.pushEventTo(eventTracker, new FcmTokenEvent("Fcm Token Sync Job Scheduled", token), null, 2, null);
      return true;
    } else {
      return false;
    }
  }

  @SuppressLint("CheckResult")
  @Override
  public void removeToken() {
    // Read before the background clearing so that disablePushNotifications gets the old token and
    // not the cleared value.
    final String currentFcmToken = this.driverProfileUsecase.getFcmToken();

    this.tokenStore.disablePushNotifications(currentFcmToken);
    // The subscription is not kept or disposed, which is why CheckResult is suppressed. The
    // repository work runs on the io scheduler, off the caller's thread.
    Completable.fromAction(() -> {
      this.fcmRepo.deleteInstanceId();
      this.driverProfileUsecase.saveFcmToken(StringExtensions.empty(StringCompanionObject.INSTANCE));
    }).subscribeOn(Schedulers.io())
        .subscribe(
            () -> {
              DebugUtilsKt.getClassName(FcmTokenManagerImpl.this);
              CompositeAnalyticsTracker.pushEventTo(eventTracker, new AnalyticsEvent("Fcm Token Removed Successfully", null, null, 6, null), null, 2, null);
        }, (Consumer<Throwable>) e -> {
              DebugUtilsKt.getClassName(FcmTokenManagerImpl.this);
              e.getMessage();
              // The failure event puts the exception's message under "message", and that message
              // may be null.
              CompositeAnalyticsTracker.pushEventTo(eventTracker, new AnalyticsEvent("Fcm Token Removal Failed", MapsKt.mapOf(TuplesKt.to("message", e.getMessage())), null, 4, null), null, 2, null);
        });
  }

  /**
   * Enables push for this token and also sends it to the CleverTap tracker under the key
   * "FCM_TOKEN".
   */
  private void storeToken(String token) {
    this.tokenStore.enablePushNotifications(token);
    this.eventTracker.sendToTrackers(MapsKt.mapOf(TuplesKt.to("FCM_TOKEN", token)), AnalyticsCallback.CLEVERTAP);
  }

  private boolean isChangedFromStored(String newFcmToken) {
    final String storedFcmToken = this.driverProfileUsecase.getFcmToken();
    // For example, if the new token is "a" and the stored token is also "a" but the synced flag is
    // false, the result is true, so an unchanged token is still re-saved and re-synced.
    return !Intrinsics.areEqual(newFcmToken, storedFcmToken) || !isTokenSynced();
  }

  private void reportTokenError(Throwable throwable) {
    CompositeAnalyticsTracker.pushEventTo(eventTracker, new AnalyticsEvent("FCM Token Generation Failed", MapsKt.mapOf(TuplesKt.to("message", throwable.getMessage())), null, 4, null), null, 2, null);
  }
}
