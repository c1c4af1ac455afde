package dark;

/**
 * Each call takes its URL from the caller, and the score comes back as a bare Float.
 */
public interface DriverApi2 {
    @cJW
    cKs<DriverBonusResponse> getBookingResponse(@cKl String str, @cJV(Ι = "driverId") String driverId);

    @cJW
    cKs<DriverStats> getPaymentResponse(@cKl String str);

    @cJW
    cKs<Float> getScore(@cKl String str);
}
