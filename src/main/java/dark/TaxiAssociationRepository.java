package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Data-layer contract for taxi association, exposed as Rx types so callers choose when the work
 * runs.
 */
public interface TaxiAssociationRepository {
    Completable associateTaxi(String str);

    Completable fetchTaxiAssociation();

    Single<String> getDriverId();
}
