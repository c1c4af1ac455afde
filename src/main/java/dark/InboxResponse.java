/*
 * Gson model of the inbox endpoint envelope with success, data and errors fields; only data has a
 * getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InboxResponse {
  @SerializedName("data")
  private InboxData data;
  @SerializedName("errors")
  private List<Object> errors;
  @SerializedName("success")
  private boolean success;

  public final InboxData getData() {
    return this.data;
  }

  /**
   * Two responses are equal when success matches and both data and errors are equal, with null
   * matching only null.
   */
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof InboxResponse) {
        InboxResponse inboxResponse = (InboxResponse) obj;
        if (this.success == inboxResponse.success && Intrinsics.areEqual(this.data, inboxResponse.data) && Intrinsics.areEqual(this.errors, inboxResponse.errors)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Combines the three fields with factor 31, counting null as 0. For success true with both
   * references null, it gives (1 × 31 + 0) × 31 + 0 = 961.
   */
  public int hashCode() {
    boolean z = this.success;
    int i = z ? 1 : 0;
    int i3 = i * 31;
    InboxData inboxData = this.data;
    int hashCode = (i3 + (inboxData != null ? inboxData.hashCode() : 0)) * 31;
    List<Object> list = this.errors;
    return hashCode + (list != null ? list.hashCode() : 0);
  }

  public String toString() {
    return "InboxResponse(success=" + this.success + ", data=" + this.data + ", errors=" + this.errors + ")";
  }
}
