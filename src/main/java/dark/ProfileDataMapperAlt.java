/*
 * A stateless RxJava Function, shared through INSTANCE, that unwraps the Driver from a Retrofit
 * Response holding a DriverProfileResponse.
 */
package dark;

import io.reactivex.functions.Function;
import retrofit2.Response;

final class ProfileDataMapperAlt<T, R> implements Function<T, R> {
  public static final ProfileDataMapperAlt INSTANCE = new ProfileDataMapperAlt<>();

  @Override
  public final Object apply(Object value){
    // The raw cast fails with a ClassCastException if the input is not a Response.
    return this.mapToProfile((Response)value);
  }

  public final Driver mapToProfile(Response<DriverProfileResponse> response) {
    DriverProfileResponse profile = response.body();
    // A null body gives a null result, and so does a body whose getData() returns null.
    return profile != null ? profile.getData() : null;
  }
}
