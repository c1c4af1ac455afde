/*
 * Gson wrapper for the transaction code reply, holding its TransactionData under the JSON key
 * "data"; equals and hashCode follow that single field, and a null field hashes to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionCodeResponse {

  @SerializedName("data")
  private TransactionData data;

  public final TransactionData getData() {
    return data;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TransactionCodeResponse) {
        TransactionCodeResponse that = (TransactionCodeResponse) other;
        if (Intrinsics.areEqual(data, that.data)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    TransactionData value = data;
    return value != null ? value.hashCode() : 0;
  }

  public String toString() {
    return "TransactionCodeResponse(data=" + data + ")";
  }
}
