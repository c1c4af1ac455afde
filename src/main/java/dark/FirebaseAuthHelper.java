/*
 * Makes sure a Firebase user exists before work continues. ensureSignedIn reports success at once
 * when a user is already signed in; otherwise it signs in anonymously and reports the outcome
 * through the callback. getUserId reads the current user's uid afterwards.
 */
package dark;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

public class FirebaseAuthHelper {

    interface AuthCallback {
        void onSuccess();

        void onFailure2();
    }

    private FirebaseAuth firebaseAuth;

    public FirebaseAuthHelper(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    public void ensureSignedIn(final AuthCallback callback) {
        // With no current user an anonymous sign-in starts, and the callback runs asynchronously
        // when that task finishes.
        if (firebaseAuth.getCurrentUser() == null) {
            firebaseAuth.signInAnonymously()
                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            if(task.isSuccessful()) {
                                callback.onSuccess();
                            } else if (task.isCanceled()) {
                                callback.onFailure2();
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception exception) {
                            callback.onFailure2();
                        }
                    });
        } else {
            callback.onSuccess();
        }
    }

    public String getUserId() {
        // Falls back to an empty string when nobody is signed in, so callers never get null.
        return firebaseAuth.getCurrentUser() == null ? "" : firebaseAuth.getCurrentUser().getUid();
    }
}
