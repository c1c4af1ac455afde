/*
 * Maps each of six Score subclasses to a drawable resource id. FairPerformanceScore and
 * AverageScore share the fair icon, and UnrecognizedPerformanceScore gets the placeholder icon.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;

public final class PerformanceScoreIconMapper implements BookingSummaryMap<Score, Integer> {
    @Override
    public Integer map(Score score) {
        if (score instanceof PoorValue) {
            return com.obvaria.driver.car.R.drawable.ulysses_ic_driver_performance_poor;
        }
        if (score instanceof FairPerformanceScore) {
            return com.obvaria.driver.car.R.drawable.ulysses_ic_driver_performance_fair;
        }
        if (score instanceof AverageScore) {
            return com.obvaria.driver.car.R.drawable.ulysses_ic_driver_performance_fair;
        }
        if (score instanceof GoodScore) {
            return com.obvaria.driver.car.R.drawable.ulysses_ic_driver_performance_good;
        }
        if (score instanceof ExcellentScore) {
            return com.obvaria.driver.car.R.drawable.ulysses_ic_driver_performance_excellent;
        }
        if (score instanceof UnrecognizedPerformanceScore) {
            return com.obvaria.driver.car.R.drawable.ulysses_ic_driver_performance_placeholder;
        }
        // A null score fails every instanceof test and lands here too, so callers must pass one of
        // the six handled types.
        throw new NoWhenBranchMatchedException();
    }
}
