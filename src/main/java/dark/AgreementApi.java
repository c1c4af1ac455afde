/*
 * Retrofit calls, returning RxJava 1 Observables, that read and accept an agreement at a full URL
 * the caller passes each time.
 */
package dark;

import rx.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

@Deprecated
public interface AgreementApi {
    @GET
    Observable<AgreementAcceptedResponse> getAgreement(@Url String url);

    @PUT
    Observable<AgreementAcceptedResponse> acceptAgreement(@Url String url, @Body AgreementAcceptedRequest body);
}
