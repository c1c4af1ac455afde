/*
 * Supplies payment sections and disclaimers from the booking details held by the shared
 * ParticipantHolder singleton. Both getters read the holder again on each call. They return an
 * empty list, never null, when there is no participant, when the participant is null, or when its
 * list is null.
 */
package dark;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ConfigDetailsProvider implements DetailsProvider {
    private final BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper;

    public ConfigDetailsProvider(BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper) {
        this.badgeMapper = badgeMapper;
    }

    public List<PaymentDetail> getSections() {
        List paymentDetails;
        // hasParticipant is checked first, yet getParticipant can still return null, so both cases
        // end in the empty list.
        if (ParticipantHolder.INSTANCE.hasParticipant()) {
            BookingDetailsModel bookingDetails = ParticipantHolder.INSTANCE.getParticipant();
            if (bookingDetails != null) {
                paymentDetails = bookingDetails.getPaymentDetails();
            } else {
                paymentDetails = null;
            }

            if (paymentDetails == null) {
                paymentDetails = CollectionsKt.emptyList();
            }
        } else {
            paymentDetails = CollectionsKt.emptyList();
        }

        return paymentDetails;
    }

    /**
     * Mirrors getSections but reads the payment disclaimers instead.
     */
    public List<PaymentDisclaimer> getDisclaimers() {
        List paymentDisclaimers;
        if (ParticipantHolder.INSTANCE.hasParticipant()) {
            BookingDetailsModel bookingDetails = ParticipantHolder.INSTANCE.getParticipant();
            if (bookingDetails != null) {
                paymentDisclaimers = bookingDetails.getPaymentDisclaimers();
            } else {
                paymentDisclaimers = null;
            }

            if (paymentDisclaimers == null) {
                paymentDisclaimers = CollectionsKt.emptyList();
            }
        } else {
            paymentDisclaimers = CollectionsKt.emptyList();
        }

        return paymentDisclaimers;
    }
}
