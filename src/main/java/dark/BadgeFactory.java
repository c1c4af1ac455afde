/*
 * Turns a Badge into the matching BadgeModel subclass by comparing Badge.getType() with
 * BadgeViewType indices 0, 1 and 2. It also builds the three fixed badge kinds from a single
 * string. Callers use the single shared INSTANCE, since the constructor is private.
 */
package dark;

public final class BadgeFactory {
    public static final BadgeFactory INSTANCE = new BadgeFactory();

    private BadgeFactory() {
    }

    /**
     * Returns str unless it is null, else the fallback; parse uses it so every parsed badge gets a
     * content description, "NO_CONTENT_DESC" when the badge has none.
     */
    private final String defaultIfNull(String str, String str2) {
        return str != null ? str : str2;
    }

    /**
     * Fields that the chosen kind needs are checked first, and a null one throws
     * IllegalArgumentException, ending the parse; the id is passed through unchecked and may be
     * null. Any type other than 0, 1 or 2, including 100 to 104, yields an UnknownBadge2 of type
     * UNKNOWN_BADGE instead of an error.
     */
    public final BadgeModel parse(Badge badge) {
        int type = badge.getType();
        if (type == BadgeViewType.FULL_BADGE.getIndex()) {
            BadgeViewType badgeViewType = BadgeViewType.FULL_BADGE;
            String url = badge.getUrl();
            if (url == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String id = badge.getId();
            String defaultIfNull = defaultIfNull(badge.getContentDescription(), "NO_CONTENT_DESC");
            return new FullBadge(badgeViewType, url, id, defaultIfNull);
        } else if (type == BadgeViewType.ICON_TEXT_WITH_BACKGROUND_BADGE.getIndex()) {
            BadgeViewType badgeViewType2 = BadgeViewType.ICON_TEXT_WITH_BACKGROUND_BADGE;
            String url2 = badge.getUrl();
            if (url2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String id2 = badge.getId();
            String text = badge.getText();
            if (text == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String textColor = badge.getTextColor();
            if (textColor == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String backgroundColor = badge.getBackgroundColor();
            if (backgroundColor == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            BadgeModel iconTextWithBackgroundBadge = new IconTextWithBackgroundBadge(badgeViewType2, url2, id2, text, textColor, backgroundColor, defaultIfNull(badge.getContentDescription(), "NO_CONTENT_DESC"));
            return iconTextWithBackgroundBadge;
        } else if (type == BadgeViewType.TEXT_WITH_BACKGROUND_BADGE.getIndex()) {
            // This kind carries no image, so the url is not read even when present.
            BadgeViewType badgeViewType3 = BadgeViewType.TEXT_WITH_BACKGROUND_BADGE;
            String id3 = badge.getId();
            String text2 = badge.getText();
            if (text2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String textColor2 = badge.getTextColor();
            if (textColor2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String backgroundColor2 = badge.getBackgroundColor();
            if (backgroundColor2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return new TextWithBackgroundBadge(badgeViewType3, id3, text2, textColor2, backgroundColor2, defaultIfNull(badge.getContentDescription(), "NO_CONTENT_DESC"));
        } else {
            return new UnknownBadge2(BadgeViewType.UNKNOWN_BADGE, null, 2, null);
        }
    }

    /**
     * Mask 4 tells the defaulting constructor to drop the null description and use "Reward Points
     * Badge"; surgeBadge and restaurantBadge below do the same with their own defaults.
     */
    public final BadgeModel rewardPointBadge(String str) {
        return new RewardPointBadge(BadgeViewType.REWARD_POINT_BADGE_STATIC, str, null, 4, null);
    }

    public final BadgeModel surgeBadge(String str) {
        return new SurgeBadge(BadgeViewType.SURGE_BADGE_STATIC, str, null, 4, null);
    }

    public final BadgeModel restaurantBadge(String str) {
        return new RestaurantBadge(BadgeViewType.RESTAURANT_BADGE, str, null, 4, null);
    }
}
