/*
 * Checks three rules on offer models built from plain values: when an offer expires, how a failed
 * accept's exception maps to a connection state, and which booking state an allocation strategy
 * gives.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import org.junit.Test;

/** The rules that accepting and showing a booking offer rest on. */
public class BookingOfferRulesTest {

    /**
     * Builds a chained offer; receivedAt is in epoch milliseconds and durationSeconds is the
     * offer's lifetime in seconds.
     */
    private static BookingDetailsModel offer(long receivedAt, long durationSeconds) {
        return new BookingDetailsModel(durationSeconds, new ParticipantEntity("p-1"), 0, 2.5, "order-1", 1, 0, 1,
                15000, 12000, 1, false, "Origin", "Origin street", "Destination", "Destination street", null, null,
                BookingDetailsModel.AllocationStrategy.CHAINED, null, null, null, receivedAt, BidType.OptionalDefaultBidType,
                0, null, null, null);
    }

    @Test
    public void anOfferExpiresOnceItsDurationHasPassed() {
        long now = System.currentTimeMillis();
        assertFalse(offer(now, 30).isExpired());
        // Received 31,000 ms ago with a 30 second duration, the offer is one second past its end,
        // so it has expired.
        assertTrue(offer(now - 31_000, 30).isExpired());
    }

    @Test
    public void aFailedAcceptCountsAsReachingTheServerOnlyWhenTheConnectionWasMade() {
        // A socket timeout maps to established, a refused connection to not established, and any
        // other exception to unknown.
        assertEquals(ConnectionState.ESTABLISHED,
                new AcceptBookingResult.AcceptBookingFailure(new SocketTimeoutException()).getErrorType());
        assertEquals(ConnectionState.NOT_ESTABLISHED,
                new AcceptBookingResult.AcceptBookingFailure(new ConnectException()).getErrorType());
        assertEquals(ConnectionState.UNKNOWN,
                new AcceptBookingResult.AcceptBookingFailure(new IllegalStateException()).getErrorType());
    }

    @Test
    public void theAllocationStrategyGivesTheBookingState() {
        assertEquals(BookingState.ACTIVE, BookingState.fromStrategy(BookingDetailsModel.AllocationStrategy.INDIVIDUAL));
        // offer() uses the chained strategy, so this checks that CHAINED gives CHAINED.
        assertEquals(BookingState.CHAINED, BookingState.fromStrategy(offer(0, 30).getAllocationStrategy()));
        assertEquals(BookingState.POOLED, BookingState.fromStrategy(BookingDetailsModel.AllocationStrategy.POOLED));
    }
}
