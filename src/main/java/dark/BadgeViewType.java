/*
 * Badge kinds with integer indices: 0 to 2 match Badge.getType() in BadgeFactory.parse, 100 to 102
 * come from its fixed-badge builders, and 104 marks unknown.
 */
package dark;

public enum BadgeViewType {
    FULL_BADGE(0),
    ICON_TEXT_WITH_BACKGROUND_BADGE(1),
    TEXT_WITH_BACKGROUND_BADGE(2),
    REWARD_POINT_BADGE_STATIC(100),
    SURGE_BADGE_STATIC(101),
    RESTAURANT_BADGE(102),
    UNKNOWN_BADGE(104);
    
    private final int index;

    private BadgeViewType(int i) {
        this.index = i;
    }

    public final int getIndex() {
        return this.index;
    }
}
