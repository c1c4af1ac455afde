/*
 * Decides where the referral code comes from, and serves one only to drivers whose legacy vehicle
 * type is CAR. A stored code is returned at once. If none is stored and no fetch has been
 * recorded, the repository fetch runs, saves the code from the response body and maps the response
 * to the result. Otherwise, and for non-car drivers, the result is empty. `refresh` clears the
 * stored code and the fetched flag for car drivers, so the next `fetchReferralCode` goes to the
 * network again.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ReferralUsecaseImpl implements ReferralRepository {
   private final ReferralCodeRepository referralRepository;
   private final VehicleTypeHelper driverProfile;

   public ReferralUsecaseImpl(ReferralCodeRepository referralRepository, VehicleTypeHelper driverProfile) {
      this.referralRepository = referralRepository;
      this.driverProfile = driverProfile;
   }

   /**
    * Static accessor so the anonymous consumer can reach the repository.
    */
   public static final ReferralCodeRepository access$getReferralRepository$p(ReferralUsecaseImpl usecase) {
      return usecase.referralRepository;
   }

   @Override
   public Single<NullableValue<String>> fetchReferralCode() {
      Single result;
      if (this.isCarDriver()) {
         Single single;
         // Three cases: a stored code is returned without a request; an unrecorded fetch goes to
         // the network; a recorded fetch with no code gives empty without retrying, which is the
         // state after a 404.
         if (this.referralRepository.hasReferralCode()) {
            single = Single.just((Object)NullableValue.Companion.of(this.referralRepository.getReferralCode()));
            Intrinsics.checkNotNullExpressionValue(single, "Single.just(Optional.of(repo.get()))");
            result = single;
         } else if (!this.referralRepository.isReferralFetched()) {
            single = this.referralRepository.fetchReferralCode().doOnSuccess((Consumer)(new Consumer() {
               @Override
               public void accept(Object o) {
                  this.saveFetchedCode((Response)o);
               }

               public final void saveFetchedCode(Response<ReferralResponse> response) {
                  ReferralCodeRepository repository = ReferralUsecaseImpl.access$getReferralRepository$p(ReferralUsecaseImpl.this);
                  ReferralResponse body = response.body();
                  String referralCode;
                  // A missing body or missing code saves an empty value. `hasReferralCode` then
                  // stays false, and with the fetched flag set, later calls return empty without
                  // another request.
                  if (body == null || (referralCode = body.getReferralCode()) == null) {
                     referralCode = "";
                  }

                  repository.saveReferralCode(referralCode);
               }
            })).map((Function)ReferralCodeMapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(single, "repo.fetch()\n           \u2026.body()!!.referralCode) }");
            result = single;
         } else {
            single = Single.just((Object)NullableValue.Companion.empty());
            Intrinsics.checkNotNullExpressionValue(single, "Single.just(Optional.empty())");
            result = single;
         }
      } else {
         result = Single.just((Object)NullableValue.Companion.empty());
         Intrinsics.checkNotNullExpressionValue(result, "Single.just(Optional.empty())");
      }

      return result;
   }

   @Override
   public void refresh() {
      // Stored referral state of non-car drivers is left untouched.
      if (this.isCarDriver()) {
         this.referralRepository.clearReferralCode();
      }

   }

   private final boolean isCarDriver() {
      // A plain enum identity comparison; any other legacy vehicle type counts as not a car.
      return this.driverProfile.getLegacyVehicleType() == LegacyVehicleType.CAR;
   }
}
