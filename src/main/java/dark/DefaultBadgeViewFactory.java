/*
 * Resolves a badge view type index to a layout id and to a new view holder wrapping the given
 * view. Both methods test the same six indices in the same order, so a type added to one must be
 * added to the other.
 */
package dark;

import android.view.View;

public final class DefaultBadgeViewFactory implements BadgeViewFactory {
    @Override
    public int getLayoutId(int i) {
        if (i == BadgeViewType.FULL_BADGE.getIndex()) {
            return 2131558842;
        }
        if (i == BadgeViewType.ICON_TEXT_WITH_BACKGROUND_BADGE.getIndex()) {
            return 2131558841;
        }
        if (i == BadgeViewType.TEXT_WITH_BACKGROUND_BADGE.getIndex()) {
            return 2131558843;
        }
        if (i == BadgeViewType.REWARD_POINT_BADGE_STATIC.getIndex()) {
            return 2131559207;
        }
        if (i == BadgeViewType.SURGE_BADGE_STATIC.getIndex()) {
            return 2131559208;
        }
        // Restaurant badges reuse the full-badge layout id but get their own holder in
        // createViewHolder.
        if (i == BadgeViewType.RESTAURANT_BADGE.getIndex()) {
            return 2131558842;
        }
        // UNKNOWN_BADGE (104) and any unlisted index reach here, so an unknown badge cannot be
        // shown through this factory.
        throw new IllegalArgumentException("No such badge type");
    }

    @Override
    public BadgeViewHolder<?> createViewHolder(int i, View view) {
        if (i == BadgeViewType.FULL_BADGE.getIndex()) {
            return new BadgeViewHolder.ImageBadgeViewHolder(view);
        }
        if (i == BadgeViewType.ICON_TEXT_WITH_BACKGROUND_BADGE.getIndex()) {
            return new BadgeViewHolder.IconWithTextBadgeViewHolder(view);
        }
        if (i == BadgeViewType.TEXT_WITH_BACKGROUND_BADGE.getIndex()) {
            return new BadgeViewHolder.TextBadgeViewHolder(view);
        }
        if (i == BadgeViewType.REWARD_POINT_BADGE_STATIC.getIndex()) {
            return new BadgeViewHolder.RewardPointsViewHolder(view);
        }
        if (i == BadgeViewType.SURGE_BADGE_STATIC.getIndex()) {
            return new BadgeViewHolder.SurgeBadgeViewHolder(view);
        }
        if (i == BadgeViewType.RESTAURANT_BADGE.getIndex()) {
            return new BadgeViewHolder.RestaurantViewHolder(view);
        }
        // As in getLayoutId, index 104 and any other unlisted index end here with an
        // IllegalArgumentException.
        throw new IllegalArgumentException("No such ViewHolder found to inflate");
    }
}
