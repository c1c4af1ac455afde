/*
 * Forwards the exception from a failed Firebase sign-in to the Completable emitter from
 * Authenticator2. It does nothing if the subscriber has already disposed.
 */
package dark;

import com.google.android.gms.tasks.OnFailureListener;
import io.reactivex.CompletableEmitter;
import kotlin.jvm.internal.Intrinsics;

final class SignInFailureListener implements OnFailureListener {
   final CompletableEmitter $completableEmitter;

   @Override
   public final void onFailure(Exception it) {
      CompletableEmitter emitter = this.$completableEmitter;
      Intrinsics.checkExpressionValueIsNotNull(emitter, "completableEmitter");
      if (!emitter.isDisposed()) {
         this.$completableEmitter.onError((Throwable)it);
      }

   }

   SignInFailureListener(CompletableEmitter emitter) {
      this.$completableEmitter = emitter;
   }
}
