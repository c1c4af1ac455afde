/*
 * Singleton PerformanceScore with no data, which PerformanceSectionMapper rejects with
 * IllegalStateException.
 */
package dark;

public final class UnknownScore extends PerformanceScore {
    public static final UnknownScore INSTANCE;

    static {
        UnknownScore unknownScore;
        INSTANCE = unknownScore = new UnknownScore();
    }

    private UnknownScore() {
        super(null);
    }
}
