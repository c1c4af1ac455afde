/*
 * Used by startLeg, with the same adaptation as CompleteLegMapper: a successful bodyless response
 * becomes a success carrying Unit, and a failed one is rebuilt from its error body and raw
 * response.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import retrofit2.Response;

final class StartLegMapper<T, R> implements Function {
   public static final StartLegMapper INSTANCE = new StartLegMapper();

   public final Single<Response<Unit>> mapResponse(Response<Void> it) {
      return it.isSuccessful() ? Single.just(Response.success(Unit.INSTANCE)) : Single.just(Response.error(it.errorBody(), it.raw()));
   }

   @Override
   public Object apply(Object response) {
      return this.mapResponse((Response)response);
   }
}
