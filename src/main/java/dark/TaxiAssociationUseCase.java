package dark;

/**
 * The presenter runs validate with the taxi and motorcycle ids first, and checkTaxiId only after
 * that completes.
 */
public interface TaxiAssociationUseCase {
    Completable2 checkTaxiId(String str);

    Completable2 reset();

    Completable2 validate(String str, String str2);

    RxSingle<TaxiAssociationState> observeState();

    RxSingle<String> getDriverId();
}
