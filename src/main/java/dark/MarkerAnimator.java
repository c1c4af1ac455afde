/*
 * Keeps one marker on a map held through a weak reference and moves it along a path of locations
 * with chained animations. updateLocation replaces the marker at a point with no animation.
 * animateRoute adds a marker if none exists, cuts the path so it starts at the last known point,
 * and plays it. For each point a turn (when the bearing is positive) and then a move run one after
 * another in a single AnimatorSet, which replaces any set still running. lastPosition is the
 * shared state: it is the start of the next bearing and the point searched for when the next path
 * is trimmed.
 */
package dark;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.location.Location;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.obvaria.driver.views.map.AsphaltMap;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MarkerAnimator {
    private final long durationMs;
    private final int iconResId;

    /**
     * Set when a marker is added, and by each position animator as it starts, so after a cancel it
     * holds the target of the step that was running; null until the first marker is added.
     */
    private LatLng lastPosition;

    private Marker marker;
    /**
     * Weak, so a released map view is not kept alive; updateLocation and animateRoute do nothing
     * once it is cleared or its GoogleMap is null.
     */
    private final WeakReference<AsphaltMap> mapRef;

    private AnimatorSet animatorSet = new AnimatorSet();

    public MarkerAnimator(WeakReference<AsphaltMap> weakReference, int i, long j) {
        this.mapRef = weakReference;
        this.iconResId = i;
        this.durationMs = j;
    }

    public final void updateLocation(Location location) {
        GoogleMap googleMap;
        AsphaltMap asphaltMap = this.mapRef.get();
        if (asphaltMap != null && (googleMap = asphaltMap.getMap()) != null) {
            Marker marker2 = this.marker;
            if (marker2 != null) {
                marker2.remove();
            }
            this.marker = addMarkerAt(googleMap, this.iconResId, MiscUtilsKt.toLatLng(location));
            this.lastPosition = MiscUtilsKt.toLatLng(location);
        }
    }

    public final void animateRoute(List<? extends Location> locations) {
        GoogleMap googleMap;
        AsphaltMap asphaltMap = this.mapRef.get();
        if (asphaltMap != null && (googleMap = asphaltMap.getMap()) != null) {
            if (this.marker == null) {
                // Only when no marker exists yet, the marker goes at the final location;
                // CollectionsKt.last throws on an empty list in this case.
                this.marker = addMarkerAt(googleMap, this.iconResId, MiscUtilsKt.toLatLng(CollectionsKt.last(locations)));
                this.lastPosition = MiscUtilsKt.toLatLng(CollectionsKt.last(locations));
            }
            // Example: with lastPosition B, [A, B, C, D] plays [B, C, D]; with a marker just
            // placed at D, the same list becomes [D], a single move to where it already is.
            playPath(trimPathFromCurrent(toLatLngList(locations)));
        }
    }

    public final void cancelAnimation() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }

    private final List<LatLng> toLatLngList(List<? extends Location> ops) {
        Collection<LatLng> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ops, 10));
        for (Location location : ops) {
            collection.add(MiscUtilsKt.toLatLng(location));
        }
        return CollectionsKt.toList(collection);
    }

    private final List<LatLng> trimPathFromCurrent(List<LatLng> ops) {
        // indexOf compares by value and takes the first match, so a point repeated earlier in the
        // path cuts there; with no match the whole path is played.
        if (!ops.isEmpty() && this.lastPosition != null && ops.indexOf(this.lastPosition) != -1) {
            if (this.lastPosition == null) {
                Intrinsics.throwNpe();
            }
            return ops.subList(ops.indexOf(this.lastPosition), ops.size());
        }
        return ops;
    }

    private final void playPath(List<LatLng> list) {
        if (!list.isEmpty()) {
            List<Animator> buildAnimators = buildAnimators(list);
            this.animatorSet.cancel();
            this.animatorSet = new AnimatorSet();
            this.animatorSet.playSequentially(buildAnimators);
            this.animatorSet.start();
        }
    }

    private final List<Animator> buildAnimators(List<LatLng> list) {
        ArrayList arrayList = new ArrayList();
        // Integer division: 3000 ms over 4 points gives 750 ms per move, and 100 ms over 150
        // points gives 0.
        long size = this.durationMs / list.size();
        // lastPosition is walked through the points below so each bearing starts at the previous
        // point, then restored so that during playback only the start listeners advance it.
        LatLng startPosition = this.lastPosition;
        for (LatLng latLng : list) {
            Marker marker3 = this.marker;
            if (marker3 == null) {
                Intrinsics.throwNpe();
            }
            ObjectAnimator createPositionAnimator = createPositionAnimator(marker3, latLng, size);
            Marker marker4 = this.marker;
            if (marker4 == null) {
                Intrinsics.throwNpe();
            }
            ObjectAnimator createRotationAnimator = createRotationAnimator(marker4, latLng);
            this.lastPosition = latLng;
            if (createRotationAnimator != null) {
                arrayList.add(createRotationAnimator);
            }
            arrayList.add(createPositionAnimator);
        }
        this.lastPosition = startPosition;
        return arrayList;
    }

    private final ObjectAnimator createPositionAnimator(Marker marker, final LatLng position, long durationMs) {
        ObjectAnimator positionAnimator = ObjectAnimator.ofObject(marker, Property.of(Marker.class, LatLng.class, "position"), new LatLngTypeEvaluator(), position);
        Intrinsics.checkExpressionValueIsNotNull(positionAnimator, "positionAnimator");
        positionAnimator.setDuration(durationMs);
        positionAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        positionAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Setting this on start rather than end means a cancel mid-move leaves
                // lastPosition at that move's target, where the next trimmed path begins.
                MarkerAnimator.this.lastPosition = position;
            }
        });
        return positionAnimator;
    }

    /**
     * The bearing is taken from lastPosition, which holds the previous point while the animators are built. Every
     * marker added here also sets lastPosition, so it is non-null by now. The fixed 500 ms turn
     * comes on top of durationMs.
     */
    private final ObjectAnimator createRotationAnimator(Marker marker, LatLng position) {
        LatLng latLng = this.lastPosition;
        if (latLng == null) {
            Intrinsics.throwNpe();
        }
        float bearing = computeBearing(latLng, position);
        // A bearing of exactly 0 returns null, including a point equal to the previous one, so the
        // marker keeps its current rotation for that step.
        if (bearing <= 0) {
            return null;
        }
        ObjectAnimator rotationAnimator = ObjectAnimator.ofObject(marker, Property.of(Marker.class, Float.TYPE, "rotation"), new FloatTypeEvaluator(), Float.valueOf(bearing));
        Intrinsics.checkExpressionValueIsNotNull(rotationAnimator, "rotationAnimator");
        rotationAnimator.setDuration(500L);
        return rotationAnimator;
    }

    // Initial bearing from one point towards the other, in degrees within [0, 360)
    private final float computeBearing(LatLng from, LatLng to) {
        double fromLongitude = from.longitude;
        double toLongitude = to.longitude;
        double fromLatitudeRad = Math.toRadians(from.latitude);
        double toLatitudeRad = Math.toRadians(to.latitude);
        double deltaLongitudeRad = Math.toRadians(toLongitude - fromLongitude);
        // From (0, 0) to (0, 1) the atan2 arguments are sin(1°) and 0, giving 90; to (0, -1) it
        // gives -90, which + 360 and % 360 turns into 270; identical points give atan2(0, 0) = 0.
        return (float) (Math.toDegrees(Math.atan2(Math.sin(deltaLongitudeRad) * Math.cos(toLatitudeRad),
                Math.cos(fromLatitudeRad) * Math.sin(toLatitudeRad)
                        - Math.sin(fromLatitudeRad) * Math.cos(toLatitudeRad) * Math.cos(deltaLongitudeRad))) + 360.0) % 360.0F;
    }

    private final Marker addMarkerAt(GoogleMap googleMap, int iconResId, LatLng position) {
        BitmapDescriptor fromResource = BitmapDescriptorFactory.fromResource(iconResId);
        // Centre-anchored and flat, so the icon lies on the map and its rotation is measured
        // against the map rather than the screen.
        MarkerOptions markerOptions = new MarkerOptions().icon(fromResource).anchor(0.5f, 0.5f).flat(true).position(position);
        Marker addMarker = googleMap.addMarker(markerOptions);
        Intrinsics.checkExpressionValueIsNotNull(addMarker, "googleMap.addMarker(markerOptions)");
        return addMarker;
    }
}
