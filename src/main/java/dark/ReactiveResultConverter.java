package dark;

/**
 * Has no state, so the shared INSTANCE can serve every caller.
 */
class ReactiveResultConverter implements cIO {

  public static final ReactiveResultConverter INSTANCE = new ReactiveResultConverter();

  public ReactiveResultConverter() {
  }

  @Override
  public Object ı(cIL signal) {
    return cHF.ι(signal);
  }
}
