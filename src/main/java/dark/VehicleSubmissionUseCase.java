package dark;

public interface VehicleSubmissionUseCase {
    Completable2 associateVehicle(String str);

    boolean canEditVehicle();

    /**
     * In each pair the vehicle comes first and is null when no vehicle is associated.
     */
    Observable3<Pair2<AssociatedVehicleData, FetchEvent<VehicleSubmissions>>> getAllSubmissions();

    /**
     * The interactor answers true once position is at or beyond the source's submission limit.
     */
    boolean isAvailableAt(int i);

    boolean isPending();

    Single<Boolean> observeHasAssociatedVehicle();

    Single<NullableValue<AssociatedVehicleData>> observeAssociatedVehicle();

    Completable2 removeSubmission(String str);

    void refresh();
}
