/*
 * Passes the exception from a failed download-URL lookup to the waiting Single emitter, unless
 * that subscriber has already disposed.
 */
package dark;

import com.google.android.gms.tasks.OnFailureListener;
import io.reactivex.SingleEmitter;

final class UploadFailureListener implements OnFailureListener {
   final SingleEmitter $emitter;

   @Override
   public final void onFailure(Exception it) {
      if (!this.$emitter.isDisposed()) {
         this.$emitter.onError((Throwable)it);
      }
   }

   UploadFailureListener(SingleEmitter emitter) {
      this.$emitter = emitter;
   }
}
