/*
 * A stateless RxJava Function, shared through INSTANCE, that turns a Retrofit Response holding a
 * DriverProfileResponse into that response's Driver.
 */
package dark;

import io.reactivex.functions.Function;
import retrofit2.Response;

final class ProfileDataMapper<T, R> implements Function<T, R> {
  public static final ProfileDataMapper INSTANCE = new ProfileDataMapper<>();

  @Override
  public final Object apply(Object value){
    // The raw cast fails with a ClassCastException if the input is not a Response.
    return this.mapToProfile((Response)value);
  }

  public final Driver mapToProfile(Response<DriverProfileResponse> response) {
    DriverProfileResponse profile = response.body();
    // A missing body yields null rather than an exception.
    return profile != null ? profile.getData() : null;
  }
}
