package dark;

final class PhoneNumberResponseMapper<T, R> implements crB {
  public static final PhoneNumberResponseMapper INSTANCE = new PhoneNumberResponseMapper<>();

  @Override
  public Object apply(Object response) {
    return apply((cJv) response);
  }

  public final crc<PhoneNumberDetails> apply(cJv<PhoneNumberDetails> it) {
    crc result;
    // When ǃ() is false the result still holds details, with "" in place of the wrapped value.
    if (it.ǃ()) {
      result = crc.Ι(it.і());
    } else {
      result = crc.Ι(new PhoneNumberDetails(""));
    }

    return result;
  }
}
