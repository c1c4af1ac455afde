package dark;

public final class OcrRemoteDataSource implements OcrDataSource {

    private final OcrApi ocrApi;

    public OcrRemoteDataSource(OcrApi ocrApi) {
        this.ocrApi = ocrApi;
    }

    /**
     * Builds one OcrRequest per call. Steps run in written order: retry with OcrRetryPredicate,
     * then OcrResponseMapper, then OcrErrorMapper.
     */
    @Override
    public crc<OcrDataEntity>
    extractOcr(String leadId, String docType, String imageUrl) {
        crc<OcrDataEntity> agentOcrEndpoint = this.ocrApi
                .postOcr(new OcrRequest(leadId, docType, imageUrl))
                .Ι(RetryTransformer.Companion
                        .retryWhen$default(
                                RetryTransformer.Default, 0, 0L,
                                (cyT) OcrRetryPredicate.INSTANCE, 3, null
                        ))
                .ǃ((crB) OcrResponseMapper.INSTANCE)
                .Ӏ((crB) OcrErrorMapper.INSTANCE);
        return agentOcrEndpoint;
    }

}
