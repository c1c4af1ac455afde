/*
 * Supplies a coordinate that may be absent, wrapped in NullableValue.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngSource {
    NullableValue<LatLng> getLatLngs();
}
