package dark;

/**
 * Discards its input and always returns cxj.ı. The shared INSTANCE serves every use.
 */
final class UnitMapper<T, R> implements crB<T, R> {
    
    UnitMapper() {
    }
    
    @Override
    public final Object apply(Object it) {
        return cxj.ı;
    }

    public static final UnitMapper INSTANCE = new UnitMapper();
}
