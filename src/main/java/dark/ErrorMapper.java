package dark;

final class ErrorMapper<T, R> implements crB {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
    }

    /**
     * Re-emits the failure unchanged, typed as a String single.
     */
    public final crc<String> mapError(Throwable th) {
        crc<String> single = crc.ɩ(th);
        return single;
    }

    @Override
    public Object apply(Object obj) {
        return mapError((Throwable) obj);
    }
}
