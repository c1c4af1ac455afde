package dark;

public interface TokenApi {

    @cKa(ɩ = "/v1/external/token")
    public abstract crc<HttpResponse<TokenResponse>> fetchToken(
            @cKh(ı = "tokenType") String tokenType);

    @cKa(ɩ = "/v1/vehicle/force_create")
    public abstract Completable forceCreateVehicle();

    /**
     * Same path as fetchToken, but sent without a tokenType value.
     */
    @cKa(ɩ = "/v1/external/token")
    public abstract crc<HttpResponse<TokenResponse>> fetchDefaultToken();
}
