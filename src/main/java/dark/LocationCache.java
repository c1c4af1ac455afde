/*
 * Keeps the device's latest location fix in memory, backed by a preferences store, and republishes
 * it. onLocationChanged converts a platform Location, persists it through saveLocation and then
 * emits the raw Location on a behavior subject. Readers go through getCurrentLocation, which loads
 * the stored fix under a class-wide lock and then serves the cached copy. getAccuracy, getLatLng
 * and getLocationDescription return null when there is no fix.
 */
package dark;

import android.content.Context;
import android.location.Location;

import com.obvaria.driver.common.MyLocation;
import com.google.android.gms.maps.model.LatLng;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationCache {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void onLocationChanged(Location location) {
        // Saving happens before the emit, so subscribers reacting to the subject read the new fix
        // from the cache.
        saveLocation(this.mapper.toLocationData(location));
        this.locationSubject.onNext(location);
    }

    public final LastLocationFix getCurrentLocation() {
        if (this.cachedLocation == null) {
            // The lock is the class object, shared by all instances; the second null check stops
            // two threads that both saw null from loading twice.
            synchronized (LocationCache.class) {
                if (this.cachedLocation == null) {
                    // Stays null if the store has nothing under the key, so later calls try the
                    // load again.
                    this.cachedLocation = this.locationStore.get("current_location", LastLocationFix.class);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        return this.cachedLocation;
    }

    public final Float getAccuracy() {
        LastLocationFix currentLocation = getCurrentLocation();
        if (currentLocation != null) {
            return Float.valueOf(currentLocation.getAccuracy());
        }
        return null;
    }

    public final String getLocationDescription() {
        LastLocationFix currentLocation = getCurrentLocation();
        if (currentLocation != null) {
            return currentLocation.toString();
        }
        return null;
    }

    public final LatLng getLatLng() {
        if (getCurrentLocation() != null) {
            LocationMapper locationMapper = this.mapper;
            LastLocationFix it = getCurrentLocation();
            // Re-reads the cache; the throw fires only if the value became null between the two
            // reads.
            if (it == null) {
                Intrinsics.throwNpe();
            }
            return locationMapper.toLatLng(it);
        }
        return null;
    }

    public final LastLocationFix emptyLocation() {
        // All numeric fields are zero, and the object is built fresh on each call and not stored.
        return new LastLocationFix(0.0, 0.0, 0.0, 0.0F, 0.0F, 0.0F, 0L, "false", 0L);
    }

    private final MyLocation toMyLocation() {
        if (getCurrentLocation() != null) {
            LocationMapper locationMapper = this.mapper;
            LastLocationFix it = getCurrentLocation();
            if (it == null) {
                Intrinsics.throwNpe();
            }
            return locationMapper.toMyLocation(it);
        }
        return null;
    }

    private final void saveLocation(LastLocationFix location) {
        // Writes under the same lock as the lazy load, so a load cannot interleave with the store
        // write and cache update.
        synchronized (LocationCache.class) {
            this.locationStore.put("current_location", location);
            this.locationPublisher.save(toMyLocation());
            this.cachedLocation = location;
            Unit unit = Unit.INSTANCE;
        }
    }

    private final BehaviorSubject<Location> locationSubject;
    private final LocationMapper mapper;
    private final LastKnownLocationStore locationPublisher;
    private final AppGlobalPreferences locationStore;
    private LastLocationFix cachedLocation;

    public LocationCache(Context context, LastKnownLocationStore locationPublisher2, LocationMapper mapper2) {
        this.locationPublisher = locationPublisher2;
        this.mapper = mapper2;
        BehaviorSubject<Location> subject = BehaviorSubject.create();
        Intrinsics.checkNotNull(subject, "BehaviorSubject.create()");
        this.locationSubject = subject;
        this.locationStore = new ClientBuilder(context, "com.obvaria.driver.ulysses.location.location_store");
    }

    public static final Companion Companion = new Companion(null);

}
