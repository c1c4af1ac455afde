/*
 * Gives true for a DriverBonusResponse whose bidSents differs from the constructor value: with 5,
 * bidSents 7 gives true and 5 gives false.
 */
package dark;

public class BookingIdFilter implements BookingFilterFunction<DriverBonusResponse> {

    private final int bookingId;

    public BookingIdFilter(int bookingId) {
        this.bookingId = bookingId;
    }

    @Override
    public Boolean call(DriverBonusResponse driverBonusResponse) {
        return driverBonusResponse.bidSents != bookingId;
    }
}
