/*
 * Relays the outcome of a Firebase sign-in task to the Completable emitter from Authenticator2. A
 * successful task completes the emitter. An unsuccessful one signals
 * AuthenticationFailureException rather than the task's own exception.
 */
package dark;

import com.obvaria.driver.ulysses.util.AuthenticationFailureException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import io.reactivex.CompletableEmitter;
import kotlin.jvm.internal.Intrinsics;

final class SignInCompleteListener<TResult> implements OnCompleteListener<AuthResult> {
   final CompletableEmitter $completableEmitter;

   @Override
   public final void onComplete(Task<AuthResult> it) {
      CompletableEmitter emitter;
      if (!it.isSuccessful()) {
         emitter = this.$completableEmitter;
         Intrinsics.checkExpressionValueIsNotNull(emitter, "completableEmitter");
         // Both branches check for a disposed subscriber, so nothing is signalled after the
         // Completable has been disposed.
         if (!emitter.isDisposed()) {
            this.$completableEmitter.onError((Throwable)(new AuthenticationFailureException()));
         }
      } else {
         emitter = this.$completableEmitter;
         Intrinsics.checkExpressionValueIsNotNull(emitter, "completableEmitter");
         if (!emitter.isDisposed()) {
            this.$completableEmitter.onComplete();
         }
      }

   }

   SignInCompleteListener(CompletableEmitter emitter) {
      this.$completableEmitter = emitter;
   }
}
