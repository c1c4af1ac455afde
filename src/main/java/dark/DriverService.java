package dark;

public interface DriverService {
    @POST("/v1/drivers/update_gcm_key")
    Single<UpdateFcmTokenResponse> updateGcmKey(@Body UpdateFcmTokenRequest updateFcmTokenRequest);
}
