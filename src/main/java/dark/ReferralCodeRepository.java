/*
 * Contract for storing and clearing a referral code, recording whether it was fetched, and
 * fetching it from the server.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;

public interface ReferralCodeRepository {
   boolean isReferralFetched();

   Single<Response<ReferralResponse>> fetchReferralCode();

   String getReferralCode();

   void saveReferralCode(String referralCode);

   boolean hasReferralCode();

   void clearReferralCode();
}
