/*
 * Contract for vehicle submissions: three calls emit the resulting submission list as a Single;
 * the others clear the cache and read the associated vehicle.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface VehicleDetailsRepository {

	public abstract Single<List<VehicleSubmission>> fetchVehicles();

	public abstract Single<List<VehicleSubmission>> setDefaultVehicle(String str);

	public abstract Single<List<VehicleSubmission>> deleteVehicle(String str);

	public abstract void clearCache();

	public abstract AssociatedVehicle getAssociatedVehicle();
}
