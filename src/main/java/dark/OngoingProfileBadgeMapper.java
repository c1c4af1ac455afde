/*
 * Converts an ongoing badge response into the domain OngoingProfileBadge, mapping each step to a
 * BadgeStep and deriving progress from the step numbers. The completed total is the sum of every
 * step's current value, and the required total is the sum of every target. The percentage is
 * completed over required. The response's steps must be non-null and non-empty, since both sums
 * reduce the list and throw on an empty one.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OngoingProfileBadgeMapper {
    public static final OngoingProfileBadge toDomain(OngoingProfileBadgeResponse response) {
        String id = response.getId();
        String title = response.getTitle();
        String description = response.getDescription();
        String imageUrl = response.getImageUrl();
        Iterable<ProfileStepResponse> iterable = response.getSteps();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProfileStepResponse it : iterable) {
            arrayList.add(toStep(it));
        }
        // progressPercent calls both sums again, so the step list is walked five times per
        // conversion.
        return new OngoingProfileBadge(id, title, description, imageUrl, (List) arrayList, progressPercent(response), sumTotalSteps(response), sumCompletedSteps(response), false, 256, null);
    }

    private static final BadgeStep toStep(ProfileStepResponse step) {
        return new BadgeStep(step.getTitle(), step.getDescription(), step.getCurrent(), step.getTarget());
    }

    private static final int progressPercent(OngoingProfileBadgeResponse response) {
        // Float division, then truncation toward zero. Steps at 2/4 and 3/6 give 5 / 10 * 100 =
        // 50, and 1 of 3 gives 33.33, which is stored as 33.
        return (int) (((float) sumCompletedSteps(response)) / ((float) sumTotalSteps(response)) * ((float) 100));
    }

    private static final int sumTotalSteps(OngoingProfileBadgeResponse response) {
        Iterable<ProfileStepResponse> iterable = response.getSteps();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProfileStepResponse it : iterable) {
            arrayList.add(Integer.valueOf(it.getTarget()));
        }
        Iterator iterator = arrayList.iterator();
        // This reduce has no initial value, so an empty step list throws
        // UnsupportedOperationException instead of returning 0. The int addition wraps silently if
        // the targets overflow.
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        Object accumulator = iterator.next();
        while (iterator.hasNext()) {
            accumulator = Integer.valueOf(((Number) accumulator).intValue() + ((Number) iterator.next()).intValue());
        }
        return ((Number) accumulator).intValue();
    }

    private static final int sumCompletedSteps(OngoingProfileBadgeResponse response) {
        Iterable<ProfileStepResponse> iterable = response.getSteps();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProfileStepResponse it : iterable) {
            arrayList.add(Integer.valueOf(it.getCurrent()));
        }
        Iterator iterator = arrayList.iterator();
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        Object accumulator = iterator.next();
        while (iterator.hasNext()) {
            accumulator = Integer.valueOf(((Number) accumulator).intValue() + ((Number) iterator.next()).intValue());
        }
        return ((Number) accumulator).intValue();
    }
}
