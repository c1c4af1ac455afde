/*
 * Turns a Retrofit response into a Single: a successful response passes through unchanged, and any
 * other status becomes an error carrying HttpException. INSTANCE is the shared function handed to
 * flatMap.
 */
package dark;

import java.util.List;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class ResponseChecker<T, R> implements Function {
  public static final ResponseChecker INSTANCE = new ResponseChecker<>();

  public final Single<Response<List<KilatBooking>>> check(Response<List<KilatBooking>> response) {
    if (response.isSuccessful()) {
      return Single.just(response);
    }
    return Single.error(new HttpException(response));
  }

  ResponseChecker() {
  }

  @Override
  public Object apply(Object obj) {
    return check((Response) obj);
  }
}
