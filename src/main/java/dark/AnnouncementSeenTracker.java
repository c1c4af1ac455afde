/*
 * Records the current moment as the repository's last-seen time.
 */
package dark;

import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class AnnouncementSeenTracker {
  private final AnnouncementRepository repository;

  public AnnouncementSeenTracker(AnnouncementRepository repository) {
    this.repository = repository;
  }

  public final void markAnnouncementSeen() {
    // toEpochMilli counts from the epoch whatever the zone, so choosing UTC does not change the
    // stored number.
    long currentTimeMillis = ZonedDateTime
        .now(ZoneId.of("UTC")).toInstant().toEpochMilli();
    repository.setLastSeenTime(currentTimeMillis);
  }
}
