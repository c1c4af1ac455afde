/*
 * Forwards the exception from a failed Firebase Storage upload to the Single from
 * FoodPhotoCompressor.uploadUrl. Subscribers that have already disposed are skipped.
 */
package dark;

import com.google.android.gms.tasks.OnFailureListener;
import io.reactivex.SingleEmitter;
import kotlin.jvm.internal.Intrinsics;

final class UploadFailureHandler implements OnFailureListener {
   final SingleEmitter $singleEmitter;

   @Override
   public final void onFailure(Exception it) {
      SingleEmitter emitter = this.$singleEmitter;
      Intrinsics.checkExpressionValueIsNotNull(emitter, "singleEmitter");
      if (!emitter.isDisposed()) {
         this.$singleEmitter.onError((Throwable)it);
      }

   }

   UploadFailureHandler(SingleEmitter emitter) {
      this.$singleEmitter = emitter;
   }
}
