/*
 * An event that carries only a name and has value equality. Two events are equal when their names
 * are equal, and the hash is the name's hash, or 0 for a null name.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class GoPayWithdrawEvent extends BaseEvent {

  private final String eventName;

  @Override
  public String getEventName() {
    return eventName;
  }

  /**
   * The name goes to BaseEvent and is also kept here, and getEventName, equals and hashCode read
   * this copy.
   */
  public GoPayWithdrawEvent(String eventName) {
    super(eventName);
    this.eventName = eventName;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof GoPayWithdrawEvent) {
        GoPayWithdrawEvent event = (GoPayWithdrawEvent) other;
        if (Intrinsics.areEqual(this.getEventName(), event.getEventName())) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String name = this.getEventName();
    return name != null ? name.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "GoPayWithdrawEvent(eventName=" + getEventName() + ")";
  }
}
