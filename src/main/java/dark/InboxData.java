/*
 * Gson model for the messages array of an inbox payload. Equality and hashing delegate to the
 * list: a null list hashes to 0 and equals only another null list.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InboxData {
  @SerializedName("messages")
  private List<InboxMessage> messages;

  public final List<InboxMessage> getMessages() {
    return this.messages;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof InboxData) && Intrinsics.areEqual(this.messages, ((InboxData) obj).messages);
    }
    return true;
  }

  public int hashCode() {
    List<InboxMessage> list = this.messages;
    if (list != null) {
      return list.hashCode();
    }
    return 0;
  }

  public String toString() {
    return "InboxData(messages=" + this.messages + ")";
  }
}
