package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

final class IsRetryableError extends czC implements cyT {
   public static final IsRetryableError INSTANCE = new IsRetryableError();

   @Override
   public Object invoke(Object error) {
      return this.isRetryable((Throwable) error);
   }

   public final boolean isRetryable(Throwable error) {
      // SocketTimeoutException is itself an IOException, and any HttpException counts whatever its
      // status code.
      return error instanceof HttpException || error instanceof IOException || error instanceof SocketTimeoutException;
   }

   IsRetryableError() {
      super(1);
   }
}
