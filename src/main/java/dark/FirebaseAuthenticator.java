/*
 * Ensures there is a Firebase user, signing in anonymously only when FirebaseAuth has no current
 * user, and exposes the result as an RxJava Completable. The check runs on every subscription, so
 * each subscriber sees the state at that moment. When a sign-in is needed, the emitter goes to
 * SignInCompleteListener and SignInFailureListener, which then finish the Completable.
 */
package dark;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAuthenticator {
   private final FirebaseAuth firebaseAuth;

   public final Completable signInAnonymously() {
      Completable completable = Completable.create((CompletableOnSubscribe)(new CompletableOnSubscribe() {
         @Override
         public final void subscribe(final CompletableEmitter completableEmitter) {
            // An existing user completes the Completable at once with no sign-in request; a
            // disposed emitter is not signalled.
            if (FirebaseAuthenticator.this.firebaseAuth.getCurrentUser() != null) {
               if (!completableEmitter.isDisposed()) {
                  completableEmitter.onComplete();
               }
            } else {
               // The null check only guards the returned Task; both listeners receive the same
               // emitter, so its outcome is decided by them.
               Intrinsics.checkExpressionValueIsNotNull(FirebaseAuthenticator.this.firebaseAuth.signInAnonymously()
                     .addOnCompleteListener((OnCompleteListener)(new SignInCompleteListener(completableEmitter)))
                     .addOnFailureListener((OnFailureListener)(new SignInFailureListener(completableEmitter))),
                     "firebaseAuth.signInAnony\u2026                        }");
            }
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.create { com…}\n            }\n        }");
      return completable;
   }

   public final FirebaseUser getCurrentUser() {
      return this.firebaseAuth.getCurrentUser();
   }

   public FirebaseAuthenticator(FirebaseAuth firebaseAuth) {
      this.firebaseAuth = firebaseAuth;
   }
}
