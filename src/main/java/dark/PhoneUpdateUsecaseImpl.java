/*
 * Implements the use case by passing each call straight to the repository, except submitOtp. That
 * method feeds the repository's challenge initiation into MfaChallengeService to get the final
 * status, so it is the only method that uses both collaborators.
 */
package dark;

import java.util.Locale;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUpdateUsecaseImpl implements PhoneUpdateUsecase {
   /**
    * Used only by submitOtp.
    */
   private final MfaChallengeService store;
   private final PhoneUpdateRepository repository;

   public PhoneUpdateUsecaseImpl(MfaChallengeService store, PhoneUpdateRepository repository) {
      this.store = store;
      this.repository = repository;
   }

   @Override
   public void clearSession() {
      this.repository.clearSession();
   }

   @Override
   public Completable updatePhoneNumber(String phoneNumber) {
      return this.repository.updatePhoneNumber(phoneNumber);
   }

   @Override
   public Single<PhoneUpdateOtpEntity> fetchOtpDetails() {
      return this.repository.fetchOtpDetails();
   }

   @Override
   public Single<String> getNewPhoneNumber() {
      return this.repository.getNewPhoneNumber();
   }

   @Override
   public String getPhoneNumber() {
      return this.repository.getPhoneNumber();
   }

   @Override
   public Single<FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo>> getPhoneUpdateInfo(Locale locale) {
      return this.repository.getPhoneUpdateInfo(locale);
   }

   @Override
   public Single<PhoneUpdateOtpEntity> resendOtp() {
      return this.repository.resendOtp();
   }

   /**
    * flatMap subscribes to the service's Single only after the repository emits an initiation. A
    * repository error skips the service and reaches the caller as it is, and the service's status
    * or error becomes the result.
    */
   @Override
   public Single<PhoneUpdateStatus> submitOtp(String otp) {
      Single single = this.repository.submitOtp(otp).flatMap((Function)(new Function() {
         @Override
         public Object apply(Object initiation) {
            return this.submitInitiation((ChallengeInitiationEntity)initiation);
         }

         // Returns a raw Single, which the outer method passes on as Single<PhoneUpdateStatus>
         // through an unchecked assignment.
         public final Single submitInitiation(ChallengeInitiationEntity initiation) {
            return PhoneUpdateUsecaseImpl.this.store.submitInitiation(initiation);
         }
      }));
      Intrinsics.checkNotNullExpressionValue(single, "phoneUpdateRepo.submitOt\u2026it)\n                    }");
      return single;
   }
}
