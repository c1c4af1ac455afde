/*
 * Copies each field of an AchievedProfileBadgeResponse one to one into a new AchievedProfileBadge,
 * with no defaults or checks, so null fields stay null and a null response throws
 * NullPointerException on the first getter.
 */
package dark;

import java.util.List;

public final class AchievedProfileBadgeResponseMapper {
    public static final AchievedProfileBadge toDomain(AchievedProfileBadgeResponse response) {
        String id = response.getId();
        String title = response.getTitle();
        String description = response.getDescription();
        String imageUrl = response.getImageUrl();
        int count = response.getCount();
        List<Long> achievedAt = response.getAchievedAt();
        return new AchievedProfileBadge(id, title, description, imageUrl, count, achievedAt);
    }
}
