package dark;

public interface PaymentApi {
    /**
     * amount travels as a String here, unlike the int meter amount in FareRequest.
     */
    cqv postPayment(String bookingId, String driverId, String amount);
}
