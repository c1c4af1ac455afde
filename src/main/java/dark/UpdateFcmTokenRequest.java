/*
 * Request body that sends an FCM token to the server under the JSON key gcm_key, built by
 * FcmRepositoryImpl.updateFcmToken; equality and hashing use the token alone, and a null token
 * hashes to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFcmTokenRequest {

  @SerializedName("gcm_key")
  private final String fcmToken;

  public UpdateFcmTokenRequest(String fcmToken) {
    this.fcmToken = fcmToken;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof UpdateFcmTokenRequest
        && Intrinsics.areEqual(this.fcmToken, ((UpdateFcmTokenRequest) other).fcmToken);
  }

  @Override
  public int hashCode() {
    return fcmToken != null ? fcmToken.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "UpdateFcmTokenRequest(fcmToken=" + fcmToken + ")";
  }
}
