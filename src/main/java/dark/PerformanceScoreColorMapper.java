/*
 * Maps each of six Score subclasses to a fixed int color number, the same numbers
 * ScoreColorSpanMapper resolves through its resource provider. map casts its argument to Score and
 * delegates to toColorRes.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;

public final class PerformanceScoreColorMapper implements BookingSummaryMap {
    @Override
    public Object map(Object o) {
        return toColorRes((Score)o);
    }

    public Integer toColorRes(Score score) {
        if (score instanceof PoorValue) {
            return 2131099955;
        }
        if (score instanceof FairPerformanceScore) {
            return 2131099953;
        }
        if (score instanceof AverageScore) {
            return 2131099951;
        }
        if (score instanceof GoodScore) {
            return 2131099954;
        }
        if (score instanceof ExcellentScore) {
            return 2131099952;
        }
        if (score instanceof UnrecognizedPerformanceScore) {
            return 2131099959;
        }
        // Reached for null or any other Score subclass, since every instanceof test fails.
        throw new NoWhenBranchMatchedException();
    }
}
