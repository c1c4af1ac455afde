package com.obvaria.driver.ulysses.pickup.shopping.gomart.repo;

import com.obvaria.driver.common.error.UnprocessableEntityError;

import dark.GoMartShoppingBookingExtras;

/**
 * A GoMart step the server refused while OTP attempts remain; it carries the booking's GoMart
 * extras, so the screen can show the attempts left.
 */
public final class GoMartUnprocessableEntityError extends UnprocessableEntityError {
    private final GoMartShoppingBookingExtras extras;

    public GoMartUnprocessableEntityError(GoMartShoppingBookingExtras extras, String message) {
        super(message);
        this.extras = extras;
    }

    public final GoMartShoppingBookingExtras getExtras() {
        return extras;
    }
}
