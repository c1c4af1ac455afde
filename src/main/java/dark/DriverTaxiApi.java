package dark;

public interface DriverTaxiApi {

    @cJS
    cKs<Void> unassignTaxi(@cKl String s);

    /**
     * Assign takes a TaxiRequest and yields a TaxiResponse. Unassign yields Void.
     */
    @cKa
    cKs<TaxiResponse> assignTaxi(@cKl String s, @cJT TaxiRequest taxiRequest);
}
