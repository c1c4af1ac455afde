/*
 * Server reply to the token update, read by Gson from the success key; when the key is absent the
 * field keeps its default of false.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class UpdateFcmTokenResponse {

  @SerializedName("success")
  private boolean success;

  public boolean isSuccess() {
    return success;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof UpdateFcmTokenResponse
        && success == ((UpdateFcmTokenResponse) other).success;
  }

  @Override
  public int hashCode() {
    // True hashes to 1 and false to 0, which matches equals, since it compares only this flag.
    int isSuccessHash = success ? 1 : 0;
    return isSuccessHash;
  }

  @Override
  public String toString() {
    return "UpdateFcmTokenResponse(isSuccess=" + success + ")";
  }
}
