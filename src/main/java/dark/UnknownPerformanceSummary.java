/*
 * Singleton placeholder metric. The static block creates INSTANCE and sets the shared title,
 * unknownType and unknownScore. getTitle returns that static title, the empty string, to every
 * caller.
 */
package dark;

public final class UnknownPerformanceSummary extends PerformanceMetric {
    public static final UnknownPerformanceSummary INSTANCE;
    private static final String EMPTY = "";
    private static String title;
    private static final MetricType unknownType;
    private static final PerformanceScore unknownScore;

    static {
        title = "";
        INSTANCE = new UnknownPerformanceSummary();
        title = "";
        unknownType = MetricType.UNKNOWN;
        unknownScore = UnknownScore.INSTANCE;
    }

    private UnknownPerformanceSummary() {
        super(null);
    }

    @Override
    public String getTitle() {
        return title;
    }
}
