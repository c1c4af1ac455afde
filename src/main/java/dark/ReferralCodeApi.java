package dark;

public interface ReferralCodeApi {
   /**
    * The response is wrapped in HttpResponse, so non-2xx statuses arrive as values.
    * ReferralFetchMapper later turns them into errors.
    */
   @GET(value = "/referrals/driver/referral_code")
   Single<HttpResponse<ReferralResponse>> fetchReferralCode();
}
