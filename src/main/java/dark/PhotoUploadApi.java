package dark;

import okhttp3.RequestBody;

/**
 * Upload endpoint that takes a full URL as given, instead of a path relative to a base URL.
 */
public interface PhotoUploadApi {
    @cKf
    cqv uploadPhoto(@cKl String url, @cJT RequestBody requestBody);
}
