/*
 * Operations the submission screens need: streaming submissions with the associated vehicle,
 * associating or removing a submission, checking edit and limit rules, and clearing cached data
 * through refresh.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Pair;

public interface VehicleSubmissionUseCase {
    Completable associateVehicle(String str);

    boolean canEditVehicle();

    Observable<Pair<AssociatedVehicleData2, FetchEvent<VehicleSubmissions>>> getAllSubmissions();

    boolean isAvailableAt(int i);

    boolean isPending();

    Single<Boolean> observeHasAssociatedVehicle();

    Single<NullableValue<AssociatedVehicleData2>> observeAssociatedVehicle();

    Completable removeSubmission(String str);

    void refresh();
}
