/*
 * Immutable value for a reward-points badge: view type, display text and content description, with
 * field-wise equality, hashing and text form.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RewardPointBadge extends BadgeModel {
    private final String contentDescription;
    private final String text;
    private final BadgeViewType type;

    @Override
    public BadgeViewType getType() {
        return this.type;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Mask bit 4 replaces the given description with "Reward Points Badge", and other bits are
     * ignored; BadgeFactory.rewardPointBadge always sets it.
     */
    public RewardPointBadge(BadgeViewType badgeViewType, String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(badgeViewType, str, (i & 4) != 0 ? "Reward Points Badge" : str2);
    }

    public String getContentDescription() {
        return this.contentDescription;
    }

    /**
     * Main constructor; the text is stored as given, null included.
     */
    public RewardPointBadge(BadgeViewType badgeViewType, String str, String str2) {
        super(null);
        this.type = badgeViewType;
        this.text = str;
        this.contentDescription = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RewardPointBadge) {
                RewardPointBadge rewardPointBadge = (RewardPointBadge) obj;
                // Null-safe comparison of type, text and description, so two badges built by
                // rewardPointBadge from equal text are equal.
                if (Intrinsics.areEqual(getType(), rewardPointBadge.getType()) && Intrinsics.areEqual(this.text, rewardPointBadge.text) && Intrinsics.areEqual(getContentDescription(), rewardPointBadge.getContentDescription())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        BadgeViewType type = getType();
        int i = 0;
        // Combines the three hashes with factor 31 in equals order, counting null as 0, so equal
        // badges hash alike.
        int hashCode = (type != null ? type.hashCode() : 0) * 31;
        String str = this.text;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = getContentDescription();
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "RewardPointBadge(type=" + getType() + ", text=" + this.text + ", contentDescription=" + getContentDescription() + ")";
    }
}
