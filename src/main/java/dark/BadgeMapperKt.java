/*
 * Converts badge data between three models: a summary-response item becomes a BadgeSummary, a
 * BadgeSummary becomes a FavouriteProfileBadge at a given position, and a FavouriteProfileBadge
 * becomes a BadgeSummary again. The round trip loses information, because the favourite keeps only
 * id, title, image URL and count.
 */
package dark;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class BadgeMapperKt {
    public static final FavouriteProfileBadge toSummary(BadgeSummary summary, int position) {
        String id = summary.getId();
        String title = summary.getTitle();
        String imageUrl = summary.getImageUrl();
        Integer points = summary.getCount();
        // A missing count becomes 0, so the favourite always holds a primitive count.
        int count = points != null ? points.intValue() : 0;
        // The list and the description come from neither input: the list is empty and the
        // description is taken from ActivityUtils.emptyString.
        List<Long> list = CollectionsKt.emptyList();
        String badgeDescription = ActivityUtils.emptyString(StringCompanionObject.INSTANCE);
        return new FavouriteProfileBadge(id, title, badgeDescription, imageUrl, count, list, position);
    }

    public static final BadgeSummary toDetailFromSummary(FavouriteProfileBadge favouriteProfileBadge) {
        String id = favouriteProfileBadge.getId();
        String title = favouriteProfileBadge.getTitle();
        BadgeStatus badgeStatus = BadgeStatus.ACHIEVED;
        String key = badgeStatus.getKey();
        BadgeCategory badgeCategory = BadgeCategory.MARKETPLACE;
        String key2 = badgeCategory.getKey();
        String imageUrl = favouriteProfileBadge.getImageUrl();
        Integer points = favouriteProfileBadge.getCount();
        return new BadgeSummary(id, title, imageUrl, key, key2, false, null, null, null, points);
    }

    public static final BadgeSummary toDetail(BadgeSummaryResponseItem toDetail, boolean z) {
        String id = toDetail.getId();
        String title = toDetail.getTitle();
        String status = toDetail.getState();
        String expiryTime = toDetail.getExpiryTime();
        // Expiry text is parsed to milliseconds only when present; a null expiry stays null.
        Long valueOf = expiryTime != null ? Long.valueOf(DateFormatExtensions.parseMillis(expiryTime)) : null;
        String type = toDetail.getType();
        String imageUrl = toDetail.getImgUrl();
        Integer total = toDetail.getProgress();
        Integer current = toDetail.getTarget();
        Integer points = toDetail.getCount();
        // Progress and target fill the eighth and ninth constructor slots in that order.
        return new BadgeSummary(id, title, imageUrl, status, type, z, valueOf, total, current, points);
    }
}
