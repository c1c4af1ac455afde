/*
 * Applies the same test as BookingIdFilter under the BooleanPredicate type: true only when
 * bidSents is not equal to the stored bookingId.
 */
package dark;

public class BookingIdPredicate implements BooleanPredicate<DriverBonusResponse> {

    private final int bookingId;

    public BookingIdPredicate(int bookingId) {
        this.bookingId = bookingId;
    }

    @Override
    public Boolean call(DriverBonusResponse driverBonusResponse) {
        return driverBonusResponse.bidSents != bookingId;
    }
}
