/*
 * Abstract base built only through a DefaultConstructorMarker argument, which AchievedBadgeDetail
 * passes as null.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BadgeDetailBase {
  private BadgeDetailBase() {
    super();
  }

  public BadgeDetailBase(DefaultConstructorMarker constructor) {
    this();
  }
}
