/*
 * Chat notification branch whose shown subclass, ThirdPartyMessage, is an immutable value holding
 * an id, message text, creation time and payload. Its equality, hash and text form cover all four
 * fields.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThirdPartyChatNotification extends ChatNotification {

  private ThirdPartyChatNotification() {
    super(null);
  }

  /**
   * The marker argument is ignored; this only delegates to the private constructor.
   */
  public ThirdPartyChatNotification(DefaultConstructorMarker marker) {
    this();
  }

  public static final class ThirdPartyMessage extends ThirdPartyChatNotification {
    private final String id;
    private final String message;
    private final String createdTime;
    private final dark.ThirdPartyMessage.Payload payLoad;

    @Override
    public String getId() {
      return id;
    }

    @Override
    public String getMessage() {
      return message;
    }

    @Override
    public String getCreatedTime() {
      return createdTime;
    }

    public dark.ThirdPartyMessage.Payload getPayLoad() {
      return payLoad;
    }

    public ThirdPartyMessage(String id, String message, String createdTime, dark.ThirdPartyMessage.Payload payLoad) {
      // The null goes to the marker constructor, the only one-argument constructor here, which
      // ignores it.
      super(null);
      this.id = id;
      this.message = message;
      this.createdTime = createdTime;
      this.payLoad = payLoad;
    }

    @Override
    public boolean equals(Object o) {
      // Same reference is equal. Otherwise only another ThirdPartyMessage with all four fields
      // null-safely equal counts as equal.
      if (this != o) {
        if (o instanceof ThirdPartyChatNotification.ThirdPartyMessage) {
          ThirdPartyChatNotification.ThirdPartyMessage other = (ThirdPartyChatNotification.ThirdPartyMessage) o;
          if (Intrinsics.areEqual(getId(), other.getId()) && Intrinsics.areEqual(getMessage(), other.getMessage())
              && Intrinsics.areEqual(getCreatedTime(), other.getCreatedTime())
              && Intrinsics.areEqual(getPayLoad(), other.getPayLoad())) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String id = getId();
      // Folds the four fields with multiplier 31, counting a null field as 0. With only id "a"
      // (hash 97) set, the result is 97 × 31³ = 2,889,727; with all fields null it is 0.
      int result = (id != null ? id.hashCode() : 0) * 31;
      String message = getMessage();
      result = (result + (message != null ? message.hashCode() : 0)) * 31;
      String createdTime = getCreatedTime();
      result = (result + (createdTime != null ? createdTime.hashCode() : 0)) * 31;
      dark.ThirdPartyMessage.Payload payLoad = getPayLoad();
      return result + (payLoad != null ? payLoad.hashCode() : 0);
    }

    @Override
    public String toString() {
      // Lists all four fields, with null ones shown as "null".
      return "ThirdPartyMessage(id=" + getId() + ", message=" + getMessage() + ", createdTime=" + getCreatedTime()
          + ", payLoad=" + getPayLoad() + ")";
    }
  }
}
