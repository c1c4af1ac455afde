package dark;

import java.util.List;

/**
 * Retrofit-style declarations of the badge endpoints; the paths are relative.
 */
public interface BadgeApi {

  @cJW(ǃ = "v1/drivers/badges/{badgeId}") crc<cJv<ProfileBadgeDetailsResponse>> getBadgeDetails(
      @cKi(ι = "badgeId") String id);

  /**
   * The list is sent as the "state" query and category as "type".
   */
  @cJW(ǃ = "v1/drivers/badge-summaries") crc<cJv<ProfileBadgesSummaryResponse>> getBadgesSummary(
      @cKh(ı = "state") List<String> type, @cKh(ı = "type") String category, @cKh(ı = "limit") Integer limit);
}
