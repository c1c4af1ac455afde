package dark;

import java.util.List;

public interface DriverApi {

  crc<ProfileBadgeGroups> getProfile();

  crc<ProfileBadgeGroups> getProfileSummary();

  crc<ProfileBadgeGroups> updateProfile(ProfileBadgeGroups profile);

  crc<List<AchievedProfileBadge>> getBadges();

  crc<List<AchievedProfileBadge>> updateBadges(List<AchievedProfileBadge> badges);

  /**
   * This is the only call that returns cqv instead of a crc-wrapped value.
   */
  cqv getBadgeDetail(String id);
}
