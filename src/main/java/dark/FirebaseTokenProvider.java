/*
 * Fetches a Firebase ID token for the signed-in user and reports the outcome through a callback
 * with separate error and success paths.
 */
package dark;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

public class FirebaseTokenProvider {

    private final FirebaseAuth firebaseAuth;

    public FirebaseTokenProvider(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    /**
     * Every path ends in exactly one callback. With no signed-in user, onError runs at once.
     * Otherwise the token is force-refreshed asynchronously, then onError runs on failure or a
     * null result, and onSuccess receives the token otherwise.
     */
    public void fetchIdToken(final TokenCallback callback) {
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        if (firebaseUser == null) {
            callback.onError();
            return;
        }

        firebaseUser.getIdToken(true).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
            @Override
            public void onComplete(Task<GetTokenResult> task) {
                if (!task.isSuccessful()) {
                    callback.onError();
                    return;
                }
                if (task.getResult() != null) {
                    callback.onSuccess(task.getResult().getToken());
                } else {
                    callback.onError();
                }
            }
        });
    }

    public interface TokenCallback {

        void onError();

        void onSuccess(String token);
    }
}
