/*
 * Loads a driver's taxi association state as Rx streams and checks entered taxi ids. observeState
 * first asks whether association applies at all, which holds only when the legacy vehicle type is
 * BIRD; otherwise it reports Pending without touching the repository. When it applies,
 * getAssociatedTaxi reads the driver id from the repository and maps an empty id to Unassociated
 * and any other id to TaxiAssociated. validate is a purely local check, while checkTaxiId and
 * reset hand off to the repository, and reset also sets the status source offline.
 */
package dark

import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.TaxiIdInvalid
import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.TaxiIdMismatch
import io.reactivex.Completable
import io.reactivex.Single

internal class TaxiAssociationInteractor(
  private val taxiRepository: TaxiAssociationRepository,
  private val taxiSource: DriverStatusStore2,
  private val driverConfig: VehicleTypeHelper
) : TaxiAssociationUseCase {

  override fun getDriverId(): Single<String> {
    return getAssociatedTaxi().flatMap {
      // Any state other than TaxiAssociated (here Unassociated, meaning the repository returned an
      // empty id) ends the Single with an error.
      if (it is TaxiAssociationState.TaxiAssociated) {
        Single.just(it.taxiId)
      } else
        Single.error(Throwable("Taxi id not found"))
    }
  }

  override fun observeState(): Single<TaxiAssociationState> {
    // The vehicle type is read when observeState is called, not at subscription, because
    // Single.just takes an already computed value.
    return isTaxiAssociationApplicable()
        .flatMap { applicable ->
          if (applicable)
            return@flatMap getAssociatedTaxi()
          return@flatMap Single.just<TaxiAssociationState>(TaxiAssociationState.Pending.INSTANCE)
        }
  }

  override fun validate(taxiId: String, taxiNumber: String): Completable {
    // The empty check runs first, so an empty id fails with TaxiIdInvalid rather than
    // TaxiIdMismatch.
    if (!isValidTaxiId(taxiId))
      return Completable.error(TaxiIdInvalid())
    // Both sides are trimmed, so " AB12 " matches "AB12", but the comparison is still
    // case-sensitive.
    if (!isTaxiIdMatching(taxiId, taxiNumber))
      return Completable.error(TaxiIdMismatch())
    return Completable.complete()
  }

  override fun checkTaxiId(taxiId: String): Completable {
    return taxiRepository.associateTaxi(taxiId)
  }

  override fun reset(): Completable {
    // The status source is set offline only after the repository call completes; on error
    // setOnline is skipped.
    return taxiRepository.fetchTaxiAssociation()
        .doOnComplete { taxiSource.setOnline(false) }
  }

  private fun getAssociatedTaxi(): Single<TaxiAssociationState> {
    return taxiRepository.getDriverId()
      .flatMap { taxiId ->
        if (taxiId.isNotEmpty()) {
          Single.just<TaxiAssociationState>(TaxiAssociationState.TaxiAssociated(taxiId))
        } else {
          Single.just<TaxiAssociationState>(TaxiAssociationState.Unassociated.INSTANCE)
        }
      }
  }

  private fun isTaxiAssociationApplicable() =
      Single.just(driverConfig.getLegacyVehicleType() == LegacyVehicleType.BIRD)

  private fun isValidTaxiId(taxiId: String) = taxiId.isNotEmpty()

  private fun isTaxiIdMatching(enteredTaxiId: String, actualTaxiId: String)
      : Boolean = enteredTaxiId.trim() == actualTaxiId.trim()
}
