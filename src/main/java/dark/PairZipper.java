package dark;

/**
 * Pairs the form and the lead with the form first. onResult reads them in that order.
 */
final class PairZipper<T1, T2, R> implements crt<JsonForm, Lead, cxa<? extends JsonForm, ? extends Lead>> {
    public static final PairZipper INSTANCE = new PairZipper();

    @Override
    public final cxa<JsonForm, Lead> ι(JsonForm json, Lead driver) {
        return new cxa<>(json, driver);
    }
}
