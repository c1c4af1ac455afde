/*
 * Provides a new CountdownTimer on each request, with no scope.
 */
package com.obvaria.driver.ulysses.di;

import dark.CountdownTimer;

public final class CountdownModule {
    public final CountdownTimer createCountdownTimer() {
        return new CountdownTimer();
    }
}
