package com.obvaria.driver.ulysses.pickup.shopping.gomart.repo;

import com.obvaria.driver.common.error.UnprocessableEntityError;

/**
 * A GoMart step the server refused after the booking used up its OTP attempts.
 */
public final class GoMartUnprocessableReachedMaxTimesEntityError extends UnprocessableEntityError {
    public GoMartUnprocessableReachedMaxTimesEntityError(String message) {
        super(message);
    }
}
