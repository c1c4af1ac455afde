/*
 * Predicate for location updates that passes a fix only when its speed is above 0.3 metres per
 * second. Location.getSpeed returns 0.0 when no speed is known, so such fixes are dropped, and so
 * is a speed of exactly 0.3.
 */
package com.obvaria.driver.ulysses.dropoff;

import android.location.Location;
import io.reactivex.functions.Predicate;


final class SpeedFilter<T> implements Predicate<Location> {
    public static final SpeedFilter INSTANCE = new SpeedFilter();

    SpeedFilter() {
    }

    @Override
    public final boolean test(Location location) {
        return location.getSpeed() > 0.3F;
    }
}
