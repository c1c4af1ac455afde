/*
 * Reports whether the location's speed, in meters per second from Location.getSpeed, exceeds 0.3;
 * a speed of exactly 0.3, or a location with no speed (reported as 0), counts as not moving.
 */
package com.obvaria.driver.views.map;

import android.location.Location;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class SpeedCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final Location $location;

    @Override // dark.Function0
    public Boolean invoke() {
        return Boolean.valueOf(isFast());
    }

    SpeedCheck(Location location) {
        super(0);
        this.$location = location;
    }

    public final boolean isFast() {
        return this.$location.getSpeed() > 0.3f;
    }
}
