package dark;

public interface PinApi {

   @GET(
      value = "wallet/profile/detailed"
   )
   Single<CheckPinSetResponse> getProfile();

   /**
    * Both PIN calls send the OTP in the "otp" header, not in the body.
    */
   @PUT(
      value = "wallet/reset-pin"
   )
   Completable resetPin(@Body PinRequest request, @Header(value = "otp") String otp);

   @POST(
      value = "wallet/pin"
   )
   Completable setPin(@Body PinRequest request, @Header(value = "otp") String otp);
}
