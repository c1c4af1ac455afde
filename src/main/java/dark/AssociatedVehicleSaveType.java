/*
 * The same captured CachedValue<AssociatedVehicleEntity> type, used when re-reading the entry
 * before re-saving it.
 */
package dark;

import com.google.gson.reflect.TypeToken;

public final class AssociatedVehicleSaveType extends TypeToken<CachedValue<AssociatedVehicleEntity>>{
    AssociatedVehicleSaveType() {}
}
