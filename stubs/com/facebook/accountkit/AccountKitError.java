// Stand-in for com.facebook.accountkit.AccountKitError, whose library the registry doesn't serve.
package com.facebook.accountkit;

public class AccountKitError {
    private final String message;

    public AccountKitError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
