package dark;

/**
 * Lead endpoints, with the same shapes as AgentImageApi under /lead/v1 paths.
 */
public interface LeadImageApi {
    @cJW(ǃ = "/lead/v1/image/{id}")
    Single<cJv<ImageDetailResponse>> getImageDetail(@cKi(Ι = true, ι = "id") String id);

    @cKa(ɩ = "/lead/v1/upload_url")
    Single<cJv<PreSignedUrlDataResponse>> requestUploadUrl(@cJT PreSignedUrlRequest preSignedUrlRequest);
}
