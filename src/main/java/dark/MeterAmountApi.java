package dark;

public interface MeterAmountApi {
    /**
     * The {orderNumber} segment is filled from the parameter annotated with that name. The driver
     * id is sent as Driver-Id.
     */
    @cKc(ɩ = "v2/driver/bookings/{orderNumber}/meter_amount")
    crc<cJv<BookingFareResponse>> getMeterAmount(
            @cKi(ι = "orderNumber") String
                    orderNumber, @cJV(Ι = "Driver-Id") String driverId, @cJT BookingPaymentRequest bookingPaymentRequest);
}
