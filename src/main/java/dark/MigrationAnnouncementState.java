/*
 * Describes whether the migration announcement is shown. Hidden is one shared instance compared by
 * identity, while Show wraps one Announcement and compares by value.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MigrationAnnouncementState {

    public static final class Hidden extends MigrationAnnouncementState {
        /**
         * Sole instance, since the constructor is private and equals is not overridden, so callers
         * compare against INSTANCE.
         */
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
            super(null);
        }
    }

    private MigrationAnnouncementState() {
    }

    /**
     * Only delegates to the private constructor and ignores the marker argument, so subclasses
     * pass null.
     */
    public MigrationAnnouncementState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Show extends MigrationAnnouncementState {
        private final Announcement announcement;

        public Show(Announcement announcement2) {
            super(null);
            this.announcement = announcement2;
        }

        public final Announcement getAnnouncement() {
            return this.announcement;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Show) {
                    Show show = (Show) obj;
                    // Two Show values are equal when their announcements are equal, including when
                    // both are null, because areEqual is null-safe.
                    if (Intrinsics.areEqual(this.announcement, show.announcement)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Announcement announcement2 = this.announcement;
            // A null announcement hashes to 0, which stays consistent with equals treating two
            // null announcements as equal.
            return announcement2 != null ? announcement2.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Show(announcement=" + this.announcement + ")";
        }
    }
}
