// Stand-in for the Navigation SDK's Fleet Engine vehicle reporter (internal.compass.d), whose library the registry
// doesn't serve: the Fleet Engine server can't be had, so no vehicle state or location is sent; the reporting
// interval is kept.
package com.google.android.libraries.navigation.internal.compass;

import android.content.Context;
import android.location.Location;

import com.google.android.libraries.navigation.FleetEngine;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import com.google.android.libraries.navigation.internal.sb.i;
import com.google.android.libraries.navigation.internal.sb.m;
import com.google.android.libraries.navigation.internal.zz.f;
import com.google.android.libraries.navigation.internal.zz.p;

import java.util.concurrent.TimeUnit;

public final class d implements m, i, RoadSnappedLocationProvider.LocationListener {
    /** The reporting interval, in milliseconds. */
    public long a_4 = TimeUnit.SECONDS.toMillis(5);

    public d(String providerId, String vehicleId, Navigator navigator, RoadSnappedLocationProvider locationProvider,
            com.google.android.libraries.navigation.internal.va.a client, FleetEngine.StatusListener statusListener,
            FleetEngine.AuthTokenFactory authTokenFactory, FleetEngine.ErrorListener errorListener, Context context) {
    }

    public void a(long interval, TimeUnit unit) {
        a_4 = unit.toMillis(interval);
    }

    /** The vehicle's state for the server. */
    public void a(p vehicleState) {
    }

    /** A location from another sensor for the server. */
    public void a(Location location, f sensor) {
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    /** Starts reporting. */
    public void h() {
    }

    /** Stops reporting. */
    public void i() {
    }

    /** Lets go of the server connection. */
    public void g() {
    }
}
