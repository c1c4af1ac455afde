/*
 * Supplies a Completable that makes sure a Firebase user exists. When a current user is present,
 * subscribing completes at once. Otherwise it starts an anonymous sign-in and completes or fails
 * with that task's outcome. Nothing runs until subscription, and each subscription checks the
 * current user again, so a subscriber that arrives after a successful sign-in completes without a
 * new request.
 */
package dark;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.AuthResult;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class AnonymousSignIn implements ResultSupplier {
    private final FirebaseAuth firebaseAuth;

    public boolean isSignedIn() {
        return this.firebaseAuth.getCurrentUser() != null;
    }

    public AnonymousSignIn(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    /**
     * Static accessor for the private auth field, read by the anonymous subscriber inside get.
     */
    public static final FirebaseAuth getFirebaseAuth(AnonymousSignIn anonymousSignIn) {
        return anonymousSignIn.firebaseAuth;
    }

    @Override
    public Completable get() {
        Completable create = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(final CompletableEmitter completableEmitter) {
                // Checking here rather than in get means the user state is read at subscribe time,
                // not when the Completable is built.
                if (AnonymousSignIn.this.isSignedIn()) {
                    completableEmitter.onComplete();
                } else {
                    // In this branch, the listener below is the only place that ends the emitter.
                    Task<AuthResult> signInTask = AnonymousSignIn.getFirebaseAuth(AnonymousSignIn.this).signInAnonymously();
                    Intrinsics.checkNotNullExpressionValue(signInTask.addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public final void onComplete(Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                completableEmitter.onComplete();
                                return;
                            }
                            // A failed Task can report a null exception, so a RuntimeException
                            // with no message is created instead and onError never receives null.
                            Exception exception = task.getException();
                            if (exception == null) {
                                exception = new RuntimeException("");
                            }
                            completableEmitter.onError(exception);
                        }
                    }), "firebaseAuth.signInAnony…  }\n                    }");
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(create, "Completable.create { emi…        }\n        }\n    }");
        return create;
    }
}
