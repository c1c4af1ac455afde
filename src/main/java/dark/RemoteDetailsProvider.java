/*
 * Supplies payment sections and disclaimers by reading the booking stored under repositoryKey each
 * time either list is requested, so results follow the repository's current value. Both getters
 * return an empty list instead of null.
 */
package dark;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RemoteDetailsProvider implements DetailsProvider {
    private final String repositoryKey;
    private final LocalBookingRepository repository;
    private final BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper;

    public RemoteDetailsProvider(String repositoryKey, LocalBookingRepository repository, BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper) {
        this.repositoryKey = repositoryKey;
        this.repository = repository;
        this.badgeMapper = badgeMapper;
    }

    public List<PaymentDetail> getSections() {
        // The booking value must be present, since the cast and the getExtras call run on it
        // directly.
        List sections = ((Booking) this.repository.getBooking(this.repositoryKey).getValue()).getExtras();
        return sections == null ? CollectionsKt.emptyList() : sections;
    }

    public List<PaymentDisclaimer> getDisclaimers() {
        List disclaimers = ((Booking) this.repository.getBooking(this.repositoryKey).getValue()).getWaypoints();
        return disclaimers == null ? CollectionsKt.emptyList() : disclaimers;
    }
}
