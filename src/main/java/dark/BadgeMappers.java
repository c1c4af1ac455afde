/*
 * Converts a BadgeDetailDataResponse into a domain model. toBadgeSummary copies id, title,
 * description and image url into an AchievedBadgeDetail. toBadgeDetail also converts type, expiry,
 * steps, target and progress into an InProgressBadgeDetail.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BadgeMappers {

    public static final AchievedBadgeDetail toBadgeSummary(BadgeDetailDataResponse receiver) {
        return new AchievedBadgeDetail(receiver.getId(), receiver.getTitle(), receiver.getDescription(), receiver.getImgUrl());
    }

    public static final InProgressBadgeDetail toBadgeDetail(BadgeDetailDataResponse receiver) {
        List<StepResponse> steps = receiver.getSteps();
        List list = null;
        if (steps != null) {
            Iterable col = steps;
            // Presizes the list to the step count. collectionSizeOrDefault uses 10 only when the
            // iterable is not a Collection.
            Collection destination = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(col, 10));
            for (Object item : col) {
                StepResponse stepResponse = (StepResponse) item;
                // Only title and description are carried over. The last two BadgeStep arguments
                // are always null here.
                destination.add(new BadgeStep(stepResponse.getTitle(), stepResponse.getDescription(), null, null));
            }
            list = (List) destination;
        }
        // BadgeCategory.valueOf needs type to match a constant name exactly, including case. A
        // null type throws NullPointerException, and an unknown one throws
        // IllegalArgumentException. Null steps pass through as a null list.
        return new InProgressBadgeDetail(receiver.getId(), receiver.getTitle(), receiver.getDescription(), receiver.getImgUrl(), BadgeCategory.valueOf(receiver.getType()), receiver.getExpiryTime(), list, receiver.getTarget(), receiver.getProgress());
    }
}
