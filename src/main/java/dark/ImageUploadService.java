/*
 * Image upload contract: get a pre-signed URL for a file name, upload a file to a URL, and read an
 * image's detail, each as a Single.
 */
package dark;

import java.io.File;
import io.reactivex.Single;

public interface ImageUploadService {
    Single<String> uploadFile(String uploadUrl, String fileName, File file, String contentType);

    Single<PreSignedUrlEntity> requestPreSignedUrl(PreSignedUrlRequest preSignedUrlRequest);

    Single<ImageUrlEntity> getImageDetail(String imageId);
}
