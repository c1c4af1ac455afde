/*
 * Implements PinFeature by delegating three ways: isPinSet goes to a PinUseCase set after
 * construction, error codes come from PinError, and the launch intent comes from PinActivity.
 */
package dark;

import android.content.Context;
import android.content.Intent;

import com.talrirel.pin.error.PinError;

import java.util.List;
import io.reactivex.Single;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class PinFeatureImpl implements PinFeature {

   private PinUseCase useCase;


   public PinFeatureImpl() {
      ComponentHolder.Companion.startPayment(this);
   }

   @Override
   public List<Integer> getErrorCodes() {
      return PinError.Companion.getErrorCodes();
   }

   @Override
   public Single<Boolean> isPinSet() {
      PinUseCase currentUseCase = this.useCase;
      // Calling this before injectUseCase has run throws UninitializedPropertyAccessException
      // naming useCase.
      if(currentUseCase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("useCase");
      }

      return currentUseCase.isPinSet();
   }

   @Inject
   public final void injectUseCase(PinUseCase useCase) {
      this.useCase = useCase;
   }

   @Override
   public Intent createIntent(Context context, int resultCode, String extra) {
      return PinActivity.Companion.createIntent(context, resultCode, extra);
   }
}
