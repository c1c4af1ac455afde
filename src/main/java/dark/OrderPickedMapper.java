/*
 * Converts a Retrofit Response of Void into a Single of Response of Unit. For an unsuccessful call
 * it keeps the error body and raw response.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import retrofit2.Response;

final class OrderPickedMapper<T, R> implements Function {
  public static final OrderPickedMapper INSTANCE = new OrderPickedMapper<>();

  @Override
  public Object apply(Object o) {
    return map((Response) o);
  }

  public final Single<Response<Unit>> map(Response<Void> it) {
    // Both branches emit successfully, so an HTTP failure stays inside the Response and is not
    // raised as an error here.
    return it.isSuccessful() ? Single.just(Response.success(Unit.INSTANCE)) : Single.just(Response.error(it.errorBody(), it.raw()));
  }
}
