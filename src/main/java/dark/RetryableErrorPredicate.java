package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

final class RetryableErrorPredicate extends czC implements cyT {
  public static final RetryableErrorPredicate INSTANCE = new RetryableErrorPredicate();

  @Override
  public Object invoke(Object throwable) {
    return this.isRetryable((Throwable) throwable);
  }

  /**
   * Any Retrofit HTTP error or any I/O failure, timeouts included, is retryable. Everything else
   * is not.
   */
  public final boolean isRetryable(Throwable throwable) {
    return throwable instanceof HttpException
        || throwable instanceof IOException
        || throwable instanceof SocketTimeoutException;
  }

  RetryableErrorPredicate() {
    super(1);
  }
}
