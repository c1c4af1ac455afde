/*
 * Converts between the achieved-badge model and the stored favourite form: toEntity adds the
 * caller's order, and toBadgeModel drops it.
 */
package dark;

public final class FavouriteProfileBadgeMapper {
    public static final AchievedProfileBadge toBadgeModel(FavouriteProfileBadge badge) {
        return new AchievedProfileBadge(badge.getId(), badge.getTitle(), badge.getDescription(), badge.getImageUrl(), badge.getCount(), badge.getAchievedAt());
    }

    public static final FavouriteProfileBadge toEntity(AchievedProfileBadge badge, int order) {
        return new FavouriteProfileBadge(badge.getId(), badge.getTitle(), badge.getDescription(), badge.getImageUrl(), badge.getCount(), badge.getAchievedAt(), order);
    }
}
