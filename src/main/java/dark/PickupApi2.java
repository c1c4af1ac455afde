package dark;

public interface PickupApi2 {
    /**
     * orderNumber fills the path segment. This call sends the header as "driverId", while
     * submitOtp uses "Driver-Id".
     */
    @POST("gojek/v2/driver/bookings/{orderNumber}/pickups")
    Single<HttpResponse<Unit>> updatePickup(@Path("orderNumber") String orderNumber,
                                       @Header("driverId") String driverId,
                                       @Body UpdateShoppingBookingRequest request);

    @POST("gojek/v2/driver/bookings/{orderNumber}/otp-validate")
    Single<HttpResponse<Unit>> submitOtp(@Path("orderNumber") String orderNumber,
                                         @Header("Driver-Id") String driverId,
                                         @Body GoMartOtpRequest request);
}
