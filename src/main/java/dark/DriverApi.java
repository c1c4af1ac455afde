/*
 * Reactive driver operations: reading, summarizing and updating the profile and reading or
 * replacing badges each emit one value, while the badge detail request only signals completion or
 * error.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface DriverApi {

  Single<ProfileBadgeGroups> getProfile();

  Single<ProfileBadgeGroups> getProfileSummary();

  Single<ProfileBadgeGroups> updateProfile(ProfileBadgeGroups profile);

  Single<List<AchievedProfileBadge>> getBadges();

  Single<List<AchievedProfileBadge>> updateBadges(List<AchievedProfileBadge> badges);

  Completable getBadgeDetail(String id);
}
