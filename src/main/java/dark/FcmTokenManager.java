package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Token lifecycle for the driver app: generate, store, mark unsynced, schedule the upload and
 * remove. Implementations decide when a stored token counts as saved or synced.
 */
public interface FcmTokenManager {

  /** @return true if the token has already been synced with the server. */
  boolean isTokenSynced();

  /** @return Single emitting a newly generated Fcm token. */
  Single<FcmToken> generateToken();

  /** @return the stored fcm token */
  String getFcmToken();

  /**
   * Note that the token is unsynced in its repository. All the repository should do is to mark the
   * token as unsynced, so it is down to the client to decide when to attempt a re-sync.
   */
  void markTokenUnsynced();

  /** Generates an Fcm token and, if it differs from the stored one or is unsynced, saves and syncs it. */
  Completable refreshToken();

  /**
   * Saves the token, marking it unsynced in the process.
   *
   * @param token The token that needs to be stored.
   */
  void saveToken(String token);

  /** @return true if a job to sync Fcm token was scheduled, else false. */
  boolean syncFcmToken();

  /** Invalidates the Fcm Token and deletes it from Firebase and CleverTap systems. */
  void removeToken();
}
