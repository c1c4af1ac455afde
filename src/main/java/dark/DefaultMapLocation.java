/*
 * Value type pairing a map camera position with a zoom level, compared and hashed on both.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultMapLocation {
    private final LatLng location;
    private final float zoomLevel;

    public DefaultMapLocation(LatLng latLng, float f) {
        this.location = latLng;
        this.zoomLevel = f;
    }

    public final LatLng getLocation() {
        return this.location;
    }

    public final float getZoomLevel() {
        return this.zoomLevel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
            // This keeps equals consistent with the hash of the zoom.
            if (!(obj instanceof DefaultMapLocation) || !Intrinsics.areEqual(this.location, ((DefaultMapLocation) obj).location) || Float.compare(this.zoomLevel, ((DefaultMapLocation) obj).zoomLevel) != 0) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LatLng latLng = this.location;
        // A null location contributes 0, leaving just FloatHasher.hashFloat(zoomLevel). Otherwise
        // the result is the location's hash times 31 plus that value.
        return ((latLng != null ? latLng.hashCode() : 0) * 31) + FloatHasher.hashFloat(this.zoomLevel);
    }

    @Override
    public String toString() {
        return "DefaultMapLocation(location=" + this.location + ", zoomLevel=" + this.zoomLevel + ")";
    }
}
