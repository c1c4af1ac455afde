package dark;

/**
 * Agent endpoints. They have the same shapes as LeadImageApi but use different paths.
 */
public interface AgentImageApi {
    @cJW(ǃ = "/agent/v2/drivers/images/{id}")
    Single<cJv<ImageDetailResponse>> getImageDetail(@cKi(Ι = true, ι = "id") String id);

    @cKa(ɩ = "/agent/v1/drivers/upload_url")
    Single<cJv<PreSignedUrlDataResponse>> requestUploadUrl(@cJT PreSignedUrlRequest preSignedUrlRequest);
}
