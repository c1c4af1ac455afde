package dark;

import java.util.List;

public interface VehicleFormRepository {
  Observable<List<VehicleModel>> fetchVehicleTypes(String version);

  Observable<List<String>> fetchVehicleMakes();

  /**
   * Go by the element types: this method emits VehicleColor items, while fetchVehicleTypes emits
   * VehicleModel items.
   */
  Observable<List<VehicleColor>> fetchVehicleModels();

  Completable fetchVehicleSettings(boolean isBikeEnabled);

  Single<Unit> submitVehicle(String vType, String vMake, String vModel, String vColor, ImageFile vImage, String modelId, String typeId, String submissionId);
}
