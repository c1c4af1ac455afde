/*
 * RxJava mapper with no instance state, shared through INSTANCE, that turns a PreSignedUrlResponse
 * into its presigned URL string; VehicleRepository2.fetchStnkUploadUrl uses it.
 */
package dark;

import io.reactivex.functions.Function;

final class PresignedUrlMapper<T, R> implements Function<Object, Object> {
  public static final PresignedUrlMapper INSTANCE;

  public final String toPresignedUrl(PreSignedUrlResponse it) {
    return it.getPresignedUrl();
  }

  @Override
  public Object apply(Object response) {
    return toPresignedUrl((PreSignedUrlResponse) response);
  }

  static {
    PresignedUrlMapper instance = new PresignedUrlMapper();
    INSTANCE = instance;
  }
}
