package dark;

import io.reactivex.Single;

/**
 * Fetches an upload URL for a language code, article id and feedback id as a Single.
 */
public interface UploadUrlApi {
    Single<String> fetchUploadUrl(String languageCode, String articleId, String feedbackId);
}
