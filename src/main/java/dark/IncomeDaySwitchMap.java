/*
 * Lookup table indexed by IncomeSummaryScreenPresenter.Period ordinal that maps TODAY to 1 and
 * WEEK_DAY to 2; any other period reads 0.
 */
package dark;

public final class IncomeDaySwitchMap {
    public static final int[] $SwitchMap$dark$IncomeSummaryScreenPresenter$Period = new int[IncomeSummaryScreenPresenter.Period.values().length];

    static {
        $SwitchMap$dark$IncomeSummaryScreenPresenter$Period[IncomeSummaryScreenPresenter.Period.TODAY.ordinal()] = 1;
        $SwitchMap$dark$IncomeSummaryScreenPresenter$Period[IncomeSummaryScreenPresenter.Period.WEEK_DAY.ordinal()] = 2;
    }
}
