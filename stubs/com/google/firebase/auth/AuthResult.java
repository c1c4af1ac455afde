// Stand-in for com.google.firebase.auth.AuthResult, whose library the registry doesn't serve.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
