/*
 * Rx contract for vehicle submission data: feature and limit checks, fetching and observing
 * submissions, submitting, deleting and clearing cached state.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface VehicleSubmissionSource {

    boolean isEnabled();
    int getMaxSubmissionsLimit();
    Single<NullableValue<AssociatedVehicleData2>> fetchSubmissions();
    Observable<FetchEvent<VehicleSubmissions>> observeSubmissions() ;
    Completable submitSubmission(String id);
    Completable deleteSubmission(String id);
    public void clearCache();
}
