// Stand-in for com.google.firebase.auth.FirebaseAuth, whose library the registry doesn't serve: a sign-in
// service is not rebuilt here, so it answers signed-out and anonymous sign-in fails, unless a test sets a user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** For tests only: the user that the app then sees as signed in (null signs out). */
    public void setCurrentUser(FirebaseUser user) {
        this.currentUser = user;
    }

    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user = currentUser;
        if (user == null) {
            return Tasks.forException(new IllegalStateException("No sign-in service in this build"));
        }
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }
}
