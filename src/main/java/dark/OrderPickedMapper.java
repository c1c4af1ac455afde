package dark;

final class OrderPickedMapper<T, R> implements Function {
  public static final OrderPickedMapper INSTANCE = new OrderPickedMapper<>();

  @Override
  public Object apply(Object o) {
    return map((HttpResponse) o);
  }

  /**
   * A failed response is passed on as an HttpResponse error, not as a failing Single.
   */
  public final Single<HttpResponse<Unit>> map(HttpResponse<Void> it) {
    return it.isSuccessful() ? Single.just(HttpResponse.success(Unit.INSTANCE)) : Single.just(HttpResponse.error(it.getErrorCode(), it.getErrorMessage()));
  }
}
