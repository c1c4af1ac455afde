/*
 * Passes each call straight to the PinRepository given at construction and adds no scheduling or
 * error handling of its own. Threading and PinError mapping therefore come entirely from the
 * repository.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class PinUseCaseImpl implements PinUseCase {

   private final PinRepository repository;


   public PinUseCaseImpl(PinRepository repository) {
      this.repository = repository;
   }

   @Override
   public Completable resetPin(String pin, String otp) {
      return this.repository.resetPin(pin, otp);
   }

   @Override
   public Completable setPin(String pin, String otp) {
      return this.repository.setPin(pin, otp);
   }

   @Override
   public Single<Boolean> isPinSet() {
      return this.repository.isPinSet();
   }
}
