package dark;

public interface GoIdApi {

  /**
   * The token endpoint takes a form-encoded body, hence the fixed Content-Type header.
   */
  @Headers(
    value = {"Content-Type: application/x-www-form-urlencoded"}
  )
  @POST(
    value = "goid/token"
  )
  Single<HttpResponse<ValidateOtpResponse>> refreshToken(
          @Body ValidateOtpRequest oauthTokenRequest);

  @POST(
    value = "goid/login/request"
  )
  Single<HttpResponse<LoginOtpResponse>> requestLoginOtp(
          @Body LoginOtpRequest2 loginRequest);

  /**
   * Client credentials travel only in headers, and the response body is not read.
   */
  @cJS(
    ι = "goid/token"
  )
  Single<HttpResponse<Void>> requestToken(
          @Header(value = "X-ClientName") String clientName,
          @Header(value = "X-ClientSecret") String clientSecret);
}
