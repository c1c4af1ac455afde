/*
 * Tests whether a location lies inside a square centred on the camera target, for
 * Locator.shouldUpdate, which pairs it with SpeedCheck. Half the square's side equals half the
 * length of the visible region's bottom edge.
 */
package com.obvaria.driver.views.map;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import dark.CameraUtilsKt;
import dark.MiscUtilsKt;
import dark.SphericalGeometry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InViewportCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final GoogleMap $googleMap;
    final Location $location;

    @Override // dark.Function0
    public Boolean invoke() {
        return Boolean.valueOf(isInViewport());
    }

    InViewportCheck(GoogleMap googleMap, Location location) {
        super(0);
        this.$googleMap = googleMap;
        this.$location = location;
    }

    // Checks the location against a square around the camera target sized from the visible width.
    public final boolean isInViewport() {
        Projection projection = this.$googleMap.getProjection();
        Intrinsics.checkExpressionValueIsNotNull(projection, "googleMap.projection");
        LatLng nearLeft = projection.getVisibleRegion().nearLeft;
        Projection projection2 = this.$googleMap.getProjection();
        Intrinsics.checkExpressionValueIsNotNull(projection2, "googleMap.projection");
        double computeDistance = SphericalGeometry.computeDistance(nearLeft, projection2.getVisibleRegion().nearRight);
        double d = (double) 2;
        Double.isNaN(d);
        // Example: a 1000 m bottom edge gives d2 = 500; corners 500·√2 ≈ 707 m away toward
        // bearings 45 and 225 reach about 500 m each way from the target. Only width is measured,
        // so on a tall screen visible points above or below the square still count as outside.
        double d2 = computeDistance / d;
        return new LatLngBounds.Builder().include(SphericalGeometry.computeOffset(CameraUtilsKt.getCameraTarget(this.$googleMap), Math.sqrt(2.0d) * d2, 45.0d)).include(SphericalGeometry.computeOffset(CameraUtilsKt.getCameraTarget(this.$googleMap), d2 * Math.sqrt(2.0d), 225.0d)).build().contains(MiscUtilsKt.toLatLng(this.$location));
    }
}
