package dark;

public interface BookingStopApi {
    /**
     * The path values fill the order and stop placeholders, and the driver id is sent as a header.
     */
    @cKa(ɩ = "transport/v1/driver/bookings/{order_number}/stop/{stop_id}/completion")
    crc<cJv<cxj>> completeStop(@Path("order_number") String str, @Path("stop_id") String str2, @Header("Driver-Id") String str3, @Body StopEndRequest stopEndRequest);
}
