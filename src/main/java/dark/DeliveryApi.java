package dark;

public interface DeliveryApi {

    @cJW
    cKs<Addresses> getAddresses(@cKl String url);

    @cKf
    cKs<Void> reportFailure(@cKl String url, @cJT FailureReport failedReport);

    /**
     * Delivery reports use the same FailureReport body type as failures.
     */
    @cKf
    cKs<Void> reportDelivery(@cKl String url, @cJT FailureReport failedReport);
}
