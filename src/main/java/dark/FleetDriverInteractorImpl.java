/*
 * Implements each fleet operation by forwarding it to a PreferenceStore and subscribing the result
 * on the io scheduler.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class FleetDriverInteractorImpl implements FleetDriverInteractor {

  private final PreferenceStore fleetRepository;

  public FleetDriverInteractorImpl(PreferenceStore repo) {
    this.fleetRepository = repo;
  }

  @Override
  public Single<FleetDetail> checkFleetStatus() {
    return fleetRepository
        .getFlow()
        .subscribeOn(Schedulers.io());
  }

  @Override
  public Completable associatePlateNumber(String plateNumber, String protoDriverId) {
    // The argument order follows putString's parameters: plate number first, driver value second.
    return fleetRepository
        .putString(plateNumber, protoDriverId)
        .subscribeOn(Schedulers.io());
  }

  @Override
  public Completable disassociatePlateNumber(String plateNumber) {
    return fleetRepository
        .getString(plateNumber)
        .subscribeOn(Schedulers.io());
  }
}
