/*
 * Decides whether chat can be offered for a booking. The enabled flag on the chat component's
 * analytics comes first, and when it is off, chat is unavailable. Otherwise the booking's state
 * decides, and an UNKNOWN state falls back to a check on whether the current booking is in its
 * pickup stage.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;

public final class ChatEligibilityChecker {
    private final LocalBookingRepository bookingRepository;
    private final ChatComponent chatComponent;

    public ChatEligibilityChecker(LocalBookingRepository bookingRepository, ChatComponent chatComponent) {
        this.bookingRepository = bookingRepository;
        this.chatComponent = chatComponent;
    }

    public final boolean isChatAvailable(String bookingId) {
        if (!this.chatComponent.getAnalytics().isEnabled()) {
            return false;
        }
        // CHAINED, PENDING and POOLED block chat, and ACTIVE allows it. Any state not listed here
        // throws NoWhenBranchMatchedException.
        switch (this.bookingRepository.getBookingState(bookingId)) {
            case CHAINED:
            case PENDING:
            case POOLED:
                return false;
            case ACTIVE:
                return true;
            case UNKNOWN:
                return isPickupInProgress();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final boolean isPickupInProgress() {
        // When chat history is disabled the result is false, even with no current booking.
        if (!this.chatComponent.getStorage().isChatHistoryEnabled()) {
            return false;
        }
        String currentBookingId = this.chatComponent.getAnalytics().getCurrentBookingId();
        if (currentBookingId != null && this.bookingRepository.getBooking(currentBookingId).isPresent()) {
            Booking booking = (Booking) this.bookingRepository.getBooking(currentBookingId).get();
            // A known current booking allows chat only at its PICKUP stage, whether it is a
            // transport, shopping or courier booking. Any other booking type gives false.
            return booking instanceof TransportBooking ? ((TransportBooking) booking).build() == TransportBooking.BookingStage.PICKUP : booking instanceof ShoppingBooking ? ((ShoppingBooking) booking).build() == ShoppingBooking.ShoppingStep.PICKUP : (booking instanceof CourierBooking) && ((CourierBooking) booking).build() == CourierBooking.LegType.PICKUP;
        }
        // Without a known current booking, chat stays available.
        return true;
    }
}
