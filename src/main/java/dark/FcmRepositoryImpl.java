/*
 * Backs FcmRepository with three parts: an FcmTokenStore for the synced flag, FirebaseInstanceId
 * to create and delete tokens, and DriverService to send the token to the server. Token generation
 * and the update call both subscribe on the io scheduler. deleteInstanceId runs on the caller's
 * thread.
 */
package dark;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class FcmRepositoryImpl implements FcmRepository {

  private final FcmTokenStore syncPreferences;
  private final FirebaseInstanceId firebaseInstanceId;
  private final DriverService fcmApi;
  private final Clock clock;

  public FcmRepositoryImpl(
      DriverService fcmApi, FcmTokenStore syncPreferences,
      Clock clock, FirebaseInstanceId firebaseInstanceId) {
    this.fcmApi = fcmApi;
    this.syncPreferences = syncPreferences;
    this.clock = clock;
    this.firebaseInstanceId = firebaseInstanceId;
  }

  @Override
  public boolean isTokenSynced() {
    return syncPreferences.isSynced();
  }

  @Override
  public void setTokenSynced(boolean isSynced) {
    syncPreferences.setSynced(isSynced);
  }

  @Override
  public Single<FcmToken> generateToken() {
    // Taken when the Single is built, not when it is subscribed, so the measured time also covers
    // any gap before subscription; a Single built at 1000 ms that succeeds at 1450 ms records 450.
    final long startTime = clock.now();
    return Single
        .<FcmToken>create(
            emitter -> this.firebaseInstanceId.getInstanceId()
                .addOnSuccessListener(
                    result -> {
                      long timeToGenerateTokenInMilliSec = clock.now() - startTime;
                      FcmToken generatedToken =
                          new FcmToken(result.getToken(), timeToGenerateTokenInMilliSec);
                      emitter.onSuccess(generatedToken);
                    })
                // A failure that comes after the subscriber has gone (the home screen closed) is dropped.
                .addOnFailureListener(emitter::tryOnError)
        )
        .subscribeOn(Schedulers.io());
  }

  @Override
  public Single<UpdateFcmTokenResponse> updateFcmToken(
      String fcmToken, RetryPolicy<UpdateFcmTokenResponse> tRetryPolicy) {
    // The retry policy wraps the API call before subscribeOn, so the whole chain, request
    // included, runs on the io scheduler.
    return fcmApi.updateGcmKey(new UpdateFcmTokenRequest(fcmToken))
        .compose(tRetryPolicy.toOperator())
        .subscribeOn(Schedulers.io());
  }

  @Override
  public void deleteInstanceId() throws IOException {
    firebaseInstanceId.deleteInstanceId();
  }
}
