/*
 * Maps a Retrofit response to a Single of phone details, replacing any unsuccessful response with
 * details whose number is empty.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class PhoneNumberResponseMapper<T, R> implements Function {
  public static final PhoneNumberResponseMapper INSTANCE = new PhoneNumberResponseMapper<>();

  @Override
  public Object apply(Object response) {
    // RxJava calls this raw entry point, which casts and delegates, so any input that is not a
    // Response throws ClassCastException.
    return apply((Response) response);
  }

  public final Single<PhoneNumberDetails> apply(Response<PhoneNumberDetails> it) {
    Single result;
    // isSuccessful covers status codes 200 to 299, and anything else, such as 404, takes the empty
    // branch.
    if (it.isSuccessful()) {
      result = Single.just(it.body());
    } else {
      result = Single.just(new PhoneNumberDetails(""));
    }

    return result;
  }
}
