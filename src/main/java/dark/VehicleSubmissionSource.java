package dark;

import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Contract for vehicle submission data. The Completable calls report only success or failure.
 */
public interface VehicleSubmissionSource {

    boolean isEnabled();
    int getMaxSubmissionsLimit();
    Single<NullableValue<AssociatedVehicleData2>> fetchSubmissions();
    SingleSubscribeProxy<FetchEvent<VehicleSubmissions>> observeSubmissions() ;
    Completable submitSubmission(String id);
    Completable deleteSubmission(String id);
    public void clearCache();
}
