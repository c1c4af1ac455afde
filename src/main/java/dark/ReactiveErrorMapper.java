package dark;

/**
 * Has no state, so INSTANCE can be shared instead of creating new ones.
 */
class ReactiveErrorMapper implements cIO {

  public static final ReactiveErrorMapper INSTANCE = new ReactiveErrorMapper();

  public ReactiveErrorMapper() {}

  @Override
  public Object ı(cIL signal) {
    return cHH.ǃ(signal);
  }
}
