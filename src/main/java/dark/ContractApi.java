package dark;

import io.reactivex.Single;
import retrofit2.http.GET;

public interface ContractApi {
    /**
     * AgreementRepository maps this response, and any error from it, into a FeatureResult.
     */
    @GET(value = "/v1/drivers/contract")
    Single<ContractResponse> getContract();
}
