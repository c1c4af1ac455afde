package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ProfileBadgeGroupsMapper {
    public static final ProfileBadgeGroups toProfileBadgeGroups(ProfileBadgeGroupsResponse response) {
        Iterable<AchievedProfileBadgeResponse> achievedResponses = response.getAchieved();
        // collectionSizeOrDefault presizes the list to the response list's size when it is a
        // Collection, else to 10; a null list reaches the for-each loop and throws
        // NullPointerException there.
        Collection achievedBadges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(achievedResponses, 10));
        for (AchievedProfileBadgeResponse achievedResponse : achievedResponses) {
            achievedBadges.add(AchievedProfileBadgeResponseMapper.toDomain(achievedResponse));
        }
        List achieved = (List) achievedBadges;
        Iterable<OngoingProfileBadgeResponse> ongoingResponses = response.getOngoing();
        Collection ongoingBadges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ongoingResponses, 10));
        for (OngoingProfileBadgeResponse ongoingResponse : ongoingResponses) {
            ongoingBadges.add(OngoingProfileBadgeMapper.toDomain(ongoingResponse));
        }
        return new ProfileBadgeGroups(achieved, (List) ongoingBadges);
    }
}
