package dark;

/**
 * Results come back as crc rather than as plain values.
 */
public interface BadgesApi {

  @GET("/v1/drivers/badges")
  crc<ProfileBadgeResponse> getBadges();
}
