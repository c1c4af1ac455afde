package dark;

import java.util.List;

/**
 * This repeats three of DriverApi's signatures without summary, profile update or badge detail.
 */
public interface BadgeService {

  crc<ProfileBadgeGroups> getProfile();

  crc<List<AchievedProfileBadge>> getBadges();

  crc<List<AchievedProfileBadge>> updateBadges(List<AchievedProfileBadge> badges);
}
