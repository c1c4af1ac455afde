package dark;

public interface ShipmentApi {
    /**
     * Every call takes its full URL; the method names fix no path.
     */
    @cKa
    cKs<OtpResponse> updateStatus(@Url String url, @Body PhoneNumber body);

    @cKa
    cKs<OtpResponse> updateDetails(@Url String url, @Body OtpTokenRequest body);

    @cKa
    cKs<OtpResponse2> updateRoute(@Url String url, @Body TokenRequest body);

    @cKa
    cKs<AuthResponse> updateShipment(@Url String url, @Body OtpRequest body);
}
