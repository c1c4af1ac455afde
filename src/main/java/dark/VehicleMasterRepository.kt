/*
 * Fetches a vehicle master list of colours, makes and models once and shares it across the vehicle
 * form's queries, and runs the vehicle submission. masterList starts as a cached fetch built at
 * construction. It is replaced only when fetchVehicleSettings is called with refetch true, so
 * streams taken before that keep the old result. Every network step pushes a success or failure
 * analytics event and turns errors into NetworkError. Submission chains three calls in order:
 * fetching an upload URL, uploading the STNK image to it, and submitting the details with the
 * upload result.
 */
package dark

import android.content.res.Resources
import com.obvaria.driver.network.NetworkError
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Unit

internal class VehicleMasterRepository(
  private val masterListSource: AddVehicleRepository,
  private val resources: Resources,
  private val analytics: CompositeAnalyticsTracker
) : VehicleFormRepository {
  /**
   * cache() starts the fetch on the first subscription and replays its result to later ones. An
   * error is replayed the same way, so every query keeps failing until a refetch replaces this
   * field.
   */
  private var masterList: Observable<MasterListResponse>
      = masterListSource.fetchCarModels()
      .doOnSuccess { analytics.pushEvent(AnalyticsEvent("Fetch_Masterlist_Success")) }
      .doOnError { analytics.pushEvent(AnalyticsEvent("Fetch_Masterlist_Failure")) }
      .onErrorResumeNext { Single.error(NetworkError(it, resources)) }
      .toObservable().cache()

  /**
   * This is used only to trigger or wait for loading, and the list itself is dropped once it
   * arrives.
   */
  override fun fetchVehicleSettings(refetch: Boolean): Completable = fetchMasterList(refetch)
      .flatMapCompletable { Completable.complete() }
      .onErrorResumeNext { Completable.error(NetworkError(it, resources)) }

  override fun fetchVehicleModels(): Observable<List<VehicleColor>> = masterList
      .map { it.data.colors.map { VehicleColor(it.id, it.name) } }
      .doOnNext { analytics.pushEvent(AnalyticsEvent("Fetch_Colors_Success")) }
      .doOnError { analytics.pushEvent(AnalyticsEvent("Fetch_Colors_Failure")) }

  override fun fetchVehicleMakes(): Observable<List<String>> = masterList
      .map { it.data.vehicleManufacturers.map { it.make } }
      .doOnNext { analytics.pushEvent(AnalyticsEvent("Fetch_Vehicle_Makes_Success")) }
      .doOnError { analytics.pushEvent(AnalyticsEvent("Fetch_Vehicle_Makes_Failure")) }

  /**
   * An unknown make gives an empty list rather than an error, because of how modelsForMake matches
   * makes.
   */
  override fun fetchVehicleTypes(make: String): Observable<List<VehicleModel>> = masterList
      .map { it.modelsForMake(make) }
      .doOnNext { analytics.pushEvent(AnalyticsEvent("Fetch_Vehicle_Model_Success")) }
      .doOnError {
        // This failure event carries the requested make so the failing lookup can be told apart.
        analytics.pushEvent(AnalyticsEvent("Fetch_Vehicle_Model_Failure", mutableMapOf<String, Any?>("make" to make)))
      }

  override fun submitVehicle(make: String, model: String, color: String, licensePlate: String,
      stnkImage: ImageFile, year: String, vehicleType: String, ownerName: String?
  ): Single<Unit> {
    // Each step runs only after the previous one succeeds. The first failure skips the remaining
    // calls and is reported as NetworkError.
    return masterListSource.fetchStnkUploadUrl()
        .doOnSuccess { analytics.pushEvent(AnalyticsEvent("Fetch_Presigned_Url_Success")) }
        .doOnError { analytics.pushEvent(AnalyticsEvent("Fetch_Presigned_Url_Failure")) }
        .flatMap {
          masterListSource.uploadStnkImage(it, stnkImage)
              .doOnSuccess { analytics.pushEvent(AnalyticsEvent("Upload_STNK_Success")) }
              .doOnError { analytics.pushEvent(AnalyticsEvent("Upload_STNK_Failure")) }
        }
        .flatMap {
          masterListSource.submitVehicle(make, model, color, licensePlate, it, year, vehicleType, ownerName)
              .doOnSuccess { analytics.pushEvent(AnalyticsEvent("Submit_New_Vehicle_Details_Success")) }
              .doOnError { analytics.pushEvent(AnalyticsEvent("Submit_New_Vehicle_Details_Failure")) }
        }
        .onErrorResumeNext { Single.error(NetworkError(it, resources)) }
  }

  private fun fetchMasterList(refetch: Boolean): Observable<MasterListResponse> {
    if (refetch) {
      // This fetch uses its own analytics event names, so refetches can be told apart from the
      // initial load.
      masterList = masterListSource.fetchCarModels()
          .doOnSuccess { analytics.pushEvent(AnalyticsEvent("Refetch_Masterlist_Success")) }
          .doOnError { analytics.pushEvent(AnalyticsEvent("Refetch_Masterlist_Failure")) }
          .onErrorResumeNext { Single.error(NetworkError(it, resources)) }
          .toObservable().cache()
    }
    return masterList
  }

  private fun MasterListResponse.modelsForMake(make: String): List<VehicleModel> {
    // Makes are compared after lowercasing, so "toyota" matches "Toyota", and only the first
    // matching manufacturer is used.
    val vehicleMake = this.data.vehicleManufacturers.firstOrNull { it.make.toLowerCase() == make.toLowerCase() }
    // A null models list falls through to the empty result below.
    vehicleMake?.models?.let {
      return it.map { VehicleModel(it.id, it.name) }
    }
    return emptyList()
  }

}
