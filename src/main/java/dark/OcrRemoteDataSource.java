/*
 * Packs a lead id, document type and image URL into an OcrRequest, posts it through OcrApi and
 * delivers the reply as a Single of OcrDataEntity.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class OcrRemoteDataSource implements OcrDataSource {

    private final OcrApi ocrApi;

    public OcrRemoteDataSource(OcrApi ocrApi) {
        this.ocrApi = ocrApi;
    }

    @Override
    public Single<OcrDataEntity>
    extractOcr(String leadId, String docType, String imageUrl) {
        // Failures accepted by OcrRetryPredicate are retried via RetryTransformer before
        // OcrResponseMapper maps the reply; any error still left goes to OcrErrorMapper, which
        // supplies the Single that replaces it.
        Single<OcrDataEntity> agentOcrEndpoint = this.ocrApi
                .postOcr(new OcrRequest(leadId, docType, imageUrl))
                .compose(RetryTransformer.RetryCompanion
                        .retryWhen$default(
                                RetryTransformer.Default, 0, 0L,
                                (Function1) OcrRetryPredicate.INSTANCE, 3, null
                        ))
                .flatMap((Function) OcrResponseMapper.INSTANCE)
                .onErrorResumeNext((Function) OcrErrorMapper.INSTANCE);
        return agentOcrEndpoint;
    }

}
