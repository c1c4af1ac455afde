/*
 * RxJava error handler that turns any Throwable, whatever its type, into a failed Single that
 * carries a NetworkException wrapping the original error. Downstream subscribers therefore see one
 * exception type. The shared INSTANCE is passed to onErrorResumeNext after the ticket API call.
 */
package dark;

import com.obvaria.helpcenter.error.NetworkException;

import java.io.IOException;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

final class NetworkErrorMapper<T, R> implements Function<Throwable, SingleSource<? extends TicketBaseResponse>> {
      public static final NetworkErrorMapper  INSTANCE = new NetworkErrorMapper <>();
      public final SingleSource<? extends TicketBaseResponse> mapError(Throwable e) {
        if (e instanceof IOException || e instanceof HttpException) {
          return   Single.error((Throwable)(new NetworkException(e)));
        } else {
          return (SingleSource)   Single.error((Throwable)(new NetworkException(e)));
        }
      }

  @Override
  public SingleSource<? extends TicketBaseResponse> apply(Throwable throwable) {
    return mapError(throwable);
  }
}
