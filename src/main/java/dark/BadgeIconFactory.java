/*
 * Builds icon items, either from a badge's image URL or as an empty item with a null URL, which
 * the icon row draws as a placeholder.
 */
package dark;

public final class BadgeIconFactory {
    public static final BadgeIconItem fromBadge(BadgeSummary badge) {
        return new BadgeIconItem(badge.getImageUrl());
    }

    public static final BadgeIconItem emptyIcon() {
        return new BadgeIconItem(null);
    }
}
