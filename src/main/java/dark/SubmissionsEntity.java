/*
 * Gson envelope for the vehicles response, holding a VehiclesDataEntity under the JSON key data;
 * fetchVehicleDetails emits it.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SubmissionsEntity {

	@SerializedName("data")
	private VehiclesDataEntity data;

	public final VehiclesDataEntity getData() {
		return this.data;
	}

	@Override
	public String toString() {
		return "SubmissionsEntity(data=" + data + ")";
	}

	@Override
	public int hashCode() {
		// Hashing and equality rely only on data, so with null data the hash is 0 and two such
		// envelopes are equal.
		VehiclesDataEntity vehiclesDataEntity = this.data;
		return vehiclesDataEntity != null ? vehiclesDataEntity.hashCode() : 0;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(obj instanceof SubmissionsEntity) {
			SubmissionsEntity entity = (SubmissionsEntity) obj;
			if(Intrinsics.areEqual(this.data, entity.data)) {
				return true;
			}
		}
		return false;
	}
}
