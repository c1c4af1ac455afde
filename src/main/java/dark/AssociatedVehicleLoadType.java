/*
 * Captures CachedValue<AssociatedVehicleEntity> as a full generic Type for reading the cache.
 */
package dark;

import com.google.gson.reflect.TypeToken;

public final class AssociatedVehicleLoadType extends TypeToken<CachedValue<AssociatedVehicleEntity>>{
    AssociatedVehicleLoadType() {}
}
