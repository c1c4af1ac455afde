/*
 * Immutable record of one viewed badge id, the row type that ViewedBadgeDao_Impl stores and reads.
 * Equality and hash depend only on that id, and a null id hashes to 0.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class ViewedBadge {
    private final String badgeId;

    public ViewedBadge(String badgeId) {
        this.badgeId = badgeId;
    }

    public final String getBadgeId() {
        return this.badgeId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewedBadge)) {
            return false;
        }
        return Intrinsics.areEqual(this.badgeId, ((ViewedBadge) obj).badgeId);
    }

    public int hashCode() {
        String str = this.badgeId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "ViewedBadge(badgeId=" + this.badgeId + ")";
    }
}
