/*
 * Defines two announcement states. ShowAnnouncement carries one Announcement and compares by that
 * value; NoAnnouncement is a single shared instance that keeps Object's identity equality.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnnouncementState {

  private AnnouncementState() {
  }

  /**
   * Subclasses pass null here; the marker parameter exists only so they can reach the private
   * no-arg constructor.
   */
  public AnnouncementState(DefaultConstructorMarker marker) {
    this();
  }

  public static final class ShowAnnouncement extends AnnouncementState {

    private final Announcement announcement;

    public ShowAnnouncement(Announcement announcement) {
      super(null);
      this.announcement = announcement;
    }

    public final Announcement getAnnouncement() {
      return announcement;
    }

    public boolean equals(Object other) {
      if (this != other) {
        if ((other instanceof ShowAnnouncement)) {
          ShowAnnouncement showAnnouncement = (ShowAnnouncement) other;
          return Intrinsics.areEqual(announcement, showAnnouncement.announcement);
        }
        return false;
      }
      return true;
    }

    /**
     * Delegates to Announcement.hashCode, with null giving 0, so that it stays consistent with
     * equals.
     */
    public int hashCode() {
      Announcement announcement2 = announcement;
      return (announcement2 != null ? announcement2.hashCode() : 0);
    }

    public String toString() {
      return "ShowAnnouncement(announcement=" + announcement + ")";
    }
  }

  public static final class NoAnnouncement extends AnnouncementState {

    public static final NoAnnouncement INSTANCE = new NoAnnouncement();
    private NoAnnouncement() {
      super(null);
    }
  }
}
