package dark;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public final class AnonymousSignIn implements ResultSupplier {
    private final FirebaseAuth firebaseAuth;

    public boolean isSignedIn() {
        return this.firebaseAuth.ı() != null;
    }

    public AnonymousSignIn(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    public static final FirebaseAuth getFirebaseAuth(AnonymousSignIn anonymousSignIn) {
        return anonymousSignIn.firebaseAuth;
    }

    @Override
    public Completable2 get() {
        Completable2 create = Completable2.ɩ(new cqB() {
            @Override
            public final void Ι(final cqA completableEmitter) {
                if (AnonymousSignIn.this.isSignedIn()) {
                    completableEmitter.ɩ();
                } else {
                    Task<byW> signInTask = AnonymousSignIn.getFirebaseAuth(AnonymousSignIn.this).ι();
                    czF.ı(signInTask.addOnCompleteListener(new OnCompleteListener<byW>() {
                        @Override
                        public final void onComplete(Task<byW> task) {
                            if (task.isSuccessful()) {
                                completableEmitter.ɩ();
                                return;
                            }
                            Exception exception = task.getException();
                            if (exception == null) {
                                exception = new RuntimeException("");
                            }
                            completableEmitter.ǃ(exception);
                        }
                    }), "firebaseAuth.signInAnony…  }\n                    }");
                }
            }
        });
        czF.ı(create, "Completable.create { emi…        }\n        }\n    }");
        return create;
    }
}
