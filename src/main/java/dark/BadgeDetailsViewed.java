/*
 * Event value carrying one badge id; its equality, hashing and text form depend only on that id.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeDetailsViewed extends Event {
    private final String badgeId;

    public BadgeDetailsViewed(String badgeId) {
        this.badgeId = badgeId;
    }

    /**
     * Two instances are equal when their ids are equal or both null, and a null id hashes to 0 to
     * match.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BadgeDetailsViewed) || !Intrinsics.areEqual(this.badgeId, ((BadgeDetailsViewed) obj).badgeId)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String str = this.badgeId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "BadgeDetailsViewed(badgeId=" + this.badgeId + ")";
    }
}
