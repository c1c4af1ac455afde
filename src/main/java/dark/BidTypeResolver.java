/*
 * Contract for choosing the bid type for a booking's details.
 */
package dark;

public interface BidTypeResolver {
    BidType resolveBidType(BookingDetailsModel booking);
}
