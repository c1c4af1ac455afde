package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Operations the taxi association presenter relies on: input validation, taxi id check, reset, and
 * reads of state and driver id.
 */
public interface TaxiAssociationUseCase {
    Completable checkTaxiId(String str);

    Completable reset();

    Completable validate(String str, String str2);

    Single<TaxiAssociationState> observeState();

    Single<String> getDriverId();
}
