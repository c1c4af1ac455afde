/*
 * Immutable pair of two Size2 values, first and second, stored without checks and returned
 * unchanged by its getters, so either may be null.
 */
package dark;

public final class SizePair {
    private final Size2 first;
    private final Size2 second;

    public SizePair(final Size2 first,
                    final Size2 second) {
        this.first = first;
        this.second = second;
    }

    //region Getters
    public final Size2 getFirst() {
        return first;
    }
    public final Size2 getSecond() {
        return second;
    }
    //endregion
}
