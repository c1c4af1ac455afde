package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import retrofit2.Response;

// Turns a successful response into one with a Unit body and rebuilds error responses from their error body and raw response.
final class ResultUnwrapper<T, R> implements Function {
  public static final ResultUnwrapper INSTANCE = new ResultUnwrapper();

  ResultUnwrapper() {
  }

  @Override
  public Object apply(Object response) {
    return unwrap((Response) response);
  }

  /**
   * Error responses stay unsuccessful and keep their code and error body, so downstream error
   * handling still sees them.
   */
  public final Single<Response<Unit>> unwrap(Response<Void> httpResponse) {
    return httpResponse.isSuccessful() ? Single.just(Response.success(Unit.INSTANCE)) : Single.just(Response.error(httpResponse.errorBody(), httpResponse.raw()));
  }
}
