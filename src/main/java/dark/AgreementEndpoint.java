package dark;

public interface AgreementEndpoint {
    /**
     * This path is relative to the client's base URL. Each call emits one response.
     */
    @GET(value = "v1/drivers/contract")
    Single<AgreementResponse> getAgreement();
}
