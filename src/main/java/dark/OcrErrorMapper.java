package dark;

/**
 * Hands each throwable to crc.ɩ unchanged, with no NetworkError wrapping.
 */
final class OcrErrorMapper<T, R> implements crB {

    public static final OcrErrorMapper INSTANCE = new OcrErrorMapper();

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final crc<OcrDataEntity> toError(Throwable it) {
        return crc.ɩ(it);
    }

}
