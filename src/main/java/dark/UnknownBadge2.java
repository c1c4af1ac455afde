/*
 * A BadgeModel for badge types that have no specific class, holding a view type and a content
 * description, with value-based equals, hashCode and toString. The default-argument constructor
 * fills in "Unknown" as the description when the caller leaves it out.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Badge for a badge type that is not known.
 */
public final class UnknownBadge2 extends BadgeModel {

    private final BadgeViewType type;

    private final String contentDescription;

    @Override
    public BadgeViewType getType() {
        return this.type;
    }

    public UnknownBadge2(BadgeViewType type, String contentDescription) {
        // Passes null to BadgeModel, and the type is exposed through the overriding getType
        // instead.
        super(null);
        this.type = type;
        this.contentDescription = contentDescription;
    }

    public String getContentDescription() {
        return this.contentDescription;
    }

    /**
     * Bit 2 of the mask means the description was omitted: mask 2 gives (type, "Unknown"), while
     * mask 0 keeps str.
     */
    public UnknownBadge2(BadgeViewType badgeType2, String str, int i, DefaultConstructorMarker constructorMarker) {
        this(badgeType2, (i & 2) != 0 ? "Unknown" : str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnknownBadge2) {
                UnknownBadge2 unknownBadge2 = (UnknownBadge2) obj;
                // Compares through the getters, so type and description must both match; two nulls
                // count as equal.
                if (!Intrinsics.areEqual(getType(), unknownBadge2.getType()) || !Intrinsics.areEqual(getContentDescription(), unknownBadge2.getContentDescription())) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        BadgeViewType type2 = getType();
        int i = 0;
        // Uses 31 times the type hash plus the description hash, with null counting as 0.
        int hashCode = (type2 != null ? type2.hashCode() : 0) * 31;
        String contentDescription2 = getContentDescription();
        if (contentDescription2 != null) {
            i = contentDescription2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The printed name is UnknownBadge, without the trailing 2.
        return "UnknownBadge(type=" + getType() + ", contentDescription=" + getContentDescription() + ")";
    }
}
