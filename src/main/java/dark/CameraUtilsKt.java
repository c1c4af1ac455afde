/*
 * Static helpers over a GoogleMap for reading the camera's current target, moving the camera to a
 * point with animation or at once, and turning scroll and zoom gestures on or off together. Each
 * method takes the map as its first argument and keeps no state of its own.
 */
package dark;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class CameraUtilsKt {
    /**
     * Returns the target of the current camera position, and throws a null-pointer exception
     * instead of returning null.
     */
    public static final LatLng getCameraTarget(GoogleMap getCameraTarget) {
        LatLng latLng = getCameraTarget.getCameraPosition().target;
        if (latLng == null) {
            Intrinsics.throwNpe();
        }
        return latLng;
    }

    /**
     * newLatLng keeps the current zoom level and animates only the camera centre.
     */
    public static final void animateToLocation(GoogleMap animateToLocation, LatLng location) {
        animateToLocation.animateCamera(CameraUpdateFactory.newLatLng(location));
    }

    public static final void animateToLocationWithZoom(GoogleMap animateToLocationWithZoom, LatLng location, float f) {
        animateToLocationWithZoom.animateCamera(CameraUpdateFactory.newLatLngZoom(location, f));
    }

    /**
     * Unlike animateToLocationWithZoom, moveCamera jumps straight to the new position with no
     * animation.
     */
    public static final void moveToLocationWithZoom(GoogleMap moveToLocationWithZoom, LatLng location, float f) {
        moveToLocationWithZoom.moveCamera(CameraUpdateFactory.newLatLngZoom(location, f));
    }

    /**
     * Only scroll and zoom gestures are changed, so rotate and tilt keep their settings. The
     * settings are fetched again before each change, and a null settings object throws.
     */
    public static final void enableMapGestures(GoogleMap enableMapGestures) {
        UiSettings uiSettings = enableMapGestures.getUiSettings();
        Intrinsics.checkExpressionValueIsNotNull(uiSettings, "uiSettings");
        uiSettings.setScrollGesturesEnabled(true);
        UiSettings uiSettings2 = enableMapGestures.getUiSettings();
        Intrinsics.checkExpressionValueIsNotNull(uiSettings2, "uiSettings");
        uiSettings2.setZoomGesturesEnabled(true);
    }

    public static final void disableMapGestures(GoogleMap disableMapGestures) {
        UiSettings uiSettings = disableMapGestures.getUiSettings();
        Intrinsics.checkExpressionValueIsNotNull(uiSettings, "uiSettings");
        uiSettings.setScrollGesturesEnabled(false);
        UiSettings uiSettings2 = disableMapGestures.getUiSettings();
        Intrinsics.checkExpressionValueIsNotNull(uiSettings2, "uiSettings");
        uiSettings2.setZoomGesturesEnabled(false);
    }
}
