/*
 * Reactive data source for the vehicle form: lookups emit lists as Observables, settings load as a
 * Completable, and submitVehicle sends the form with an ImageFile as one Single.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Unit;

public interface VehicleFormRepository {
  Observable<List<VehicleModel>> fetchVehicleTypes(String version);

  Observable<List<String>> fetchVehicleMakes();

  Observable<List<VehicleColor>> fetchVehicleModels();

  Completable fetchVehicleSettings(boolean isBikeEnabled);

  Single<Unit> submitVehicle(String vType, String vMake, String vModel, String vColor, ImageFile vImage, String modelId, String typeId, String submissionId);
}
