package com.obvaria.driver.ulysses.util;

/** The sign-in service refused the credentials. */
public final class AuthenticationFailureException extends Exception {
    public AuthenticationFailureException() {
        super("Authentication failed");
    }
}
