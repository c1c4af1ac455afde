/*
 * RxJava Function used in the map step of DataCollectorInteractor.getPreSignedUrl; it casts each
 * value to PreSignedImageUploadUrlResponse and returns the same object, leaving the stream's
 * content unchanged.
 */
package dark;

import io.reactivex.functions.Function;

final class PresignedUrlIdentityMapper<T, R> implements Function<T, R> {
    public static final PresignedUrlIdentityMapper instance = new PresignedUrlIdentityMapper();

    PresignedUrlIdentityMapper() {
    }

    @Override
    public Object apply(Object o) {
        return identity((PreSignedImageUploadUrlResponse) o);
    }

    public final PreSignedImageUploadUrlResponse identity(PreSignedImageUploadUrlResponse preSignedImageUploadUrlResponse) {
        return preSignedImageUploadUrlResponse;
    }
}
