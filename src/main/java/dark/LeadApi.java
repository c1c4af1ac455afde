package dark;

/**
 * Each call yields the full response so the mappers in LeadRepositoryImpl can check its status.
 */
public interface LeadApi {
    @cKa(ɩ = "/lead/v1/logout")
    crc<cJv<Void>> logout();

    @cKa(ɩ = "/lead/v1/verify")
    crc<cJv<OtpResponseEntity>> verify(@cJT LoginOtpRequest loginOtpRequest);

    @cKa(ɩ = "/lead/v1/login")
    crc<cJv<Void>> login(@cJT LoginRequest loginRequest);
}
