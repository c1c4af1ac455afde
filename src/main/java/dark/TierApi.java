package dark;

/**
 * A single call whose URL is supplied per request.
 */
public interface TierApi {
    @cJW
    cKs<ApiResponse> getTier(@cKl String str);
}
