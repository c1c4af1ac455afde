/*
 * Keeps the referral code in two preference stores, the "referral_code" key of `preferences` and
 * `legacyPreferences`, and fetches it from the API while recording a persisted "fetched" flag.
 * `fetchReferralCode` runs the API call through the retry policy's operator and
 * `ReferralFetchMapper` on the io scheduler, setting the flag on success or on a 404. Reads prefer
 * the newer store and fall back to the legacy one, copying a legacy value into both stores when it
 * is used. `saveReferralCode` writes both stores, and `clearReferralCode` resets both stores and
 * the flag.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ReferralRepositoryImpl implements ReferralCodeRepository {
   private final ReferralCodeApi api;
   private final AppGlobalPreferences preferences;
   private final ReferralCodeStore legacyPreferences;
   private final RetryPolicy<Response<ReferralResponse>> responseCache;

   public ReferralRepositoryImpl(ReferralCodeApi api, AppGlobalPreferences preferences, ReferralCodeStore legacyPreferences, RetryPolicy<Response<ReferralResponse>> responseCache) {
      this.api = api;
      this.preferences = preferences;
      this.legacyPreferences = legacyPreferences;
      this.responseCache = responseCache;
   }

   @Override
   public boolean isReferralFetched() {
      return this.preferences.getBoolean("referral_fetch_state", false);
   }

   public void setFetched(boolean fetched) {
      this.preferences.putBoolean("referral_fetch_state", fetched);
   }

   @Override
   public Single<Response<ReferralResponse>> fetchReferralCode() {
      // Order matters. The flatMap turns non-2xx responses into errors before doOnSuccess and
      // doOnError see them, so only real successes and 404 errors mark the code as fetched.
      Single single = this.api.fetchReferralCode().compose(this.responseCache.toOperator()).flatMap((Function)ReferralFetchMapper.INSTANCE).doOnSuccess((Consumer)(new Consumer() {
         @Override
         public void accept(Object o) {
            this.onFetched((Response)o);
         }

         public final void onFetched(Response<ReferralResponse> response) {
            ReferralRepositoryImpl.this.setFetched(true);
         }
      })).doOnError((Consumer)(new Consumer() {
         @Override
         public void accept(Object o) {
            this.onFetchFailed((Throwable)o);
         }

         public final void onFetchFailed(Throwable e) {
            // A 404 response also marks the code as fetched.
            if (e instanceof HttpException && ((HttpException)e).code() == 404) {
               ReferralRepositoryImpl.this.setFetched(true);
            }

         }
      })).subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(single, "endPoints.get()\n        \u2026scribeOn(Schedulers.io())");
      return single;
   }

   @Override
   public boolean hasReferralCode() {
      // Returns true when either store holds a non-empty code. The legacy store is read only when
      // the newer store is empty.
      int length = ((CharSequence)AppGlobalPreferences.DefaultImpls.getString(this.preferences, "referral_code", (String)null, 2, (Object)null)).length();
      boolean hasCode = true;
      if (length == 0) {
         String legacyCode = this.legacyPreferences.getReferralCode();
         Intrinsics.checkNotNullExpressionValue(legacyCode, "legacyPref.referralCode");
         if (((CharSequence)legacyCode).length() == 0) {
            hasCode = false;
         }
      }

      return hasCode;
   }

   @Override
   public String getReferralCode() {
      String referralCode = AppGlobalPreferences.DefaultImpls.getString(this.preferences, "referral_code", (String)null, 2, (Object)null);
      // The legacy value is read on every call, even when the newer store already has a code.
      String legacyReferral = this.legacyPreferences.getReferralCode();
      // When the newer store is empty, the legacy value is written to both stores and returned.
      // Example: newer "" and legacy "AB12" leave both stores holding "AB12", and "AB12" is
      // returned.
      if (referralCode.length() == 0) {
         Intrinsics.checkNotNullExpressionValue(legacyReferral, "legacyReferral");
         this.saveReferralCode(legacyReferral);
         referralCode = legacyReferral;
      }

      return referralCode;
   }

   @Override
   public void saveReferralCode(String referralCode) {
      // The legacy store is written first, then the newer store, so the two stay equal after each
      // save.
      this.legacyPreferences.setReferralCode(referralCode);
      this.preferences.putString("referral_code", referralCode);
   }

   @Override
   public void clearReferralCode() {
      // Clears the code in both stores and resets the fetched flag.
      this.saveReferralCode("");
      this.setFetched(false);
   }
}
