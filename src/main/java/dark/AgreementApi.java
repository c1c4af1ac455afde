package dark;

@Deprecated
public interface AgreementApi {
    @GET
    Observable<AgreementAcceptedResponse> getAgreement(@Url String url);

    @cKf
    Observable<AgreementAcceptedResponse> acceptAgreement(@Url String url, @Body AgreementAcceptedRequest body);
}
