package dark;

/**
 * The fetched flag is tracked separately from the stored code. A fetch can be recorded even when
 * no code was stored.
 */
public interface ReferralRepository {
   boolean isReferralFetched();

   Single<HttpResponse<ReferralResponse>> fetchReferralCode();

   String getReferralCode();

   void saveReferralCode(String referralCode);

   boolean hasReferralCode();

   void clearReferralCode();
}
