package dark;

import io.reactivex.functions.Function;

final class IdentityMapper<T, R> implements Function<T, R> {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    public final HistoryResponse identity(HistoryResponse historyResponse) {
        return historyResponse;
    }

    /**
     * Returns its input unchanged. Anything that is not a HistoryResponse fails the cast with
     * ClassCastException.
     */
    @Override public Object apply(Object obj) {
        return identity((HistoryResponse) obj);
    }
}
