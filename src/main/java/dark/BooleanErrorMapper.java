package dark;

final class BooleanErrorMapper<T, R> implements crB {
    public static final BooleanErrorMapper INSTANCE = new BooleanErrorMapper();

    BooleanErrorMapper() {
    }

    /**
     * Re-emits the failure unchanged, so login's error keeps its original type.
     */
    public final crc<Boolean> mapBooleanError(Throwable th) {
        crc<Boolean> single = crc.ɩ(th);
        return single;
    }

    @Override
    public Object apply(Object obj) {
        return mapBooleanError((Throwable) obj);
    }
}
