// Stand-in for com.google.firebase.auth.GetTokenResult, whose library the registry doesn't serve.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
