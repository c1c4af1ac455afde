package com.obvaria.driver.common.error;

/** The server refused the request's content (HTTP 422); the message is the server's. */
public class UnprocessableEntityError extends Throwable {
    public UnprocessableEntityError(String message) {
        super(message);
    }
}
