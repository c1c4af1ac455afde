package dark;

/**
 * Replaces each FormResponseEntity with its jsonForm, via crc.Ι.
 */
final class FormDataMapper<T, R> implements crB {

    public static final FormDataMapper INSTANCE = new FormDataMapper();

    @Override
    public Object apply(Object o) {
        return toSingle((FormResponseEntity) o);
    }

    public final crc<JsonForm> toSingle(FormResponseEntity response) {
        return crc.Ι(response.getJsonForm());
    }

}
