/*
 * Implements LoginUseCase on top of LeadRepository and subscribes each call on the io scheduler.
 * requestOtp sends the phone together with the driver type's getTipe value. verifyOtp saves the
 * token it receives, with the phone, into LeadSession inside flatMapCompletable. The session is
 * therefore written before the Completable finishes, and nothing is saved when verification fails.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class LoginUseCaseImpl implements LoginUseCase {
   private final LeadRepository repository;
   private final LeadSession session;

   @Override
   public Single<Boolean> requestOtp(String phone, DriverType driverType) {
      Single<Boolean> single = this.repository.login(new LoginRequest(phone, driverType.getTipe())).subscribeOn(Schedulers.io());
      return single;
   }

   @Override
   public Completable verifyOtp(String otp, final String phone) {
      Completable completable = this.repository.verifyOtp(new LoginOtpRequest(otp, phone)).flatMapCompletable((Function)(new Function() {
         @Override
         public Object apply(Object value) {
            return this.saveSession((String)value);
         }

         // The session is written before completing, so subscribers that act on completion find
         // the token already stored.
         public final Completable saveSession(String token) {
            session.saveSession(token, phone);
            Completable completable = Completable.complete();
            return completable;
         }
      })).subscribeOn(Schedulers.io());
      return completable;
   }

   @Override
   public Completable logout() {
      Completable completable = this.repository.logout().subscribeOn(Schedulers.io());
      return completable;
   }

   public LoginUseCaseImpl(LeadRepository repository, LeadSession session) {
      this.repository = repository;
      this.session = session;
   }
}
