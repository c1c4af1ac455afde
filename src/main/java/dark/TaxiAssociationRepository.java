package dark;

/**
 * associateTaxi links a taxi id. fetchTaxiAssociation clears any existing link. getDriverId reads
 * from the stored profile.
 */
public interface TaxiAssociationRepository {
    Completable2 associateTaxi(String str);

    Completable2 fetchTaxiAssociation();

    RxSingle<String> getDriverId();
}
