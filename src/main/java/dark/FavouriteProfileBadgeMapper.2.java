package dark;

public final class FavouriteProfileBadgeMapper {
    /**
     * order becomes the _order column that getAll sorts by. The caller decides the numbering.
     */
    public static final FavouriteProfileBadge toEntity(AchievedProfileBadge badge, int order) {
        return new FavouriteProfileBadge(badge.getId(), badge.getTitle(), badge.getDescription(), badge.getImageUrl(), badge.getCount(), badge.getAchievedAt(), order);
    }
}
