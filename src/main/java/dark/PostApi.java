package dark;

public interface PostApi {
    /**
     * The driver id travels as the Driver-Id header; the body carries the booking request.
     */
    @cKc
    cKs<BookingResponse2> postRequest(@Url String url, @Header("Driver-Id") Integer driver, @Body BookingRequest body);
}
