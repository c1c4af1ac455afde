/*
 * Converts badge summaries into BadgeListItem display rows. One form is plain, with only the count
 * text. The other adds grayscale, a new flag, a progress percentage and an expiry timer computed
 * against a supplied current time.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeListItemMapper {
    /**
     * The plain row is never grayscale or new and has no progress or timer.
     */
    public static final BadgeListItem fromBadgeResponse(BadgeSummary badge) {
        String id = badge.getId();
        String title = badge.getTitle();
        String state = badge.getState();
        String type = badge.getType();
        String countText = TimeLeftCalculator.INSTANCE.formatCount(badge.getCount());
        return new BadgeListItem(id, state, type, title, badge.getImageUrl(), false, false, null, countText, null, 192, null);
    }

    /**
     * A percentage exists only when both progress and target are set. For example, progress 3 and
     * target 8 give 3/8*100 = 37.5, which is truncated to 37, and a target of 0 gives 0 instead of
     * dividing by zero.
     */
    public static final BadgeListItem toBadgeItemWithTimer(BadgeSummary badge, long currentDateTime, TimeLeftCalculator timeLeftCalculator) {
        Integer percentage;
        Integer progress = badge.getProgress();
        if (progress != null) {
            int progressValue = progress.intValue();
            Integer target = badge.getTarget();
            if (target != null) {
                int targetValue = target.intValue();
                percentage = targetValue == 0 ? 0 : (int) ((float) progressValue / targetValue * 100);
            } else {
                percentage = null;
            }
        } else {
            percentage = null;
        }
        String id = badge.getId();
        String title = badge.getTitle();
        String state = badge.getState();
        String type = badge.getType();
        // The row is grayscale unless its state equals the ACHIEVED key, and it gets a timer only
        // when an expiry time exists. The static TimeLeftCalculator instance is used instead of
        // the timeLeftCalculator parameter.
        return new BadgeListItem(id, state, type, title, badge.getImageUrl(), !Intrinsics.areEqual(badge.getState(), BadgeStatus.ACHIEVED.getKey()), badge.isNew(), percentage, TimeLeftCalculator.INSTANCE.formatCount(badge.getCount()), badge.getExpiryTime() == null ? null : TimeLeftCalculator.INSTANCE.calculateTimer(currentDateTime, badge.getExpiryTime().longValue()));
    }
}
