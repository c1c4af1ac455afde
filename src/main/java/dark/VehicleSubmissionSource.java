package dark;

/**
 * Contract for vehicle submission data. The Completable calls report only success or failure.
 */
public interface VehicleSubmissionSource {

    boolean isEnabled();
    int getMaxSubmissionsLimit();
    Single<NullableValue<AssociatedVehicleData2>> fetchSubmissions();
    Observable2<FetchEvent<VehicleSubmissions>> observeSubmissions() ;
    Completable submitSubmission(String id);
    Completable deleteSubmission(String id);
    public void clearCache();
}
