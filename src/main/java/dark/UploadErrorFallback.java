/*
 * Shared handler for onErrorResumeNext that drops the incoming throwable and fails instead with a
 * bare RuntimeException that has no message and no cause.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class UploadErrorFallback<T, R> implements Function<Object, Object> {
  public static final UploadErrorFallback INSTANCE;

  public final Single<String> toRuntimeError(Throwable it) {
    return Single.error(new RuntimeException());
  }

  @Override
  public Object apply(Object error) {
    return toRuntimeError((Throwable) error);
  }

  static {
    UploadErrorFallback instance = new UploadErrorFallback();
    INSTANCE = instance;
  }
}
