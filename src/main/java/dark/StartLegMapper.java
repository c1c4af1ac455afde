package dark;

/**
 * Converts a bodiless response into a Unit response. A failure keeps its error body and code, and
 * the Void body is never read.
 */
final class StartLegMapper<T, R> implements Function {
   public static final StartLegMapper INSTANCE = new StartLegMapper();

   public final Single<HttpResponse<Unit>> mapResponse(HttpResponse<Void> it) {
      return it.isSuccessful() ? Single.just(HttpResponse.success(Unit.INSTANCE)) : Single.just(HttpResponse.error(it.getErrorBody(), it.getErrorCode()));
   }

   @Override
   public Object apply(Object response) {
      return this.mapResponse((HttpResponse)response);
   }
}
