/*
 * Calls PinApi on the io scheduler and adapts the results. Reset and set wrap the bare PIN in a
 * PinRequest and pass failures through their error mappers, which turn HTTP failures into
 * PinError. isPinSet sends profile errors through ProfileErrorMapper and reduces a successful
 * response to its pin-setup flag.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class PinRepositoryImpl implements PinRepository {

   private final PinApi endpoint;


   public PinRepositoryImpl(PinApi endpoint) {
      this.endpoint = endpoint;
   }

   @Override
   public Completable resetPin(String pin, String otp) {
      Completable completable = this.endpoint.resetPin(new PinRequest(pin), otp).subscribeOn(Schedulers.io()).onErrorResumeNext(ResetPinErrorMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(completable, "endpoint.resetPin(PinReq\u2026ror(it)\n                }");
      return completable;
   }

   @Override
   public Completable setPin(String pin, String otp) {
      Completable completable = this.endpoint.setPin(new PinRequest(pin), otp).subscribeOn(Schedulers.io()).onErrorResumeNext(SetPinErrorMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(completable, "endpoint.setPin(PinReque\u2026ror(it)\n                }");
      return completable;
   }

   @Override
   public Single<Boolean> isPinSet() {
      // The map step comes after the error handler, so a failed profile call reaches the caller as
      // an error and never as false.
      Single single = this.endpoint.getProfile().subscribeOn(Schedulers.io()).onErrorResumeNext(ProfileErrorMapper.INSTANCE).map(PinSetupMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(single, "endpoint.isPinSet()\n    \u2026.map { it.data.pinSetup }");
      return single;
   }
}
