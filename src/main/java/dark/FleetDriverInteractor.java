/*
 * Contract for reading fleet status and for linking a plate number to a driver or unlinking it.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface FleetDriverInteractor {

  Single<FleetDetail> checkFleetStatus();

  Completable associatePlateNumber(String plateNumber, String protoDriverDetail);

  Completable disassociatePlateNumber(String plateNumber);
}
