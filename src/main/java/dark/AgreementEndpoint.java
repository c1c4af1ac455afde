/*
 * Retrofit GET call for the driver contract resource, emitted once as an RxJava Single.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.GET;

public interface AgreementEndpoint {
    @GET(value = "v1/drivers/contract")
    Single<AgreementResponse> getAgreement();
}
