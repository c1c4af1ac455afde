package dark;

import java.io.IOException;
import io.reactivex.Single;

/**
 * Responsible for all Fcm token operations from network calls, generation and persisting in cache.
 */
public interface FcmRepository {

  /**
   * @return true if the token has already been synced with the server.
   */
  boolean isTokenSynced();

  /**
   * To set the sync state of the token to the server.
   *
   * @param isSynced whether the token has been synced to the server.
   */
  void setTokenSynced(boolean isSynced);

  /**
   * Generates the Fcm token for the driver with the firebase instance id.
   *
   * @return Single emitting the Fcm Token
   */
  Single<FcmToken> generateToken();

  /**
   * Update fcm token to server.
   *
   * @param fcmToken FCM token to be updated on server.
   * @param tRetryPolicy Retry policy for updating fcm token.
   * @return Single emitting UpdateFcmTokenResponse
   */
  Single<UpdateFcmTokenResponse> updateFcmToken(
      String fcmToken, RetryPolicy<UpdateFcmTokenResponse> tRetryPolicy);

  /**
   * Uploads with a new FcmTokenRetryTransformer on the io scheduler. Implementations only need the
   * two-argument form.
   */
  default Single<UpdateFcmTokenResponse> updateFcmToken(String fcmToken) {
    return updateFcmToken(fcmToken, new FcmTokenRetryTransformer());
  }

  /**
   * Deletes the Instance Id of the SDK, forcing a FCM token regeneration.
   *
   * @throws IOException if the instance id could not be deleted.
   */
  void deleteInstanceId() throws IOException;
}
