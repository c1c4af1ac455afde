package dark;

public interface ProfileQRService {
  /**
   * Takes no parameters, and the response arrives wrapped in HttpResponse.
   */
  @ApiPath(path = "/driver_qr_service/v1/qr")
  Single<HttpResponse<ProfileQRResponse>> getProfileQR();
}
