/*
 * Reactive operations for the badge profile and the achieved badge list, each delivering one
 * result or an error.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface BadgeService {

  Single<ProfileBadgeGroups> getProfile();

  Single<List<AchievedProfileBadge>> getBadges();

  Single<List<AchievedProfileBadge>> updateBadges(List<AchievedProfileBadge> badges);
}
